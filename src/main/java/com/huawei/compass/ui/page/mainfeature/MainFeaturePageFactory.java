/*
 * Maps a layer state to the page that shows it. A MainFeatureState gets the one MainFeaturePage,
 * built lazily on first request and cached in a field. Any other state gets a new EmptyPage on
 * every call.
 */
package com.huawei.compass.ui.page.mainfeature;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.mainfeature.MainFeatureState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

/**
 * A simple {@link AbstractPageFactory}.
 */
public class MainFeaturePageFactory extends AbstractPageFactory {

    /**
     * Null until the first MainFeatureState request, then reused by every later one.
     */
    private MainFeaturePage mMainFeaturePage;

    public MainFeaturePageFactory(UiManager uiManager) {
        super(uiManager);
    }

    @Override
    public Page get(LayerState state) {
        AbstractPage page;
        if (state instanceof MainFeatureState) {
            if (mMainFeaturePage == null) {
                mMainFeaturePage = new MainFeaturePage(mUiManager);
            }

            page = mMainFeaturePage;
        } else {
            page = new EmptyPage(mUiManager);
        }
        return page;
    }
}
