// Stand-in for the map SDK's BitmapDescriptor: the image of a marker, here the drawable resource
// it names (no renderer draws it).
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
