// Stand-in for the map SDK's UiSettings: which gestures and controls the map offers and where its
// logo sits. With no renderer there are no gestures, controls or logo, so each setting is taken
// and has nothing to change.
package com.huawei.hms.maps;

public final class UiSettings {
    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }

    public void setLogoPadding(int left, int top, int right, int bottom) {
    }
}
