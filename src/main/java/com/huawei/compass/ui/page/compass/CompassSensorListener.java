/*
 * Turns sensor events into CompassView state. Orientation and rotation-vector events set
 * targetAngle, while gravity or accelerometer events set tilt and dialRotation. It writes the
 * view's package-private fields directly and calls invalidate only when the heading has moved,
 * leaving the easing to onDraw. Gravity is used only in multi-window mode and the accelerometer
 * only outside it, so one of the two drives the tilt at a time.
 */
package com.huawei.compass.ui.page.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;

import unnamed.AngleMath;
import unnamed.MultiWindowParams;
import unnamed.OrientationSensorListener2;

class CompassSensorListener extends OrientationSensorListener2 {
    final CompassView compassView;
    /**
     * Separate timestamps for each heading source, so the two are throttled independently.
     */
    private long lastOrientationTime = 0;
    private long lastRotationTime = 0;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null || event.values == null) {
            return;
        }

        float[] rotationVector;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION:
                long curOrientationTime = SystemClock.elapsedRealtime();
                // ignore events arriving less than 20 ms apart
                if (curOrientationTime - lastOrientationTime < 20) {
                    return;
                }

                lastOrientationTime = curOrientationTime;
                // The azimuth is negated and wrapped into [0, 360): 30 gives (−30 + 720) % 360 =
                // 330, and 350 gives 10.
                compassView.targetAngle = (event.values[0] * -1 + 720) % 360;
                // No redraw when AngleMath.isWithin(lastTarget, target, 0.05) holds and the eased
                // angle already lags the target by less than 1 degree; otherwise the target is
                // recorded and a redraw requested.
                if (AngleMath.isWithin(compassView.lastTarget, compassView.targetAngle, 0.05F) &&
                        !(Math.abs(compassView.targetAngle - compassView.currentAngle) >= 1.0F)) {
                    return;
                }

                compassView.lastTarget = compassView.targetAngle;
                compassView.invalidate();
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                long curRotationTime = SystemClock.elapsedRealtime();
                if (curRotationTime - lastRotationTime < 20) {
                    return;
                }

                lastRotationTime = curRotationTime;
                // The quaternion is converted to Euler angles, and element 0 is used as the
                // heading in the same way as the orientation azimuth.
                rotationVector = AngleMath.quaternionToEuler(event.values, false);
                compassView.targetAngle = (rotationVector[0] * -1 + 720) % 360;
                if (AngleMath.isWithin(compassView.lastTarget, compassView.targetAngle, 0.05F) &&
                        !(Math.abs(compassView.targetAngle - compassView.currentAngle) >= 1.0F)) {
                    return;
                }

                compassView.lastTarget = compassView.targetAngle;
                compassView.invalidate();
                break;
            case Sensor.TYPE_GRAVITY:
                // Needs x, y and z; gravity drives the tilt only in multi-window mode.
                if (!MultiWindowParams.isInMultiWindow() || event.values.length < 3) {
                    return;
                }

                rotationVector = AngleMath.vectorToAngles(event.values);
                // Element 1 becomes tilt and element 0 becomes dialRotation; no invalidate here,
                // so the values show on the next heading-driven redraw.
                compassView.tilt = rotationVector[1];
                compassView.dialRotation = rotationVector[0];
                break;
            case Sensor.TYPE_ACCELEROMETER:
                if (MultiWindowParams.isInMultiWindow() || event.values.length < 3) {
                    return;
                }

                rotationVector = AngleMath.vectorToAngles(event.values);
                compassView.tilt = rotationVector[1];
                compassView.dialRotation = rotationVector[0];
                break;
            default:
                break;
        }
    }

    CompassSensorListener(CompassView compassView, Context context) {
        super(context);
        this.compassView = compassView;
    }
}
