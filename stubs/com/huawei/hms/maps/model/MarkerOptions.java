// Stand-in for the map SDK's MarkerOptions: the position of a marker to add; its image is taken
// and dropped, as no renderer draws it.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
