// Stand-in for the map SDK's CameraPosition: where the map camera looks (target), how close
// (zoom), its tilt and its bearing in degrees clockwise from north, with a builder that copies
// another position.
package com.huawei.hms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public final float zoom;

    public final float tilt;

    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        // Bearings are kept in [0, 360).
        this.bearing = (bearing % 360.0f + 360.0f) % 360.0f;
    }

    public static Builder builder(CameraPosition position) {
        return new Builder(position);
    }

    public static final class Builder {
        private LatLng target;

        private float zoom;

        private float tilt;

        private float bearing;

        Builder(CameraPosition position) {
            target = position.target;
            zoom = position.zoom;
            tilt = position.tilt;
            bearing = position.bearing;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}
