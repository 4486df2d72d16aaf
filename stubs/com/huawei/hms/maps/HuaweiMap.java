// Stand-in for the map SDK's HuaweiMap: the map's state without a renderer. It keeps the camera
// position, map type and markers (a style is taken but not applied), and tells the camera
// listeners of each camera change at once (there is no animation to wait for). Nothing is drawn,
// so no tap reaches the click listeners.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PointOfInterest;

import java.util.ArrayList;
import java.util.List;

public final class HuaweiMap {
    /** The plain road map. */
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView mapView;

    private final UiSettings uiSettings = new UiSettings();

    private final List<Marker> markers = new ArrayList<>();

    private CameraPosition cameraPosition;

    private int mapType = MAP_TYPE_NORMAL;

    /** The screen point the camera target sits on; null means the map view's centre. */
    private Point pointToCenter;

    private OnCameraMoveListener cameraMoveListener;

    private OnCameraIdleListener cameraIdleListener;

    HuaweiMap(MapView mapView, CameraPosition cameraPosition) {
        this.mapView = mapView;
        this.cameraPosition = cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        Point center = pointToCenter != null ? pointToCenter
            : new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
        return new Projection(cameraPosition, center, mapView.getResources().getDisplayMetrics().density);
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void changeCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * Takes the style; no renderer applies it.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        // Camera changes finish at once, so none is cancelled.
    }

    public void setOnPoiClickListener(OnPoiClickListener listener) {
        // Nothing is drawn, so nothing calls it.
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        // Nothing is drawn, so nothing calls it.
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        // Nothing is drawn, so nothing calls it.
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // Nothing is drawn, so nothing calls it.
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest pointOfInterest);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
