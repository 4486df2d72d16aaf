/*
 * Robolectric tests of the compass dial. The orientation sensor is registered before the activity
 * is built, so the dial listens to it. turnTo then sends one azimuth and draws 60 frames onto a
 * canvas that records every drawn string. The dial turns against the heading, so its angle reads
 * 360 minus the azimuth, and a tap near the centre fixes a heading from which later headings are
 * drawn as a relative angle.
 */
package com.huawei.compass.ui.page.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;

import com.huawei.compass.MainActivity;
import com.huawei.compass.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unnamed.MultiWindowParams;

@RunWith(RobolectricTestRunner.class)
public class CompassPageTest {
    /**
     * Holds only the strings of the last frame drawn, because turnTo clears it before each draw.
     */
    private final List<String> drawnTexts = new ArrayList<>();
    private ShadowSensorManager sensors;
    private Sensor orientation;
    private CompassView compass;

    @Before
    public void startOnCompassPage() {
        sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        compass = activity.findViewById(R.id.compass_base_view);
        assertNotNull(compass);
    }

    /** Feeds one azimuth, then draws the dial until it has eased to the new heading. */
    private void turnTo(float azimuth) {
        // The looper clock moves 50 ms before each event, so the events are spaced apart in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {azimuth, 0, 0}).build());
        // This canvas draws no text, it only records each string, so the test reads the labels
        // without rendering them.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawnTexts.add(text);
            }
        };
        // Sixty frames give the eased dial time to reach the new heading.
        for (int i = 0; i < 60; i++) {
            drawnTexts.clear();
            compass.draw(canvas);
        }
    }

    @Test
    public void dialFollowsTheOrientationSensor() {
        turnTo(90);
        // An azimuth of 90 turns the dial to 360 − 90 = 270.
        assertEquals(270f, compass.currentAngle, 0.5f);
        turnTo(300);
        // 300 gives 360 − 300 = 60.
        assertEquals(60f, compass.currentAngle, 0.5f);
    }

    @Test
    public void tapNearCentreRecordsHeadingAndDrawsTheRelativeAngle() {
        turnTo(90);
        float x = MultiWindowParams.getScreenWidth() / 2f;
        float y = MultiWindowParams.getScreenHeight() / 2f;
        // A down and an up at the screen centre, 10 ms apart, make a tap.
        compass.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        compass.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        turnTo(120);
        String unit = compass.getContext().getString(R.string.compass_location_unit_du);
        // The heading moved from 90 to 120, so the relative angle drawn is 30; the failure message
        // lists everything drawn.
        assertTrue(drawnTexts.toString(), drawnTexts.contains("30" + unit));
    }
}
