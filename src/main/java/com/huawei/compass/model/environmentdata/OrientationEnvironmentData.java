/*
 * Stores the latest orientation twice: as three ints and, separately, as three floats, indexed by
 * DATA_X, DATA_Y and DATA_Z. All methods synchronize on the instance, and the getters return fresh
 * copies, so callers cannot change the stored arrays. Only the int setter calls notify; the float
 * setter updates without it.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.Logger;

public class OrientationEnvironmentData extends AbstractEnvironmentData {
    private static final int ARRAY_SIZE = 3;
    public static final int DATA_X = 0;
    public static final int DATA_Y = 1;
    public static final int DATA_Z = 2;
    private static final String TAG = "OrientationEnvironmentData";
    private int[] mOrientations = new int[ARRAY_SIZE];
    private float[] mOrientationsFloats = new float[ARRAY_SIZE];

    public OrientationEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public synchronized int[] getOrientation() {
        int[] orientation;
        orientation = new int[ARRAY_SIZE];
        System.arraycopy(this.mOrientations, 0, orientation, 0, ARRAY_SIZE);
        return orientation;
    }

    public synchronized float[] getOrientationFloat() {
        float[] orientation;
        orientation = new float[ARRAY_SIZE];
        System.arraycopy(this.mOrientationsFloats, 0, orientation, 0, ARRAY_SIZE);
        return orientation;
    }

    public synchronized void setOrientation(int[] orientation) {
        // A null or short array leaves the previous values in place and skips notify.
        if (orientation == null) {
            Logger.info(TAG, "on_Sensor_Changed", "null");
        } else if (orientation.length < ARRAY_SIZE) {
            Logger.info(TAG, "on_Sensor_Changed length " + orientation.length);
        } else {
            this.mOrientations[0] = orientation[0];
            this.mOrientations[1] = orientation[1];
            this.mOrientations[2] = orientation[2];
            notify(true);
        }
    }

    public synchronized void setOrientationFloat(float[] orientation) {
        if (orientation == null) {
            Logger.info(TAG, "on_Sensor_Changed_Floats", "null");
        } else if (orientation.length != ARRAY_SIZE) {
            Logger.info(TAG, "on_Sensor_Changed_Floats length " + orientation.length);
        } else {
            this.mOrientationsFloats[0] = orientation[0];
            this.mOrientationsFloats[1] = orientation[1];
            this.mOrientationsFloats[2] = orientation[2];
        }
    }
}
