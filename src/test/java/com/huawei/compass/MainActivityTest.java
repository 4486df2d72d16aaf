/*
 * Starts MainActivity through Robolectric and checks what startup builds: the layer controller,
 * the main feature state, the location and network controllers, and a two-page pager with a
 * visible indicator. It also checks that camera permission results reach the model.
 */
package com.huawei.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.huawei.compass.model.environmentdata.CameraPermissionEnvironmentData;
import com.huawei.compass.model.state.MainFeatureState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocationController;
import unnamed.NetworkController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * visible() attaches the window, which isShown needs. The idle then runs tasks posted during
     * startup.
     */
    private MainActivity start() {
        MainActivity activity =
                Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsWithLayersControllersAndThePager() {
        MainActivity activity = start();
        assertNotNull(activity.getLayerController());
        assertTrue(activity.getModelManager().getCurrentState() instanceof MainFeatureState);
        assertNotNull(activity.getComponentManager().getController(LocationController.class));
        assertNotNull(activity.getComponentManager().getController(NetworkController.class));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Exactly two pages, so a change to the pager's page count breaks this check.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.page_indicator).getVisibility());
    }

    @Test
    public void cameraPermissionResultReachesTheModel() {
        MainActivity activity = start();
        CameraPermissionEnvironmentData data =
                activity.getModelManager().getEnvironmentData(CameraPermissionEnvironmentData.class);
        // 3 is the request code the activity is expected to treat as the camera request. 0 is
        // PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        activity.onRequestPermissionsResult(3, new String[] {"android.permission.CAMERA"}, new int[] {0});
        // The same data object is read after each result, so the test relies on the model updating
        // it in place rather than replacing it.
        assertTrue(data.isOpen());
        activity.onRequestPermissionsResult(3, new String[] {"android.permission.CAMERA"}, new int[] {-1});
        assertFalse(data.isOpen());
    }
}
