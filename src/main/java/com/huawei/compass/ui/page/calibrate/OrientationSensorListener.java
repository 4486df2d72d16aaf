/*
 * Feeds rotation-vector events into CalibrateDoeagView. register subscribes at game rate if the
 * device has that sensor, and unregister removes the subscription. Each event is turned into
 * angles by AngleMath.quaternionToEulerInto, written directly into view.rawSensorValues. The write
 * holds view.sensorLock, so RenderThread, which copies under the same lock, never reads a
 * half-written triple. Without a SensorManager or a sensor, nothing is registered.
 */
package com.huawei.compass.ui.page.calibrate;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import unnamed.AngleMath;

class OrientationSensorListener implements SensorEventListener {
    private SensorManager sensorManager;

    final CalibrateDoeagView view;

    OrientationSensorListener(CalibrateDoeagView view, Context context) {
        this.view = view;
        sensorManager = context.getSystemService(SensorManager.class);
    }

    static void register(OrientationSensorListener listener) {
        if (listener.sensorManager != null) {
            Sensor sensor = listener.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (sensor != null) {
                listener.sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }

    }

    static void unregister(OrientationSensorListener listener) {
        if (listener.sensorManager != null) {
            listener.sensorManager.unregisterListener(listener);
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null && event.sensor != null && event.values != null && event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            synchronized (view.sensorLock) {
                AngleMath.quaternionToEulerInto(event.values, view.rawSensorValues);
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
