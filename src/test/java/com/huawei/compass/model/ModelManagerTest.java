/*
 * Robolectric tests that run a full MainActivity and check two rules of its ModelManager: handing
 * it a new layer state of the current state's class keeps the current instance, and pausing resets
 * the dialog data to its default while the orientation accuracy survives. Each test calls start()
 * first, because the controller only builds the activity until setup() creates, starts and resumes
 * it.
 */
package com.huawei.compass.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.compass.MainActivity;
import com.huawei.compass.model.environmentdata.DialogEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.MainFeatureState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ModelManagerTest {
    /**
     * JUnit makes a fresh test instance for each test method, so each test gets its own controller
     * and activity.
     */
    private final ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class);

    private ModelManager start() {
        activity.setup();
        // Idling the main looper runs the work posted during startup, so the model is read only
        // after it has settled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.get().getModelManager();
    }

    @Test
    public void aLayerStateOfTheSameClassIsIgnored() {
        ModelManager model = start();
        AbstractLayerState current = model.getCurrentState();
        // The test relies on the page opening on a MainFeatureState; a fresh instance of that
        // class must not replace it.
        model.onLayerStateChanged(new MainFeatureState(model));
        assertSame(current, model.getCurrentState());
    }

    @Test
    public void pauseClearsTheDataButTheOrientationAccuracy() {
        ModelManager model = start();
        DialogEnvironmentData dialog = model.getEnvironmentData(DialogEnvironmentData.class);
        OrientationAccuracyEnvironmentData accuracy = model.getEnvironmentData(OrientationAccuracyEnvironmentData.class);
        dialog.setAction(DialogEnvironmentData.DIALOG_TYPE_OPEN_LOCATION, DialogEnvironmentData.ACTION_CLOSE);
        accuracy.setAccuracy(OrientationAccuracyEnvironmentData.ACCURACY_FINISH);
        // pause() drives the activity through onPause, which is where the data gets cleared.
        activity.pause();
        assertEquals(DialogEnvironmentData.DEFAULT_VALUE, dialog.getDialogType());
        assertEquals(OrientationAccuracyEnvironmentData.ACCURACY_FINISH, accuracy.getAccuracy());
    }
}
