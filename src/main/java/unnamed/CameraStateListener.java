package unnamed;

/**
 * Told whether the camera preview's surface exists, so the camera is opened only on a live surface.
 */
public interface CameraStateListener {
    void onCameraStateChanged(boolean ready);
}
