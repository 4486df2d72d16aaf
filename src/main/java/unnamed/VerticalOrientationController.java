/*
 * Classifies the device as upright or not and writes the result to
 * OrientationVerticalEnvironmentData as orientation 1 or 2 and camera orientation 3 or 4. When no
 * degree recording is active, it derives both from the second and third orientation angles. While
 * recording, it uses the level degree instead, so only one source writes at a time. The
 * isLandscape flag is not used.
 */
package unnamed;

import android.content.Context;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LevelDegreeEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;
import com.huawei.compass.model.environmentdata.RecordDegreeStatusEnvironmentData;

public class VerticalOrientationController extends BaseController {
    private static final String TAG = CompassUtils.getAppPrefKey("OrientationVerticalController");

    public VerticalOrientationController(Context context) {
        super(context);
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean isLandscape) {
        // Null data and other data types leave the stored orientation unchanged.
        if (environmentData == null) {
            return;
        }
        if (environmentData instanceof OrientationEnvironmentData) {
            OrientationEnvironmentData orientationData = (OrientationEnvironmentData) environmentData;
            int pitchDegree = Math.round(orientationData.getOrientationFloat()[1]);
            int rollDegree = Math.round(orientationData.getOrientationFloat()[2]);
            if (!isRecordingDegree()) {
                AbstractModelManager modelManager = getModelManager();
                if (modelManager != null) {
                    OrientationVerticalEnvironmentData orientationVerticalEnvironmentData = modelManager.getEnvironmentData(OrientationVerticalEnvironmentData.class);
                    // The bands are open except at the 270 lower bound. Pitch 60 gives 1, while
                    // pitch 50 or 90 gives 2 unless roll falls in one of its bands.
                    boolean isVertical = (pitchDegree >= 270 && pitchDegree < 310) || (pitchDegree > 50 && pitchDegree < 90)
                            || (rollDegree > 50 && rollDegree < 130) || (rollDegree > 230 && rollDegree < 310);
                    orientationVerticalEnvironmentData.setOrientation(isVertical ? 1 : 2);
                    // The camera bands are the bands above widened by 15 degrees on each side, so
                    // pitch 40 with roll 0 gives orientation 2 but camera 3.
                    boolean cameraVertical = (pitchDegree >= 255 && pitchDegree < 325) || (pitchDegree > 35 && pitchDegree < 105)
                            || (rollDegree > 35 && rollDegree < 145) || (rollDegree > 215 && rollDegree < 325);
                    orientationVerticalEnvironmentData.setCameraOrientation(cameraVertical ? 3 : 4);
                }
            }
        } else if (environmentData instanceof LevelDegreeEnvironmentData) {
            LevelDegreeEnvironmentData levelDegreeData = (LevelDegreeEnvironmentData) environmentData;
            int level = levelDegreeData.getLevelDegree();
            if (isRecordingDegree()) {
                AbstractModelManager modelManager = getModelManager();
                if (modelManager != null) {
                    OrientationVerticalEnvironmentData orientationVerticalEnvironmentData = modelManager.getEnvironmentData(OrientationVerticalEnvironmentData.class);
                    // Level 51 gives 1 and 3, level 40 gives 2 and 3, and level 30 gives 2 and 4.
                    orientationVerticalEnvironmentData.setOrientation(level > 50 ? 1 : 2);
                    orientationVerticalEnvironmentData.setCameraOrientation(level > 35 ? 3 : 4);
                }
            }
        }
    }

    /**
     * Recording counts as active only when the status equals 1; without a model manager it reads
     * as not recording.
     */
    private boolean isRecordingDegree() {
        AbstractModelManager modelManager = getModelManager();
        if (modelManager == null) {
            return false;
        }
        return modelManager.getEnvironmentData(RecordDegreeStatusEnvironmentData.class).getRecordStatus() == 1;
    }
}
