package unnamed;

import android.content.Context;

import com.huawei.compass.util.HwCompassBigDataReport;

/**
 * When the calibration screen opened, so that the time it took is reported when it completes.
 */
public class CompassStatistics {
    private static final CompassStatistics INSTANCE = new CompassStatistics();

    private long startTime;

    public static CompassStatistics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordStartTime(long timeMillis) {
        startTime = timeMillis;
    }

    /**
     * Whole seconds since the recorded start.
     */
    public synchronized void reportCalibrateTime(Context context) {
        String seconds = String.valueOf((System.currentTimeMillis() - startTime) / 1000L);
        HwCompassBigDataReport.reportComRecordLeaveCalibratePageTime(context, seconds);
    }
}
