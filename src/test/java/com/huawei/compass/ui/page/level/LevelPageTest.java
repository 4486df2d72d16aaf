/*
 * Robolectric test of the level page in native graphics mode, so drawing runs real rendering onto
 * bitmaps. The orientation sensor is registered before the activity is built, and the pager is
 * moved to the level page. tilt feeds readings, idles and draws the window before the degree text
 * is read. A tap in the middle of the level sets the current tilt as zero, and later readings show
 * relative to it.
 */
package com.huawei.compass.ui.page.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.compass.MainActivity;
import com.huawei.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import unnamed.MultiWindowParams;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = app.getSystemService(SensorManager.class);
    /**
     * The test adds this sensor to the manager before it builds the activity, so the activity
     * finds it.
     */
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);

    /** Holds the phone at the given pitch and roll long enough to fill the level's averaging. */
    private void tilt(MainActivity activity, float pitch, float roll) {
        // All 25 events carry the same reading: azimuth 0, then the pitch and the roll.
        for (int i = 0; i < 25; i++) {
            SensorEvent event = SensorEventBuilder.newBuilder()
                    .setSensor(orientation).setValues(new float[] {0f, pitch, roll}).build();
            shadowOf(sensorManager).sendSensorEventToListeners(event);
        }
        // Idling runs the updates the events posted before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's own size, so the view must already be laid out, as
        // setup() leaves it.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static String degree(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.level_degree_tv)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // The same uptime serves as both the down time and the event time of the event.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void tiltShowsTheDegreeAndATapSetsTheZero() {
        shadowOf(sensorManager).addSensor(orientation);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();

        // isShown checks the whole parent chain, so this proves the normal level is on screen and
        // the camera level is not.
        assertTrue(activity.findViewById(R.id.level_normal_view).isShown());
        assertFalse(activity.findViewById(R.id.level_real_view).isShown());
        tilt(activity, 0f, 0f);
        assertEquals("0°", degree(activity));
        tilt(activity, -12f, 4f);
        // A pitch of −12 with a roll of 4 reads 12°.
        assertEquals("12°", degree(activity));

        View level = activity.findViewById(R.id.level_normal_layout);
        float x = MultiWindowParams.getScreenWidth() / 2f;
        float y = MultiWindowParams.getScreenHeight() / 2f;
        // A down and an up at the screen centre make a tap on the level, which takes the current
        // tilt as zero.
        touch(level, MotionEvent.ACTION_DOWN, x, y);
        touch(level, MotionEvent.ACTION_UP, x, y);
        tilt(activity, -12f, 4f);
        // The same tilt as at the tap now reads 0°, and moving the pitch from −12 to −5 reads the
        // difference, 7°.
        assertEquals("0°", degree(activity));
        tilt(activity, -5f, 4f);
        assertEquals("7°", degree(activity));
    }
}
