/*
 * Hands out the location info layer for MainFeatureState, creating it lazily once and returning
 * the same instance on every later call; any other state gets a new NeumorphView on each call.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.MainFeatureState;

import unnamed.ActivityBinding;
import unnamed.LayerNodeFactory;
import unnamed.LayerStateController;
import unnamed.NeumorphView;

public class LocationInfoLayerFactory extends LayerNodeFactory {
    private LocationInfoLayer layer;

    public LocationInfoLayerFactory(LayerStateController host) {
        super(host);
    }

    @Override
    public ActivityBinding create(LayerState state) {
        if (state instanceof MainFeatureState) {
            if (layer == null) {
                layer = new LocationInfoLayer(host);
            }
            return layer;
        }
        return new NeumorphView(host);
    }
}
