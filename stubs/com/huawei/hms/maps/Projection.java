// Stand-in for the map SDK's Projection: where a position lies on the screen for the current
// camera, in the Web Mercator projection with 256 dp tiles, the camera target at the map's centre
// point and the map turned by the camera bearing.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;

    private final Point center;

    private final float density;

    Projection(CameraPosition camera, Point center, float density) {
        this.camera = camera;
        this.center = center;
        this.density = density;
    }

    public Point toScreenLocation(LatLng latLng) {
        double worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
        double dx = (mercatorX(latLng) - mercatorX(camera.target)) * worldSize;
        double dy = (mercatorY(latLng) - mercatorY(camera.target)) * worldSize;
        // Wrap across the antimeridian the short way.
        if (dx > worldSize / 2) {
            dx -= worldSize;
        } else if (dx < -worldSize / 2) {
            dx += worldSize;
        }
        double bearing = Math.toRadians(camera.bearing);
        double x = dx * Math.cos(bearing) + dy * Math.sin(bearing);
        double y = -dx * Math.sin(bearing) + dy * Math.cos(bearing);
        return new Point(center.x + (int) Math.round(x), center.y + (int) Math.round(y));
    }

    private static double mercatorX(LatLng latLng) {
        return (latLng.longitude + 180.0) / 360.0;
    }

    private static double mercatorY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
