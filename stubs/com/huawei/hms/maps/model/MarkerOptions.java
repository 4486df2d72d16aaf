// Stand-in for the map SDK's MarkerOptions: the position and image of a marker to add.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
