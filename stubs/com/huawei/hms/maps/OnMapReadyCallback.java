// Stand-in for the map SDK's OnMapReadyCallback: MapView.getMapAsync hands it the map.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
