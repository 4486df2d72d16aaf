// Stand-in for the map SDK's UiSettings: which gestures and controls the map offers and where its
// logo sits. The settings are kept; with no renderer there are no gestures or controls to show.
package com.huawei.hms.maps;

public final class UiSettings {
    private boolean scrollGesturesEnabled = true;

    private boolean tiltGesturesEnabled = true;

    private boolean rotateGesturesEnabled = true;

    private boolean zoomGesturesEnabled = true;

    private boolean compassEnabled = true;

    private boolean zoomControlsEnabled = true;

    private boolean gestureScaleByMapCenter;

    private final int[] logoPadding = new int[4];

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
        gestureScaleByMapCenter = enabled;
    }

    public void setLogoPadding(int left, int top, int right, int bottom) {
        logoPadding[0] = left;
        logoPadding[1] = top;
        logoPadding[2] = right;
        logoPadding[3] = bottom;
    }
}
