/*
 * Robolectric tests of the location info panel: the format of a GPS fix, the altitude from a
 * pressure reading, the permission tip, the timeout of a location request and the prompt shown
 * when location is off. start() can grant the location permissions, and it always turns on
 * location and the GPS provider before building the activity, so a request is already running one
 * second after startup. Depending on the state it finds, the panel's button
 * no_pressure_show_calibrate_btn asks for permission, starts the request again, or raises the
 * open-location dialog.
 */
package com.huawei.compass.ui.page.locationinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.huawei.compass.MainActivity;
import com.huawei.android.totemweather.WeatherRequestService;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.DialogEnvironmentData;
import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData;
import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData.RequestState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class LocationInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheTipOfEarlierTests() {
        // One process runs every test: the tip once tapped stays hidden for the process.
        AppContextHolder.locationPermissionReminded = false;
    }

    private MainActivity start(boolean permitted) {
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // Location and the GPS provider are both on, so each test varies only the permission and,
        // in the last test, the location switch.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work posted at startup before the test looks at the panel.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gpsFixShowsLatitudeAndLongitude() {
        MainActivity activity = start(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 39.9042 gives 39°, then 0.9042 × 60 = 54.252 gives 54′, and 0.252 × 60 = 15.12 gives
        // 15″.
        fix.setLatitude(39.9042);
        // The negative longitude picks the west label; 0.4074 × 60 = 24.444 gives 24′, and 0.444 ×
        // 60 = 26.64 shows as 26″, so the seconds are cut, not rounded.
        fix.setLongitude(-116.4074);
        fix.setAccuracy(5f);
        // The fix is stamped with the current wall-clock time and the current elapsed time.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the registered listeners, and the idle then runs the
        // panel's update.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.compass_north_latitude), text(activity, R.id.lat_info));
        assertEquals("39°54′15″", text(activity, R.id.lat_data));
        assertEquals(app.getString(R.string.compass_west_longitude), text(activity, R.id.lng_info));
        assertEquals("116°24′26″", text(activity, R.id.lng_data));
    }

    @Test
    public void pressureSensorShowsAltitude() {
        SensorManager sensorManager = app.getSystemService(SensorManager.class);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        // The pressure sensor is added before start(), so the activity finds it when it is built.
        shadowOf(sensorManager).addSensor(sensor);
        MainActivity activity = start(true);
        // The weather app's sea-level pressure comes through its stand-in service once the panel's
        // refresh button allows the network request.
        shadowOf(app).grantPermissions("com.huawei.totemweather.permission.THIRD_REQUEST_WEATHER");
        // Binding to this component name returns the service's binder, so the app's bindService
        // call reaches the service in the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(
                "com.huawei.android.totemweather", WeatherRequestService.class.getName()),
                Robolectric.setupService(WeatherRequestService.class).onBind(null));
        activity.findViewById(R.id.no_pressure_show_calibrate_btn).performClick();
        // The event timestamp is the current elapsed time in nanoseconds.
        SensorEvent event = SensorEventBuilder.newBuilder(sensor, new float[] {900f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
        shadowOf(sensorManager).sendSensorEventToListeners(event, sensor);
        shadowOf(Looper.getMainLooper()).idle();

        // The failure message shows the actual text; only its start is checked. The altitude below
        // matches the standard barometric formula 44330 × (1 − (900/1013.25)^(1/5.255)) ≈ 988.6.
        assertTrue(text(activity, R.id.tv_pressure_data), text(activity, R.id.tv_pressure_data).startsWith("900"));
        // 900 hPa against the 1013.25 hPa sea-level pressure is about 989 m.
        assertEquals("988.6 m", text(activity, R.id.tv_alt_data));
    }

    @Test
    public void withoutPermissionTheTipAsksForLocation() {
        MainActivity activity = start(false);
        // Without permission the latitude shows a dash instead of a value.
        assertEquals("—", text(activity, R.id.lat_data));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location_permission_tips).getVisibility());

        // The request from before the click is kept, to prove that the click made a new one.
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        activity.findViewById(R.id.no_pressure_show_calibrate_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(before, request);
        // The panel asks with request code 2, and its permissions include fine location.
        assertEquals(2, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void aFixThatDoesNotComeInTimeFailsAndRefreshAsksAgain() {
        MainActivity activity = start(true);
        LatlngRequestEnviromentData request =
                activity.getModelManager().getEnvironmentData(LatlngRequestEnviromentData.class);
        View button = activity.findViewById(R.id.no_pressure_show_calibrate_btn);
        View spinner = button.findViewById(R.id.progress);
        // One second in, the request is still running and the button's spinner shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RequestState.REQUESTING, request.getRequestState());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // Ten more seconds pass the request's timeout, so it ends as FAILURE and the spinner is
        // gone; the timeout thus lies between 1 and 11 seconds after startup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(RequestState.FAILURE, request.getRequestState());
        assertEquals(View.GONE, spinner.getVisibility());

        // A click after the failure starts a new request, back to REQUESTING with the spinner
        // shown.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RequestState.REQUESTING, request.getRequestState());
        assertEquals(View.VISIBLE, spinner.getVisibility());
    }

    @Test
    public void withLocationOffTheButtonOpensTheLocationPrompt() {
        MainActivity activity = start(true);
        // Location is turned off only after startup, while the permission stays granted.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        activity.findViewById(R.id.no_pressure_show_calibrate_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No new permission request is made: the last request is still the same object as before
        // the click.
        assertSame(before, shadowOf(activity).getLastRequestedPermission());
        // Instead, the model's dialog data now holds the open-location type.
        assertEquals(DialogEnvironmentData.DIALOG_TYPE_OPEN_LOCATION, activity.getModelManager()
                .<DialogEnvironmentData>getEnvironmentData(DialogEnvironmentData.class).getDialogType());
    }
}
