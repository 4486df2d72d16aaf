/*
 * Turns sensor callbacks into redraw requests for LevelNormalLayout; the readings are not used
 * here, only which sensor fired. In multi-window mode gravity events drive redraws, otherwise
 * accelerometer events do, and orientation and rotation-vector events always do.
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import unnamed.MultiWindowParams;
import unnamed.OrientationSensorListener2;

class LevelSensorListener extends OrientationSensorListener2 {
    final LevelNormalLayout layout;

    LevelSensorListener(LevelNormalLayout layout, Context context) {
        super(context);
        this.layout = layout;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Incomplete events are dropped without a redraw.
        if (event == null || event.sensor == null || event.values == null) {
            return;
        }
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                if (!MultiWindowParams.isInMultiWindow()) {
                    layout.invalidate();
                }
                break;
            case Sensor.TYPE_GRAVITY:
                if (MultiWindowParams.isInMultiWindow()) {
                    layout.invalidate();
                }
                break;
            case Sensor.TYPE_ORIENTATION:
            case Sensor.TYPE_ROTATION_VECTOR:
                layout.invalidate();
                break;
            default:
                break;
        }
    }
}
