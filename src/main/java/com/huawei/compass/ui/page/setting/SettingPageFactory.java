package com.huawei.compass.ui.page.setting;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.SettingState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;
import unnamed.SettingPage;

/**
 * A simple {@link LayerNodeFactory}.
 */
public class SettingPageFactory extends LayerNodeFactory {

    private SettingPage mSettingPage;

    public SettingPageFactory(LayerStateController layerStateController) {
        super(layerStateController);
    }

    /**
     * One SettingPage is built on the first SettingState request and reused after that. Every
     * other state gets a new NeumorphView per call.
     */
    @Override
    public ActivityBinding create(LayerState state) {
        ActivityBinding page;
        if (state instanceof SettingState) {
            if (mSettingPage == null) {
                mSettingPage = new SettingPage(host);
            }

            page = mSettingPage;
        } else {
            page = new NeumorphView(host);
        }
        return page;
    }
}
