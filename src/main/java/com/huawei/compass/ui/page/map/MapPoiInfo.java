package com.huawei.compass.ui.page.map;

import com.huawei.compass.R;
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
    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS = 6371008.8;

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
        double lat1 = Math.toRadians(origin.latitude);
        double lat2 = Math.toRadians(target.latitude);
        double deltaLng = Math.toRadians(target.longitude - origin.longitude);
        double y = Math.sin(deltaLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLng);
        bearing = (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;

        // Haversine distance.
        double halfChord = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
            + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(deltaLng / 2), 2);
        double metres = 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(halfChord)));

        // Eight 45° sectors centred on north, north-east, ... as the location panel names them.
        int degrees = (int) Math.round(bearing) % 360;
        String[] names = AppContextHolder.getContext().getResources().getStringArray(R.array.Direction);
        detail = AppContextHolder.getContext().getString(R.string.unit_degree_format, String.valueOf(degrees));
        direction = names[((degrees + 22) / 45) % 8] + " " + detail;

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
