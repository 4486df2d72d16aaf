/*
 * Holds one location fix together with the provider string and creation time passed to the
 * constructor; only the location can be read back, through getLocation.
 */
package com.huawei.compass.model.dataunit;

import android.location.Location;

/**
 * A location element.
 * 
 */
public class LocationElement {

    private Location mLocation;

    private String mProvider;

    private long mCreateTime = 0;

    public LocationElement(Location location, String provider, long createtime) {
        this.mLocation = location;
        this.mProvider = provider;
        this.mCreateTime = createtime;
    }

    public Location getLocation() {
        return mLocation;
    }

}
