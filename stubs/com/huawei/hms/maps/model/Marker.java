// Stand-in for the map SDK's Marker: a marker that HuaweiMap.addMarker placed on the map; remove()
// takes it off again.
package com.huawei.hms.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;

    private final List<Marker> owner;

    /**
     * @param options what the marker shows and where
     * @param owner the map's marker list, which holds the marker until it is removed
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
        owner.add(this);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        owner.remove(this);
    }
}
