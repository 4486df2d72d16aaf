// Stand-in for the map SDK's PointOfInterest: a named place on the map that the user tapped.
package com.huawei.hms.maps.model;

public final class PointOfInterest {
    public final LatLng latLng;

    public final String name;

    public PointOfInterest(LatLng latLng, String name) {
        this.latLng = latLng;
        this.name = name;
    }
}
