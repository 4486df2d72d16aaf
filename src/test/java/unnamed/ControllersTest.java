/*
 * Checks, under Robolectric, that the compass activity's sensor listeners are registered once it
 * resumes and are all gone once it pauses. Before each test, fake sensors of six types are put on
 * the shadow SensorManager. The helper start then brings the activity up and returns its page
 * controller, and registered reports which of a given set of listener classes the shadow currently
 * holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;

import com.huawei.compass.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {
    private final ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class);
    private ShadowSensorManager sensors;

    @Before
    public void addSensors() {
        sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION,
            Sensor.TYPE_GRAVITY, Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_PRESSURE}) {
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
    }

    private CompassPageController start() {
        activity.setup();
        // Runs the tasks posted to the main thread during setup, so any registrations made from
        // them are done before the listeners are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.get().getComponentManager();
    }

    private Set<Class<?>> registered(Set<Class<?>> among) {
        Set<Class<?>> found = new HashSet<>();
        for (SensorEventListener listener : sensors.getListeners()) {
            // Matches the exact runtime class, so subclasses don't count, and several listeners of
            // one class add that class once.
            if (among.contains(listener.getClass())) {
                found.add(listener.getClass());
            }
        }
        return found;
    }

    @Test
    public void sensorsAreRegisteredOnResumeAndReleasedOnPause() {
        CompassPageController controllers = start();
        // The last two classes come from the running controllers' listener objects, since the
        // exact-class match in registered needs their runtime classes.
        Set<Class<?>> own = new HashSet<>(Arrays.asList(OrientationSensorListener.class, SensorDataListener.class,
            MotionSensorListener.class, CompassSensorListener.class,
            controllers.getController(SpeedController.class).mListtenr.getClass(),
            controllers.getController(LocationController2.class).mListtenr.getClass()));
        // Since registered only returns members of own, equality means each class in own has at
        // least one listener registered.
        assertEquals(own, registered(own));
        activity.pause();
        assertTrue(registered(own).isEmpty());
    }
}
