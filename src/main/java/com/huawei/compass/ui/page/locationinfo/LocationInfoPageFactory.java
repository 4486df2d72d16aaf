/*
 * Returns one lazily created LocationInfoPage for MainFeatureState, and a new EmptyPage for any
 * other layer state.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.mainfeature.MainFeatureState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

public class LocationInfoPageFactory extends AbstractPageFactory {

    private LocationInfoPage mPressurePage;

    public LocationInfoPageFactory(UiManager uiManager) {
        super(uiManager);
    }

    @Override
    public Page get(LayerState layerState) {
        if (layerState instanceof MainFeatureState) {
            // Created on first request and then cached, so every later MainFeatureState gets the
            // same page instance.
            if (mPressurePage == null) {
                mPressurePage = new LocationInfoPage(mUiManager);
            }
            return mPressurePage;
        }
        return new EmptyPage(mUiManager);
    }
}
