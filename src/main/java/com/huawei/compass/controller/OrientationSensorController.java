/*
 * Turns legacy orientation sensor readings into remapped angle arrays and publishes them to
 * OrientationEnvironmentData. It publishes only on devices that SensorUtil reports as lacking
 * rotation vector support, where SpeedController does not publish. The listener is registered in
 * onResume and removed in onPause, with a 20 ms sampling period.
 */
package com.huawei.compass.controller;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.util.SensorUtil;

/**
 * Orientation sensor controller,control orientation data.
 */
public class OrientationSensorController extends AbstractController {
    private static final String TAG = "COMPASS_APP_"
            + OrientationSensorController.class.getSimpleName();

    /**
     * Initialize the params.
     * 
     * @param context evironment variable
     */
    public OrientationSensorController(Context context) {
        super(context);
    }

    /**
     * Raw azimuth, pitch and roll from the event, in sensor order.
     */
    private float[] mOrientations = new float[3];

    /**
     * Published arrays; the same objects are overwritten and passed on at every event.
     */
    private int[] mOrientationsInt = new int[3];

    private float[] mOrientationsFloat = new float[3];

    private SensorManager mSensorManager;

    private OrientationEnvironmentData mOrientationEnvironmentData;

    {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
    }

    private OrientationEnvironmentData getOrientationEnvironmentData() {
        if (mOrientationEnvironmentData == null) {
            mOrientationEnvironmentData = getModelManager()
                    .getEnvironmentData(OrientationEnvironmentData.class);
        }
        return mOrientationEnvironmentData;
    }

    /**
     * Do something on on this controller resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mSensorManager.registerListener(mListtenr, sensor,
                20000);
    }

    /**
     * Do something on on this controller pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mListtenr);
    }

    /**
     * Listen the sensor changed.
     */
    public final SensorEventListener mListtenr = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
                return;
            }
            mOrientations[0] = event.values[0];
            mOrientations[1] = event.values[1];
            mOrientations[2] = event.values[2];

            // Swaps the order: index 1 takes the roll from values[2], and index 2 takes the pitch
            // from values[1].
            mOrientationsFloat[0] = mOrientations[0];
            mOrientationsFloat[1] = mOrientations[2];
            mOrientationsFloat[2] = mOrientations[1];

            // Maps roll into 0..360: -30 becomes 30, 30 becomes 330, and 0 becomes 360.
            if (mOrientationsFloat[1] < 0) {
                mOrientationsFloat[1] = -mOrientationsFloat[1];
            } else {
                mOrientationsFloat[1] = 360.0F - mOrientationsFloat[1];
            }
            // Pitch becomes 180 minus pitch, so -90 gives 270 and 90 gives 90.
            mOrientationsFloat[2] = 180.0F - mOrientationsFloat[2];
            // The integer copies are rounded, for example 329.6 becomes 330.
            mOrientationsInt[0] = Math.round(mOrientationsFloat[0]);
            mOrientationsInt[1] = Math.round(mOrientationsFloat[1]);
            mOrientationsInt[2] = Math.round(mOrientationsFloat[2]);
            // Checked on every event; when rotation vector support is reported, the values are
            // computed but not published.
            if (!SensorUtil.supportRotationVectorSensor(mContext)) {

                OrientationEnvironmentData orientationEnvironmentData = getOrientationEnvironmentData();

                if (orientationEnvironmentData != null) {
                    orientationEnvironmentData.setOrientationFloat(mOrientationsFloat);
                    orientationEnvironmentData.setOrientation(mOrientationsInt);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
