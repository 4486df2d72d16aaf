package com.huawei.compass.ui.page.camera;

/**
 * Placeholder parameter type for {@link CameraMessageHandler}.
 */
class EmptyToken {}
