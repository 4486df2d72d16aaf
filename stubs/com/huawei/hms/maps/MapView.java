// Stand-in for the map SDK's MapView. The map renderer is not rebuilt: this is a plain view that
// draws nothing. It makes the HuaweiMap (the map's state) in onCreate, hands it out through
// getMapAsync, and keeps the camera across a saved instance state.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.huawei.hms.maps.MapView.camera";

    /** Where a new map looks until it is moved: the whole world, facing north. */
    private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(0, 0), 3, 0, 0);

    private HuaweiMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        CameraPosition camera = DEFAULT_CAMERA;
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (saved != null && saved.length == 5) {
            camera = new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3],
                (float) saved[4]);
        }
        map = new HuaweiMap(this, camera);
    }

    /**
     * The map comes to the callback on the main thread after this call returns, as it does once a
     * real map has loaded; before onCreate or after onDestroy there is no map to hand out.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            }
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map == null || outState == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[] {camera.target.latitude, camera.target.longitude,
            camera.zoom, camera.tilt, camera.bearing});
    }

    // No renderer runs, so there is nothing to start, resume, pause, stop or trim.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        map = null;
    }
}
