package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.huawei.compass.CompassApp;

/**
 * Short vibrations: a tick when the level reaches zero, and calibration progress steps.
 */
public class VibrationHelper {
    private static final long TICK_MILLIS = 20L;

    public static void vibrate() {
        vibrate(VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * A tick whose strength grows with the progress in percent (1 to 255).
     */
    public static void vibrate(int progress) {
        Vibrator vibrator = (Vibrator) CompassApp.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        int amplitude = progress == VibrationEffect.DEFAULT_AMPLITUDE ? progress : Math.max(1, Math.min(255, progress * 255 / 100));
        vibrator.vibrate(VibrationEffect.createOneShot(TICK_MILLIS, amplitude));
    }
}
