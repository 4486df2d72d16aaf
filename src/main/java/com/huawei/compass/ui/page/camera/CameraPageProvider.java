/*
 * Supplies the layer node for a state. MainFeatureState gets a single CameraPage, created on first
 * use and reused afterwards, so its camera worker and state persist; any other state gets a new
 * NeumorphView on every call.
 */
package com.huawei.compass.ui.page.camera;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.MainFeatureState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;

/**
 * create CameraPage
 *
 */
public class CameraPageProvider extends LayerNodeFactory {
    private CameraPage cameraPage;

    public CameraPageProvider(LayerStateController host) {
        super(host);
    }

    @Override
    public ActivityBinding create(LayerState state) {
        if (state instanceof MainFeatureState) {
            if (cameraPage == null) {
                cameraPage = new CameraPage(host);
            }
            return cameraPage;
        } else {
            return new NeumorphView(host);
        }
    }
}
