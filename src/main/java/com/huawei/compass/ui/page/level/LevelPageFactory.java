package com.huawei.compass.ui.page.level;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.mainfeature.MainFeatureState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

/**
 * Provide factory method to get level fragment
 */
public class LevelPageFactory extends AbstractPageFactory {
    private LevelInfoPage mLevelInfoPage;

    /**
     * @param uiManager The uiManager of UI management
     */
    public LevelPageFactory(UiManager uiManager) {
        super(uiManager);
    }

    /**
     * Create new fragment or get old view
     *
     * @return fragment AbstractPage
     */
    @Override
    public Page get(LayerState layerState) {
        AbstractPage abstractPage;
        // One LevelInfoPage per factory is reused so its view state and switch counter persist;
        // every other layer state gets a new EmptyPage on each call.
        if(layerState instanceof MainFeatureState){
            if(null == mLevelInfoPage){
                mLevelInfoPage = new LevelInfoPage(mUiManager);
            }
            abstractPage =  mLevelInfoPage;
        }else{
            abstractPage = new EmptyPage(mUiManager);
        }

        return abstractPage;
    }
}
