package com.huawei.compass.fragment;

import androidx.databinding.ViewDataBinding;

import com.huawei.compass.model.environmentdata.CameraStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;

/**
 * A page screen of the compass: it follows how the phone is held, and answers the host when the
 * compass mode, the location permission or the preview change.
 */
public abstract class BasePageFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    /**
     * How the phone is held: OrientationVerticalEnvironmentData.STANDUP (1, upright, the camera
     * view) or LIEDOWN (2, flat); LIEDOWN without a host.
     */
    protected int getDisplayMode() {
        if (getHostActivity() == null || getHostActivity().getModelManager() == null) {
            return OrientationVerticalEnvironmentData.LIEDOWN;
        }
        OrientationVerticalEnvironmentData data = getHostActivity().getModelManager()
                .getEnvironmentData(OrientationVerticalEnvironmentData.class);
        return data == null ? OrientationVerticalEnvironmentData.LIEDOWN : data.getOrientation();
    }

    /**
     * The host shows the camera view (its CameraStatusEnvironmentData is open); false without a
     * host.
     */
    protected boolean isDisplayingCamera() {
        if (getHostActivity() == null || getHostActivity().getModelManager() == null) {
            return false;
        }
        CameraStatusEnvironmentData data = getHostActivity().getModelManager()
                .getEnvironmentData(CameraStatusEnvironmentData.class);
        return data != null && data.isOpen();
    }

    /**
     * The compass switched between the real (camera) and the normal mode.
     */
    public abstract void reportCompassMode();

    public abstract void refreshLocationPermission(boolean isRefreshing);

    public abstract void refreshPreviewIfVisible();
}
