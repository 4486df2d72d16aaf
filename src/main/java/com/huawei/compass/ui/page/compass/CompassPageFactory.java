/*
 * Creates layer nodes. A MainFeatureState gets one CompassPage, built on the first request and
 * returned on every later one so its view and state persist; any other state gets a new
 * NeumorphView on each call.
 */
package com.huawei.compass.ui.page.compass;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.MainFeatureState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;

public class CompassPageFactory extends LayerNodeFactory {
    private CompassPage compassPage;

    public CompassPageFactory(LayerStateController stateHost) {
        super(stateHost);
    }

    @Override
    public ActivityBinding create(LayerState state) {
        if (state instanceof MainFeatureState) {
            if (compassPage == null) {
                compassPage = new CompassPage(host);
            }

            return compassPage;
        }

        return new NeumorphView(host);
    }
}
