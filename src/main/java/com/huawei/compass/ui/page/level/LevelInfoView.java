/*
 * Base of the two level views. It keeps the latest accelerometer and orientation readings taken
 * from the page's ModelManager and passes them to subclasses through onSensorDataUpdated.
 * loadSensorData takes a full snapshot when a view becomes current. Afterwards
 * onEnvironmentDataChanged updates the arrays as events arrive, and only orientation events
 * trigger the update hook. The integer orientation angles are mirrored in place on the array
 * received, so subclasses see the mirrored values.
 */
package com.huawei.compass.ui.page.level;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeatureChildViewEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;

import java.util.Objects;

import unnamed.ActivityBinding;
import unnamed.CompassUtils;
import com.huawei.compass.ui.ViewInflater;

public abstract class LevelInfoView {
    private static final String TAG = CompassUtils.getAppPrefKey(LevelInfoView.class.getSimpleName());

    /**
     * View divided by different types of level
     */
    protected View view;

    /**
     * current accelerometer value
     */
    float[] accelerometer = new float[3];

    /**
     * current orientation value
     */
    int[] orientation = new int[3];

    /**
     * Float orientation values straight from the environment data; mirrorOrientation does not
     * touch them.
     */
    float[] orientationValues = new float[3];

    ActivityBinding page;

    LevelInfoView(ActivityBinding page) {
        this.page = page;
    }

    /**
     * Notify current level view to load sensor data
     */
    public void loadSensorData() {
        // Unlike onEnvironmentDataChanged, this always ends with onSensorDataUpdated, so a newly
        // shown view draws at once even if no orientation event follows.
        accelerometer = page.getModelManager()
                .getEnvironmentData(AccelerometerEnvironmentData.class).getAccelerometer();
        OrientationEnvironmentData orientationData = page.getModelManager()
                .getEnvironmentData(OrientationEnvironmentData.class);
        orientation = orientationData.getOrientation();
        orientationValues = orientationData.getOrientationFloat();
        mirrorOrientation();
        onSensorDataUpdated();
    }

    abstract View getView();

    /**
     * The root comes from MainFeatureChildViewEnvironmentData and may be null, which
     * removeViewFromRoot treats as nothing to remove.
     */
    ViewGroup getRootGroup() {
        return getModelManager()
                .getEnvironmentData(MainFeatureChildViewEnvironmentData.class)
                .getLevelRootView();
    }

    abstract void onSensorDataUpdated();

    protected ModelManager getModelManager() {
        return page.getModelManager();
    }

    void removeViewFromRoot() {
        ViewGroup group = getRootGroup();
        if (group == null) {
            return;
        }
        ViewInflater newViewBinder = page.getProvider().getInflater();
        View newView = view;
        // Throws NullPointerException when the provider has no inflater, before the view is
        // removed.
        Objects.requireNonNull(newViewBinder);
        group.removeView(newView);
    }

    public void onEnvironmentDataChanged(EnvironmentData envData, boolean isDispatch) {
        if (envData == null) {
            return;
        }
        // Accelerometer events only store the values; subclasses are not notified until the next
        // orientation event or loadSensorData.
        if (envData instanceof AccelerometerEnvironmentData) {
            accelerometer = ((AccelerometerEnvironmentData) envData).getAccelerometer();
        } else if (envData instanceof OrientationEnvironmentData) {
            OrientationEnvironmentData orientationData = (OrientationEnvironmentData) envData;
            orientation = orientationData.getOrientation();
            orientationValues = orientationData.getOrientationFloat();
            mirrorOrientation();
            onSensorDataUpdated();
        }
    }

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onActivated();

    /**
     * 镜像orientation数据
     */
    private void mirrorOrientation() {
        // Example: orientation[2] 30 becomes 150; orientation[1] 200 becomes 160, while 90 becomes
        // -90.
        orientation[2] = 180 - orientation[2];
        if (orientation[1] > 180) {
            orientation[1] = 360 - orientation[1];
        } else {
            orientation[1] = 0 - orientation[1];
        }
    }
}
