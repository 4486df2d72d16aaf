package unnamed;

/**
 * Calibration callback shared by the figure-8 view and the doeag ring: progress as a fraction of
 * the ring done (0 to 1), then finish once calibration is complete.
 */
public interface CalibrateListener {
    void onFinish();

    /**
     * Only the doeag ring reports progress; the figure-8 view reports finish alone.
     */
    default void onProgress(float progress) {
    }
}
