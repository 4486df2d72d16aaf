/*
 * Keeps the latest four rotation-vector components and their sensor accuracy under the instance
 * lock. setRotationVector copies the first four input values into a fixed array and notifies
 * listeners. getRotationVectors hands out a copy, so readers never share the stored array.
 */
package com.huawei.compass.model.environmentdata;

import android.hardware.SensorManager;

import com.huawei.compass.model.AbstractModelManager;

/**
 * 旋转矢量的环境数据
 */
public class RotationVectorEnvironmentData extends AbstractEnvironmentData {
    /**
     * Number of components kept; also the minimum input length that is accepted.
     */
    private static final int ARRAY_SIZE = 4;
    private static final int ARRAY_SECOND_ELEMENT = 2;
    private static final int ARRAY_THIRD_ELEMENT = 3;

    /**
     * 旋转矢量的值(长度为ARRAY_SIZE)
     */
    private float[] mRotationVectors = new float[ARRAY_SIZE];

    /**
     * Reports the sensor as unreliable until the first accepted update.
     */
    private int mAccuracy = SensorManager.SENSOR_STATUS_UNRELIABLE;

    /**
     * Construction
     *
     * @param manager AbstractModelManager
     */
    public RotationVectorEnvironmentData(AbstractModelManager manager) {
        super(manager);
    }

    /**
     * 获取sensor校准状态
     *
     * @return 通过常量SensorManager.SENSOR_STATUS_*获得
     */
    public synchronized int getAccuracy() {
        return mAccuracy;
    }

    /**
     * 获取设备的旋转矢量
     *
     * @return 返回旋转矢量，详情见SensorEvent#values
     */
    public synchronized float[] getRotationVectors() {
        // Returns a clone, so edits made by a caller cannot change the stored values.
        return mRotationVectors.clone();
    }

    /**
     * 设置设备的旋转矢量和矢量的准确度
     *
     * @param rotationVector      设备的旋转矢量，详情见SensorEvent#values
     * @param accuracySensorLevel 通过SensorManager.SENSOR_STATUS_*常量获得
     */
    public synchronized void setRotationVector(float[] rotationVector, int accuracySensorLevel) {
        // Null or short input is dropped without notification; an input longer than four keeps
        // only its first four values.
        if (rotationVector == null || rotationVector.length < ARRAY_SIZE) {
            return;
        }

        mRotationVectors[0] = rotationVector[0];
        mRotationVectors[1] = rotationVector[1];
        mRotationVectors[ARRAY_SECOND_ELEMENT] = rotationVector[ARRAY_SECOND_ELEMENT];
        mRotationVectors[ARRAY_THIRD_ELEMENT] = rotationVector[ARRAY_THIRD_ELEMENT];
        mAccuracy = accuracySensorLevel;
        // Notifies on every accepted update, even when the values and accuracy are unchanged.
        notify(true);
    }
}
