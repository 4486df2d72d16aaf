// Stand-in for the map SDK's BitmapDescriptor: the image of a marker (no renderer draws it).
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
