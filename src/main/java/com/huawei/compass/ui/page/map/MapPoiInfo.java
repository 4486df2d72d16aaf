package com.huawei.compass.ui.page.map;

import android.location.Location;

import com.huawei.compass.R;
import com.huawei.compass.model.bean.FreshFaCardModel;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.PointOfInterest;

import java.text.NumberFormat;

import unnamed.AppContextHolder;

/**
 * A point on the map seen from the user's position: its name, latitude and longitude, and the
 * direction (initial great-circle bearing) and distance to it. Without a position the direction
 * and distance read "--" and the bearing is 0 with no detail.
 */
public class MapPoiInfo {
    private static final String NO_VALUE = "--";

    private final String name;

    private final String lat;

    private final String lng;

    private final double bearing;

    private final String direction;

    private final String distance;

    private final String detail;

    /**
     * A point the user marked by a long press.
     *
     * @param latLng the marked point
     * @param origin the user's position, or null when unknown
     */
    public MapPoiInfo(LatLng latLng, LatLng origin) {
        this(AppContextHolder.getString(R.string.compass_map_marked_point), latLng, origin);
    }

    /**
     * A named place the user tapped.
     *
     * @param poi the place
     * @param origin the user's position, or null when unknown
     */
    public MapPoiInfo(PointOfInterest poi, LatLng origin) {
        this(poi.name, poi.latLng, origin);
    }

    private MapPoiInfo(String name, LatLng target, LatLng origin) {
        this.name = name;
        this.lat = AppContextHolder.formatLatitude(target.latitude);
        this.lng = AppContextHolder.formatLongitude(target.longitude);
        if (origin == null) {
            bearing = 0;
            direction = NO_VALUE;
            distance = NO_VALUE;
            detail = null;
            return;
        }
        // The initial great-circle bearing and the distance, from the platform.
        float[] results = new float[2];
        Location.distanceBetween(origin.latitude, origin.longitude, target.latitude, target.longitude, results);
        double metres = results[0];
        bearing = (results[1] + 360.0) % 360.0;

        // Eight 45° sectors centred on north, north-east, ... as the service card names them.
        int degrees = (int) Math.round(bearing) % 360;
        detail = AppContextHolder.getContext().getString(R.string.unit_degree_format, String.valueOf(degrees));
        direction = FreshFaCardModel.convertToCompassDirect(degrees) + " " + detail;

        NumberFormat format = NumberFormat.getInstance();
        if (metres < 1000) {
            format.setMaximumFractionDigits(0);
            distance = AppContextHolder.getContext().getString(R.string.compass_map_distance_m, format.format(metres));
        } else {
            format.setMaximumFractionDigits(1);
            distance = AppContextHolder.getContext().getString(R.string.compass_map_distance_km,
                format.format(metres / 1000));
        }
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * @return the bearing from the user's position, in degrees clockwise from north
     */
    public double getBearing() {
        return bearing;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * @return the bearing as the compass shows it at its centre ("45°"), or null without a position
     */
    public String getDetail() {
        return detail;
    }
}
