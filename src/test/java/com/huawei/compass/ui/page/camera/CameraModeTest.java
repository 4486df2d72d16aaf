package com.huawei.compass.ui.page.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import unnamed.CompassUtils;

@RunWith(RobolectricTestRunner.class)
public class CameraModeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The orientation sensor reports the phone held upright (pitch 80). */
    private static void holdUpright(MainActivity activity) {
        ModelManager model = activity.getModelManager();
        OrientationEnvironmentData orientation = model.getEnvironmentData(OrientationEnvironmentData.class);
        for (int i = 0; i < 30; i++) {
            orientation.setOrientationFloat(new float[] {0f, 80f, 0f});
            orientation.setOrientation(new int[] {0, 80, 0});
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View levelRealView(MainActivity activity) {
        return activity.findViewById(R.id.level_real_view);
    }

    @Test
    public void uprightWithPermissionOpensCameraAndShowsRealLevel() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // what the start button stores once the user has turned camera mode on
        CompassUtils.saveBoolean(app, "cameraPermissionSpName", "cameraPermissionKey", false);
        CompassUtils.saveBoolean(app, "cameraPermissionSpName", "showRealShowTipsKey", false);
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        MainActivity activity = start();

        holdUpright(activity);
        CameraSurfaceView surface = activity.findViewById(R.id.camera_preview_surfaceview);
        assertEquals(View.VISIBLE, surface.getVisibility());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holdUpright(activity);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }

        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, activity.getModelManager().getEnvironmentData(RealAndNormalActionEnvironmentData.class)
                .getRealAndNormalAction());
        assertEquals(View.VISIBLE, levelRealView(activity).getVisibility());
    }

    @Test
    public void uprightWithoutPermissionShowsTipAndStartAsksForCamera() {
        MainActivity activity = start();

        holdUpright(activity);
        View real = levelRealView(activity);
        assertEquals(View.VISIBLE, real.getVisibility());
        assertEquals(View.VISIBLE, real.findViewById(R.id.camera_permission_tips_container).getVisibility());
        real.findViewById(R.id.start_camera_btn).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
    }
}
