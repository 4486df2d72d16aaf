// Stand-in for the map SDK's CoordinateConverter: turns a GPS (WGS-84) position into the map's
// coordinates. Inside China the map is drawn in GCJ-02, so such a point gets the published WGS-84
// to GCJ-02 offset; elsewhere the point is returned unchanged.
package com.huawei.hms.maps.common.util;

import com.huawei.hms.maps.model.LatLng;

public class CoordinateConverter {
    /** Semi-major axis of the Krasovsky 1940 ellipsoid, in metres. */
    private static final double AXIS = 6378245.0;

    /** Its first eccentricity squared. */
    private static final double ECCENTRICITY = 0.00669342162296594323;

    public LatLng convert(LatLng source) {
        if (source == null || isOutsideChina(source.latitude, source.longitude)) {
            return source;
        }
        double x = source.longitude - 105.0;
        double y = source.latitude - 35.0;
        double radLat = Math.toRadians(source.latitude);
        double magic = 1 - ECCENTRICITY * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        double dLat = offsetLat(x, y) * 180.0 / ((AXIS * (1 - ECCENTRICITY)) / (magic * sqrtMagic) * Math.PI);
        double dLng = offsetLng(x, y) * 180.0 / (AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(source.latitude + dLat, source.longitude + dLng);
    }

    private static boolean isOutsideChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double offsetLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double offsetLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
