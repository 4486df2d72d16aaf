/*
 * Decides whether the device is held upright or flat, once for the display and separately for the
 * camera, and stores both results in OrientationVerticalEnvironmentData. Orientation changes drive
 * the decision while no recording is in progress. Level degree changes drive it while
 * RecordDegreeStatusEnvironmentData reports RECORDING, so at any moment only one of the two inputs
 * has effect. The camera decision uses wider angle bands or a lower threshold than the display
 * one, so the camera counts as upright earlier.
 */
package com.huawei.compass.controller;

import android.content.Context;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LevelDegreeEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;
import com.huawei.compass.model.environmentdata.RecordDegreeStatusEnvironmentData;

public class OrientationVerticalController extends AbstractController {
    private static final String TAG = "COMPASS_APP_"
            + OrientationVerticalController.class.getSimpleName();

    /**
     * Initialize the params.
     * 
     * @param context evironment variable
     */
    public OrientationVerticalController(Context context) {
        super(context);
    }

    /**
     * Do something on on this controller resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Do something on on this controller pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Do something while data changed.
     * 
     * @param environmentData data that has changed.
     * @param applyImmediately flag to identify if it's needed to apply immediately.
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean applyImmediately) {

        // Indexes 1 and 2 of the float orientation are rounded to whole degrees before
        // classification; index 0 is not used.
        if (environmentData instanceof OrientationEnvironmentData) {
            setOrientationstatus(Math.round(
                    ((OrientationEnvironmentData) environmentData).getOrientationFloat()[1]),
                    Math.round(((OrientationEnvironmentData) environmentData)
                            .getOrientationFloat()[2]));
        } else if (environmentData instanceof LevelDegreeEnvironmentData) {
            // Goes to setOrientationStatus with a capital S, which is the recording path; the
            // lowercase variant is the non-recording path.
            int levelDegree = ((LevelDegreeEnvironmentData) environmentData).getLevelDegree();
            setOrientationStatus(levelDegree);
        }
    }

    /**
     * Updates the display and camera orientation from the tilt angles while not recording.
     */
    private void setOrientationstatus(int orientationY, int orientationZ) {
        // While recording, orientation events change nothing here; only level degree updates do.
        boolean bRecording = isRecording();
        if (!bRecording) {
            OrientationVerticalEnvironmentData orientationVerticalEnvironmentData = getModelManager()
                    .getEnvironmentData(OrientationVerticalEnvironmentData.class);
            // Nothing is set if the model has no vertical data.
            if (orientationVerticalEnvironmentData != null) {
                // For Up/Down or Tilt
                if ((orientationY >= 270 && orientationY < 310) // up
                        || (orientationY > 50 && orientationY < 90) // down
                        || (orientationZ > 50 && orientationZ < 130)
                        || (orientationZ > 230 && orientationZ < 310)) { // tilt
                    // Reached when either angle falls in a display band, for example Y 280 or Z
                    // 100; Y 0 with Z 180 falls in none of them and lands on LIEDOWN.
                    orientationVerticalEnvironmentData
                            .setOrientation(OrientationVerticalEnvironmentData.STANDUP);
                } else {
                    orientationVerticalEnvironmentData
                            .setOrientation(OrientationVerticalEnvironmentData.LIEDOWN);
                }
                // For Camera
                if ((orientationY >= 255 && orientationY < 325) // up
                        || (orientationY > 35 && orientationY < 105) // down
                        || (orientationZ > 35 && orientationZ < 145)
                        || (orientationZ > 215 && orientationZ < 325)) { // tilt
                    // Each camera band is 15 degrees wider on both sides, so Y 260 with Z 0 gives
                    // CAMERASTANDUP while the display stays LIEDOWN.
                    orientationVerticalEnvironmentData
                            .setmCameraOrientation(OrientationVerticalEnvironmentData.CAMERASTANDUP);
                } else {
                    orientationVerticalEnvironmentData
                            .setmCameraOrientation(OrientationVerticalEnvironmentData.CAMERALIEDOWN);
                }
            }
        }
    }

    /**
     * Missing status data counts as not recording, so the orientation path is the default.
     */
    private boolean isRecording() {
        boolean bRecording = false;
        RecordDegreeStatusEnvironmentData recordDegreeStatusEnvironmentData = getModelManager()
                .getEnvironmentData(RecordDegreeStatusEnvironmentData.class);
        if (recordDegreeStatusEnvironmentData != null) {
            if (recordDegreeStatusEnvironmentData.getRecordStatus() == RecordDegreeStatusEnvironmentData.RECORDING) {
                bRecording = true;
            }
        }
        return bRecording;
    }

    private void setOrientationStatus(int levelRecordDegree) {
        boolean bRecording = isRecording();
        // Outside recording, level degree changes are ignored.
        if (bRecording) {
            OrientationVerticalEnvironmentData orientationVerticalEnvironmentData = getModelManager()
                    .getEnvironmentData(OrientationVerticalEnvironmentData.class);
            if (orientationVerticalEnvironmentData != null) {
                // For Up/Down or Tilt
                if (levelRecordDegree > 50) { // up
                    orientationVerticalEnvironmentData
                            .setOrientation(OrientationVerticalEnvironmentData.STANDUP);
                } else {
                    orientationVerticalEnvironmentData
                            .setOrientation(OrientationVerticalEnvironmentData.LIEDOWN);
                }
                // For Camera
                if (levelRecordDegree > 35) { // up
                    // The camera threshold is 35 against 50 for the display, so a level degree of
                    // 40 gives CAMERASTANDUP with a LIEDOWN display, and 60 gives upright for
                    // both; exactly 50 or 35 still counts as flat.
                    orientationVerticalEnvironmentData
                            .setmCameraOrientation(OrientationVerticalEnvironmentData.CAMERASTANDUP);
                } else {
                    orientationVerticalEnvironmentData
                            .setmCameraOrientation(OrientationVerticalEnvironmentData.CAMERALIEDOWN);
                }
            }
        }
    }
}
