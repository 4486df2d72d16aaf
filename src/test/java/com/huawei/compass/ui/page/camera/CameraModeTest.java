/*
 * Robolectric tests of the level page's camera mode. holdUpright grants the camera permission,
 * stores the preferences, starts the activity and reports an upright pitch. That makes the preview
 * surface visible; its callbacks are then fired by hand, and every looper is idled so work off the
 * main looper also runs. openCamera registers a camera first so that the preview can open, and
 * camera() reads the open camera through private fields, which lets the tests check its release on
 * lying flat and on pause, and its reopening on the next resume.
 */
package com.huawei.compass.ui.page.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.huawei.compass.MainActivity;
import com.huawei.compass.R;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.CompassUtils;

@RunWith(RobolectricTestRunner.class)
public class CameraModeTest {
    /**
     * The application is the one the activity runs in, so permissions and preferences set on it
     * are in place at startup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit makes a fresh test instance for each method, so each test builds its own activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity start() {
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The orientation sensor reports the phone held at this pitch (80: upright, 0: flat). */
    private static void hold(MainActivity activity, int pitch) {
        ModelManager model = activity.getModelManager();
        OrientationEnvironmentData orientation = model.getEnvironmentData(OrientationEnvironmentData.class);
        // The same reading is fed 30 times, with the looper idled after each, so every posted
        // update runs before the caller looks at the views.
        for (int i = 0; i < 30; i++) {
            // Both the float form and the int form are set, with the pitch as the second element.
            orientation.setOrientationFloat(new float[] {0f, pitch, 0f});
            orientation.setOrientation(new int[] {0, pitch, 0});
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void idleAllLoopers() {
        // getAllLoopers also returns loopers of other threads, so work posted away from the main
        // looper runs too.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    private static View levelRealView(MainActivity activity) {
        return activity.findViewById(R.id.level_real_view);
    }

    private void addCamera() {
        // The same camera is registered for both camera APIs: id 1 for the older Camera class and
        // "1" for CameraManager; the first test checks that id 1 is the one opened.
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    /** Holds the phone upright with the camera permitted, until the preview runs. */
    private MainActivity openCamera() {
        addCamera();
        return holdUpright();
    }

    private MainActivity holdUpright() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // what the start button stores once the user has turned camera mode on
        CompassUtils.saveBoolean(app, "cameraPermissionSpName", "cameraPermissionKey", false);
        CompassUtils.saveBoolean(app, "cameraPermissionSpName", "showRealShowTipsKey", false);
        // start() comes after the permission and preferences, so startup already sees them.
        MainActivity activity = start();

        // Holding upright first makes the preview surface visible, which the next line checks.
        hold(activity, 80);
        CameraSurfaceView surface = activity.findViewById(R.id.camera_preview_surfaceview);
        assertEquals(View.VISIBLE, surface.getVisibility());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        // The fake holder never creates a surface on its own, so each registered callback is told
        // by hand.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A second upright hold once the surface exists, then an idle of all loopers, lets the
        // camera open.
        hold(activity, 80);
        idleAllLoopers();
        return activity;
    }

    /** The camera the camera layer's page holds open, null once released. */
    private static Camera camera(MainActivity activity) {
        // The chain follows private fields: the layer controller's "layers" array, the "page" of
        // its first entry, that page's "cameraOperation" and its delegate's "camera"; renaming any
        // of them breaks these tests.
        Object page = ReflectionHelpers.getField(
                ((Object[]) ReflectionHelpers.getField(activity.getLayerController(), "layers"))[0], "page");
        AsyncCameraOperation operation = ReflectionHelpers.getField(page, "cameraOperation");
        return ReflectionHelpers.getField(operation.delegate, "camera");
    }

    @Test
    public void uprightWithPermissionOpensCameraFadesTheCompassAndShowsRealLevel() {
        MainActivity activity = openCamera();
        // 300 ms of looper time let the compass fade run down to alpha 0, after which the compass
        // is invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View compass = activity.findViewById(R.id.compass_container);
        assertEquals(View.INVISIBLE, compass.getVisibility());
        assertEquals(0f, compass.getAlpha(), 0f);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, activity.getModelManager().getEnvironmentData(RealAndNormalActionEnvironmentData.class)
                .getRealAndNormalAction());
        assertEquals(View.VISIBLE, levelRealView(activity).getVisibility());
    }

    @Test
    @Config(instrumentedPackages = "com.huawei.compass.ui.page.camera") // its clock is Robolectric's
    public void lyingFlatAgainReleasesTheCameraAndTheNormalPagesReturn() {
        MainActivity activity = openCamera();
        // The camera is taken while it is open, because the helper returns null once it is
        // released.
        Camera camera = camera(activity);
        assertFalse(shadowOf(camera).isReleased());
        // The first flat hold is followed by six seconds of looper time, past the five-second
        // hold-open delay.
        hold(activity, 0);
        // The camera stays open for five seconds after it was last held upright.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A second flat hold after the delay gives the page a reading past that deadline, and
        // idling all loopers lets the release finish.
        hold(activity, 0);
        idleAllLoopers();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.camera_preview_surfaceview).getVisibility());
        assertEquals(View.INVISIBLE, levelRealView(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.level_normal_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.compass_container).getVisibility());
    }

    @Test
    public void pauseReleasesTheCamera() {
        Camera camera = camera(openCamera());
        // pause() runs onPause, and idling every looper lets any release work on other loopers
        // finish.
        controller.pause();
        idleAllLoopers();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void aCameraThatCouldNotOpenOpensOnTheNextResume() {
        // No camera can be had at first, as when another app holds it.
        MainActivity activity = holdUpright();
        // Without addCamera the open fails and the page holds no camera.
        assertNull(camera(activity));
        controller.pause();
        idleAllLoopers();
        // The camera appears only while the activity is paused, so it can be opened only on the
        // next resume.
        addCamera();
        controller.resume();
        // After the resume, a fresh upright hold and an idle of all loopers let the page try to
        // open it again.
        hold(activity, 80);
        idleAllLoopers();
        assertNotNull(camera(activity));
    }

    @Test
    public void uprightWithoutPermissionShowsTipAndStartAsksForCamera() {
        // No permission is granted and no preferences are stored here, so the upright page shows
        // the permission tip instead of a preview.
        MainActivity activity = start();

        hold(activity, 80);
        View real = levelRealView(activity);
        assertEquals(View.VISIBLE, real.getVisibility());
        assertEquals(View.VISIBLE, real.findViewById(R.id.camera_permission_tips_container).getVisibility());
        real.findViewById(R.id.start_camera_btn).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The start button asks with request code 3 and the CAMERA permission alone.
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
    }
}
