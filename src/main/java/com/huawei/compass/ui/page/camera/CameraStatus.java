package com.huawei.compass.ui.page.camera;

/**
 * Camera lifecycle state; RELEASE is the starting state and means no camera is held.
 */
enum CameraStatus {
    /**
     * status: camera open
     */
    OPEN,
    /**
     * status:camera preview
     */
    PREVIEW,
    /**
     * status:camera unpreview
     */
    UNPREVIEW,
    /**
     * status:camera released
     */
    RELEASE;
}
