/*
 * Picks the page for a layer state: main feature states share one CameraPage, created on first
 * need from the UiManager held by the base factory, while every other state gets its own
 * EmptyPage.
 */
package com.huawei.compass.ui.page.camera;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.mainfeature.MainFeatureState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

public class CameraPageFactory extends AbstractPageFactory {

    private CameraPage mCameraPage;

    public CameraPageFactory(UiManager uiManager) {
        super(uiManager);
    }

    @Override
    public Page get(LayerState layerState) {
        AbstractPage cameraPage;
        if (layerState instanceof MainFeatureState) {
            // The page is built lazily and kept, so later main feature states get the same
            // instance back.
            if (mCameraPage == null) {
                mCameraPage = new CameraPage(mUiManager);
            }
            cameraPage = mCameraPage;
        } else {
            // A null state also lands here, and each call builds a new EmptyPage.
            cameraPage = new EmptyPage(mUiManager);
        }
        return cameraPage;
    }
}
