/*
 * Watches the magnetic field sensor while resumed and copies its accuracy into
 * OrientationAccuracyEnvironmentData whenever the reported value changes. onResume registers the
 * listener if the sensor exists, and onPause unregisters it and resets the last accuracy so the
 * next session publishes again.
 */
package com.huawei.compass.controller;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

/**
 * Magnetic sensor controller, tracks the magnetic sensor accuracy.
 */
public class MagneticSensorController extends AbstractController {
    private static final String TAG = "COMPASS_APP_"
            + MagneticSensorController.class.getSimpleName();

    /**
     * Initialize the params.
     * 
     * @param context evironment variable
     */
    public MagneticSensorController(Context context) {
        super(context);
    }

    /**
     * -1 is outside the sensor accuracy range, so the first event after a resume always differs
     * from it and is published.
     */
    private int mAccuracy = -1;

    private SensorManager mSensorManager;

    private OrientationAccuracyEnvironmentData mOrientationAccuracyEnvironmentData;

    {
        // Runs after the superclass constructor, which must have set mContext by then.
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Caches the lookup; if the model has no such data, it returns null and retries on the next
     * call.
     */
    private OrientationAccuracyEnvironmentData getOrientationAccuracyEnvironmentData() {
        if (mOrientationAccuracyEnvironmentData == null) {
            mOrientationAccuracyEnvironmentData = getModelManager()
                    .getEnvironmentData(OrientationAccuracyEnvironmentData.class);
        }
        return mOrientationAccuracyEnvironmentData;
    }

    /**
     * Do something on on this controller resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (sensor != null) {
            // 20000 is a sampling period in microseconds, 20 ms between events.
            mSensorManager.registerListener(mListtenr, sensor,
                    20000);
        }
    }

    /**
     * Do something on on this controller pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mListtenr);
        mAccuracy = -1;
    }

    /**
     * Listen the sensor changed.
     */
    public final SensorEventListener mListtenr = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD) {
                return;
            }

            // Accuracy is taken from each event rather than from onAccuracyChanged, and an
            // unchanged value is not published again.
            if (mAccuracy != event.accuracy) {
                mAccuracy = event.accuracy;
                OrientationAccuracyEnvironmentData orientationAccuracyEnvironmentData = getOrientationAccuracyEnvironmentData();
                if (orientationAccuracyEnvironmentData != null) {
                    orientationAccuracyEnvironmentData.setAccuracy(mAccuracy);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
