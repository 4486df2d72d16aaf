package com.huawei.compass.model.environmentdata;

import android.location.Location;

import unnamed.Logger;
import unnamed.StringUtils;

public class LocationEnvironmentData$LocationElement {
    private double mAlt;
    private double mLat;
    private double mLng;
    private double latFromNetwork;
    private double lngFromNetwork;
    private String mProvider;

    /**
     * A gps provider fills lat, lng and alt. Any other provider fills only the network pair, which
     * leaves lat, lng and alt at 0.
     */
    LocationEnvironmentData$LocationElement(Location location, String provider) {
        this.mLat = 0.0d;
        this.mLng = 0.0d;
        // This match ignores case. LocationEnvironmentData matches provider names exactly.
        if ("gps".equalsIgnoreCase(provider)) {
            this.mLat = location.getLatitude();
            this.mLng = location.getLongitude();
            this.mAlt = location.getAltitude();
            Logger.logInfo(LocationEnvironmentData.TAG, StringUtils.builder("getAltFromGPS, is zero ").append(this.mAlt == 0.0d).toString());
        } else {
            this.latFromNetwork = location.getLatitude();
            this.lngFromNetwork = location.getLongitude();
        }
        this.mProvider = provider;
    }

    /**
     * Returns 0 for an element built from a network fix. setLocation copies this value into the
     * next relabelled fix.
     */
    public double getAlt() {
        return this.mAlt;
    }

    public double getLat() {
        return this.mLat;
    }

    public double getLatFromNetwork() {
        return this.latFromNetwork;
    }

    public double getLng() {
        return this.mLng;
    }

    public double getLngFromNetwork() {
        return this.lngFromNetwork;
    }

    public String getProvider() {
        return this.mProvider;
    }
}
