/*
 * Decides when to ask the altitude controller for an altitude. On resume it asks whenever network
 * permission data exists and grants permission. On a location change it asks only if
 * pressure-server data exists and reports itself not effective for the new coordinates. Each
 * request rechecks the permission and looks the controller up through the controller manager.
 */
package com.huawei.compass.model.mode;

import com.huawei.compass.controller.ComputeAltitudeController;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;
import com.huawei.compass.model.environmentdata.PressureServerEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;

/**
 * A mode that handle main altitude method.
 * 
 */
public class MainFeatureMode extends AbstractMode {
    private static final String TAG = "COMPASS_APP_" + MainFeatureMode.class.getSimpleName();

    public MainFeatureMode(AbstractModelManager modelManager) {
        super(modelManager);
    }

    @Override
    public void onResume() {
        checkUseNetworkAltitude();
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean userAction) {
        // Other data types are ignored; only a location update runs the effectiveness check.
        if (data instanceof LocationEnvironmentData) {
            PressureServerEnvironmentData pressureServer = mModelManager
                    .getEnvironmentData(PressureServerEnvironmentData.class);
            // If no pressure-server data is registered, nothing is requested.
            if (pressureServer != null) {
                // 200 lies outside any valid latitude/longitude, used when no location is known
                double lat = 200.0, lon = 200.0;
                LocationEnvironmentData locationData = (LocationEnvironmentData) data;
                // If either the element or its location is null, the 200 values set above go to
                // isEffective unchanged.
                if (locationData.getElement() != null && locationData.getElement().getLocation() != null) {
                    lat = locationData.getElement().getLocation().getLatitude();
                    lon = locationData.getElement().getLocation().getLongitude();
                }
                // Only when the server data is not effective for these coordinates does the
                // permission-gated request run.
                if (!pressureServer.isEffective(lat, lon)) {
                    checkUseNetworkAltitude();
                }
            }
        }

    }

    @Override
    public void onLayerStateChanged(AbstractLayerState state) {
        // do nothing

    }

    /**
     * whether using network altitude.
     */
    private void checkUseNetworkAltitude() {
        NetworkPremissionEnvironmentData networkPremission = mModelManager
                .getEnvironmentData(NetworkPremissionEnvironmentData.class);

        // Missing permission data is handled like a denied permission, and no request is made.
        if (networkPremission != null) {
            boolean check = false;
            if (networkPremission.getPremission()) {
                check = true;
            }
            if (check) {
                // The controller is fetched fresh on each call and used without a null check.
                getComputeAltitudeController().getAltitude();
            }
        }
    }

    /**
     * Get computealtitude controller.
     * 
     * @return computealtitude controller
     */
    private ComputeAltitudeController getComputeAltitudeController() {
        return getControllerManager().getController(
                ComputeAltitudeController.class);
    }

}
