// Stand-in for the map SDK's CameraUpdate: a change of the map camera, applied to the current
// position by HuaweiMap.moveCamera or animateCamera.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    private final UnaryOperator<CameraPosition> change;

    CameraUpdate(UnaryOperator<CameraPosition> change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
