/*
 * Checks the laid-out altitude and pressure card, and that the first-run dialog appears for the
 * first activity only.
 */
package com.huawei.compass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Test
    public void altitudeCardKeepsToItsContent() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        View card = root.findViewById(R.id.altitude_pressure_info);
        // A top above 0 and a height below half the window show that the card sits below other
        // content and is not stretched to fill the screen.
        assertTrue(card.getTop() > 0);
        assertTrue(card.getHeight() < root.getHeight() / 2);
    }

    @Test
    public void firstRunCheckRunsOnceAfterInstall() {
        // The second call makes a fresh activity in the same test, so the first-run record must
        // outlive the first activity.
        assertTrue(firstRunDialogShows());
        assertFalse(firstRunDialogShows());
    }

    private static boolean firstRunDialogShows() {
        // Both resets stop a dialog from the first call being counted by the second.
        DialogUtils.currentDialog = null;
        ShadowAlertDialog.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getModelManager().<OrientationAccuracyEnvironmentData>getEnvironmentData(
                OrientationAccuracyEnvironmentData.class).setAccuracy(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog was made at all.
        return dialog != null && dialog.isShowing();
    }
}
