/*
 * Robolectric tests of the calibration page. openCalibration builds the activity, can register
 * shadow sensors that select the gyroscope ring, then switches the model to CalibrateState and
 * checks that the switch happened. On the ring path, tilt feeds rotation-vector events, awaitAngle
 * waits for the view's smoothed angle to catch up, and each draw lets the ring take that sector
 * in. Finishing either path returns the model to MainFeatureState with a cancel status of 1, while
 * Back returns with 0. The last test reaches calibration from the low-accuracy prompt instead.
 */
package com.huawei.compass.ui.page.calibrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.huawei.compass.MainActivity;
import com.huawei.compass.R;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.CalibrateCancelStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;
import com.huawei.compass.model.state.CalibrateState;
import com.huawei.compass.model.state.MainFeatureState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.DoubleSupplier;

@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {
    private MainActivity activity;
    private ModelManager model;
    private SensorManager sensors;

    private void openCalibration(boolean gyroscope) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        model = activity.getModelManager();
        sensors = activity.getSystemService(SensorManager.class);
        if (gyroscope) {
            // SensorUtil.hasGyroscope wants a gyroscope and a magnetic sensor newer than 1000.
            Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
            ReflectionHelpers.setField(magnetic, "mVersion", 1001);
            shadowOf(sensors).addSensor(magnetic);
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
            // The rotation-vector sensor is the one tilt sends its events through; the ring tests
            // find it with getDefaultSensor.
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        }
        model.onLayerStateChanged(new CalibrateState(model));
        // The state change runs as posted work, so the looper must idle before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getCurrentState() instanceof CalibrateState);
    }

    private long cancelStatus() {
        // Reads the cancel status from the model's environment data: 1 after a finished
        // calibration and 0 after Back, in these tests.
        return model.getEnvironmentData(CalibrateCancelStatusEnvironmentData.class).getCancelStatus();
    }

    /** Tilts the phone 45 degrees toward the ring direction {@code degrees}, as a rotation vector. */
    private void tilt(Sensor rotation, double degrees) {
        // The direction is shifted by 90 so that direction 90 is a pure 45-degree roll and 180 a
        // pure 45-degree pitch: for 90, sin(0)=0 gives pitch 0 and cos(0)=1 gives roll 45.
        double pitch = Math.toRadians(45 * Math.sin(Math.toRadians(degrees - 90)));
        double roll = Math.toRadians(45 * Math.cos(Math.toRadians(degrees - 90)));
        // The four floats combine the half-angle rotations for roll and pitch into a quaternion;
        // for direction 90 they are w≈0.924, x≈0.383, y=0, z=0, and they are sent in the order w,
        // z, y, x.
        float w = (float) (Math.cos(roll / 2) * Math.cos(pitch / 2));
        float x = (float) (Math.sin(roll / 2) * Math.cos(pitch / 2));
        float y = (float) (Math.cos(roll / 2) * Math.sin(pitch / 2));
        float z = (float) (-Math.sin(roll / 2) * Math.sin(pitch / 2));
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(rotation).setValues(new float[] {w, z, y, x}).build(), rotation);
    }

    /** Waits up to two seconds for the render thread to bring {@code angle} within 0.5 of {@code target}. */
    private static void awaitAngle(DoubleSupplier angle, float target) throws InterruptedException {
        // The deadline uses the wall clock, not Robolectric's, because the render thread moves the
        // angle, not the looper.
        long deadline = System.nanoTime() + 2_000_000_000L;
        // On timeout the loop just ends without failing, and the check that follows is what
        // reports it.
        while (Math.abs(angle.getAsDouble() - target) > 0.5 && System.nanoTime() < deadline) {
            Thread.sleep(1);
        }
    }

    @Test
    public void gyroscopeRingFilledReturnsToMain() throws InterruptedException {
        openCalibration(true);
        CalibrateDoeagView ring = activity.findViewById(R.id.calibrate_doeag_view);
        Sensor rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        model.getEnvironmentData(OrientationAccuracyEnvironmentData.class).setAccuracy(3);
        // The draws go to an offscreen 1080 × 1920 bitmap; the test checks no pixels, only what
        // the view does while drawing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Every 4 degrees is two sectors; the ring fills the one between. 359 is the last sector.
        for (int degrees = 1; degrees <= 361; degrees += 4) {
            // The loop visits 1, 5, 9 … 357, then 361, which is clamped to 359, so there are 91
            // steps.
            int target = Math.min(degrees, 359);
            tilt(rotation, target);
            // Drawing only after the smoothed angle has arrived makes each draw see the target
            // direction.
            awaitAngle(() -> ring.smoothedAngle, target);
            ring.draw(canvas);
        }
        // One second of looper time lets delayed work run; the draw after it and the final idle
        // then carry out the return to the main state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ring.draw(canvas);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getCurrentState() instanceof MainFeatureState);
        assertEquals(1L, cancelStatus());
    }

    @Test
    public void ringMarkerEasesAfterTheTilt() throws InterruptedException {
        openCalibration(true);
        CalibrateDoeagView ring = activity.findViewById(R.id.calibrate_doeag_view);
        Sensor rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        tilt(rotation, 90);
        awaitAngle(() -> ring.smoothedAngle, 90);
        tilt(rotation, 180);
        // This waits on the raw tilt direction, not the smoothed one, so the marker can be caught
        // on its way.
        awaitAngle(() -> ring.orientationValues[0], 180);
        // the tilt direction has arrived; the marker is still on its way
        assertTrue(180 - ring.smoothedAngle > 1);
    }

    @Test
    public void figureEightAccuracyThreeReturnsToMain() {
        openCalibration(false);
        model.getEnvironmentData(OrientationAccuracyEnvironmentData.class).setAccuracy(3);
        // Two seconds of looper time cover the delay of the switch back to main; this path needs
        // no sensor event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(model.getCurrentState() instanceof MainFeatureState);
        assertEquals(1L, cancelStatus());
    }

    @Test
    public void backReturnsToMainAsCancelled() {
        openCalibration(false);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getCurrentState() instanceof MainFeatureState);
        // Back gives cancel status 0, where a finished calibration gives 1.
        assertEquals(0L, cancelStatus());
    }

    @Test
    public void lowAccuracyPromptOpensCalibration() {
        // The accelerometer is added through the application's SensorManager before the activity
        // is built, so it is already there when the activity looks up sensors.
        sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        model = activity.getModelManager();
        // lying flat: the panel shows its prompt after two seconds of low accuracy
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.8f}).build(), accelerometer);
        model.getEnvironmentData(OrientationAccuracyEnvironmentData.class).setAccuracy(0);
        // Three seconds of looper time pass the two-second delay with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View prompt = activity.findViewById(R.id.ll_calibrate_prompt);
        // isShown also needs every parent to be visible, not only the prompt itself.
        assertTrue(prompt.isShown());
        prompt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getCurrentState() instanceof CalibrateState);
    }
}
