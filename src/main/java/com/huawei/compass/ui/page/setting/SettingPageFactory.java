package com.huawei.compass.ui.page.setting;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.setting.SettingState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

/**
 * A simple {@link AbstractPageFactory}.
 */
public class SettingPageFactory extends AbstractPageFactory {

    private SettingPage mSettingPage;

    public SettingPageFactory(UiManager uiManager) {
        super(uiManager);
    }

    /**
     * One SettingPage is built on the first SettingState request and reused after that. Every
     * other state gets a new EmptyPage per call.
     */
    @Override
    public Page get(LayerState state) {
        AbstractPage page;
        if (state instanceof SettingState) {
            if (mSettingPage == null) {
                mSettingPage = new SettingPage(mUiManager);
            }

            page = mSettingPage;
        } else {
            page = new EmptyPage(mUiManager);
        }
        return page;
    }
}
