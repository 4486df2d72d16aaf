package unnamed;

/**
 * The fragment program's usage events: a page shown, its state, the camera state and clicks.
 * The analytics service they are meant for is not part of this build (like com.huawei.bd.Reporter),
 * so each event is written to the log, tagged with the page it happened on and the configuration
 * round it belongs to.
 */
public class AnalyticsManager {
    private static final String TAG = CompassUtils.getAppPrefKey("AnalyticsManager");

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private String currentPage = "";

    private int configRound = 0;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * A click on a control, by its code ("2" is the calibration screen's back).
     */
    public static void logClick(String code) {
        INSTANCE.onEvent("click", code);
    }

    /**
     * The service addresses were queried again: later events start a new configuration round.
     */
    public synchronized void refreshConfig() {
        configRound++;
        Logger.info(TAG, "config round " + configRound);
    }

    public synchronized void trackPageStart(String page) {
        currentPage = page;
        onEvent("page_start", page);
    }

    public void trackPageState(String page, String state) {
        onEvent("page_state", page + ":" + state);
    }

    /**
     * "1" camera open, "0" closed, on the page shown last.
     */
    public void reportCameraState(String state) {
        onEvent("camera_state", state);
    }

    private synchronized void onEvent(String name, String value) {
        Logger.info(TAG, "event " + name + " " + value + " page " + currentPage + " round " + configRound);
    }
}
