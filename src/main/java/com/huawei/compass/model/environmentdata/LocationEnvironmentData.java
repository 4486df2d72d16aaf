/*
 * Collects location state for the compass: whether the network and gps providers are enabled, a
 * vdop value, and the latest fix wrapped in a LocationElement. setLocation builds a new element
 * for each fix. notify is overridden so that nothing is passed on until a first element exists.
 * The enable flags change without notifying, while fixes and vdop changes do notify.
 */
package com.huawei.compass.model.environmentdata;

import android.location.Location;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.StringUtils;

public class LocationEnvironmentData extends AbstractEnvironmentData {
    static final String TAG = CompassUtils.getAppPrefKey("LocationEnvironmentData");
    private LocationElement mLocationElement;
    /**
     * Changes to this value reach notify only after a first location has been set, because the
     * overridden notify drops calls while mLocationElement is null.
     */
    private float mVdop = 999.0f;
    private boolean mIsNetworkEnable = false;
    private boolean mIsGpsEnable = false;
    /**
     * Only ever 0 or 1: it is set to 1 when a network fix is relabelled, and back to 0 on any
     * other fix.
     */
    private int networkLocationCallback = 0;

    public LocationEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public LocationElement getElement() {
        return this.mLocationElement;
    }

    public boolean getIsEnable() {
        return this.mIsNetworkEnable || this.mIsGpsEnable;
    }

    @Override
    public void notify(boolean applyImmediately) {
        // The argument is ignored; when an element exists, the call always forwards true.
        if (this.mLocationElement != null) {
            super.notify(true);
        }
    }

    public void setIsEnable(boolean enable, String provider) {
        // Provider names are compared case-sensitively here, while LocationElement uses
        // equalsIgnoreCase for gps. Any other provider leaves both flags unchanged.
        if ("network".equals(provider)) {
            this.mIsNetworkEnable = enable;
        } else if ("gps".equals(provider)) {
            this.mIsGpsEnable = enable;
        } else {
            Logger.info(TAG, "other --");
        }
        // Logs true when both providers are disabled, the opposite of what getIsEnable returns.
        Logger.info(TAG, StringUtils.newBuilder("getIsEnable --").append(!this.mIsNetworkEnable && !this.mIsGpsEnable).toString());
    }

    public void setLocation(Location location, String provider) {
        // The first network fix after an existing one keeps the last altitude and is stored as a gps fix
        if (this.mLocationElement != null && "network".equals(provider) && this.networkLocationCallback == 0) {
            // Example: gps fix A, then network fix B, sets the counter to 1 and stores B as gps
            // with A's altitude. A second network fix C takes the else branch, resets the counter
            // to 0 and is stored as network, so the next network fix is relabelled again.
            this.networkLocationCallback++;
            // Changes the caller's Location object itself.
            location.setAltitude(this.mLocationElement.getAlt());
            provider = "gps";
            Logger.info(TAG, "setLocation_network", StringUtils.newBuilder("network locate time ").append(this.networkLocationCallback).toString());
        } else {
            this.networkLocationCallback = 0;
            Logger.info(TAG, "setLocation", StringUtils.newBuilder("rest network locate ").append(this.networkLocationCallback).toString());
        }
        this.mLocationElement = new LocationElement(location, provider);
        notify(true);
    }

    public void setVdop(float vdop) {
        if (!AngleMath.isEqualFloat(this.mVdop, vdop)) {
            this.mVdop = vdop;
            notify(true);
        }
    }

    public static class LocationElement {
        private double mAlt;
        private double mLat;
        private double mLng;
        private double latFromNetwork;
        private double lngFromNetwork;
        private String mProvider;

        LocationElement(Location location, String provider) {
            this.mLat = 0.0d;
            this.mLng = 0.0d;
            // Only a gps provider, matched in any case, fills mLat, mLng and mAlt. Any other
            // provider fills the network pair and leaves those at 0.
            if ("gps".equalsIgnoreCase(provider)) {
                this.mLat = location.getLatitude();
                this.mLng = location.getLongitude();
                this.mAlt = location.getAltitude();
                Logger.info(LocationEnvironmentData.TAG, StringUtils.newBuilder("getAltFromGPS, is zero ").append(this.mAlt == 0.0d).toString());
            } else {
                this.latFromNetwork = location.getLatitude();
                this.lngFromNetwork = location.getLongitude();
            }
            this.mProvider = provider;
        }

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

        /**
         * True when the gps pair (getLat, getLng) holds the position, false when the network pair
         * does; the constructor matches the provider the same way.
         */
        public boolean isUsingGpsLatLng() {
            return "gps".equalsIgnoreCase(this.mProvider);
        }
    }
}
