/*
 * Checks two MainActivity dialogs in Robolectric, from trigger to button: the magnetometer notice,
 * whose OK finishes the activity, and the location prompt, whose OK opens the system location
 * settings. Each test builds its own activity, sets model data through ModelManager, runs the main
 * looper and takes the newest AlertDialog from ShadowAlertDialog.
 */
package com.huawei.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.FirstRunAfterInstallEnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.DialogUtils;
import unnamed.LocationDialogController;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Before
    public void forgetDialogsOfEarlierTests() {
        // One process runs every test: a dialog left by another test's activity is not ours.
        DialogUtils.currentDialog = null;
    }

    @Test
    public void noMagnetometerDialogShowsAndOkFinishes() {
        // Robolectric's sensor manager has no magnetic sensor.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModelManager model = activity.getModelManager();
        model.<FirstRunAfterInstallEnvironmentData>getEnvironmentData(FirstRunAfterInstallEnvironmentData.class)
                .setFirstNeedDialog(true);
        model.<OrientationAccuracyEnvironmentData>getEnvironmentData(OrientationAccuracyEnvironmentData.class)
                .setAccuracy(3);
        // idleFor moves the paused main looper's clock forward 400 ms, so tasks posted with a
        // delay up to that point run before the dialog is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // getLatestAlertDialog gives null when no dialog was made, so a missing dialog fails the
        // next line with a NullPointerException rather than an assertion.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.check_magnetometer_dialog_content),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's work may be posted to the looper, so the queue is drained before finishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationOffPromptOpensLocationSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow makes the location service report location as off, the state in which this
        // test expects checkOpenLocation to return true.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        ModelManager model = activity.getModelManager();
        model.<NetworkPremissionEnvironmentData>getEnvironmentData(NetworkPremissionEnvironmentData.class)
                .setData(true);
        LocationDialogController controller = (LocationDialogController) activity.getComponentManager()
                .getController(LocationDialogController.class);
        assertTrue(controller.checkOpenLocation());
        // Drained so that any showing work posted by the check has run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started intents instead of launching them, so no settings screen
        // opens and only the action string is compared.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", started.getAction());
        // The positive button must also dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }
}
