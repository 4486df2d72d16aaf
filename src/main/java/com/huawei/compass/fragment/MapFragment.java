/*
 * Runs a map screen that follows the device: location updates move the camera, orientation
 * readings rotate it, and altitude and position are shown as text over the map. Environment data
 * arrives through onEnvironmentDataChanged. Location goes through moveMap into updateCurrentInfo,
 * and orientation is batched by bearingHandler into updateCameraBearing. A long press or POI tap
 * builds a MapPoiInfo and shows either the info card (with location permission) or the tip card
 * (without), adds one marker, points the compass at it and may zoom via adjustZoomToPoiSafeArea.
 * onCreateView must bind the views before anything else runs, and the MapView gets lifecycle calls
 * only after onMapReady has set mapReady. cameraAnimating, poiShown, poiTipHeight and
 * safeAreaInset are shared by the camera, layout-margin and logo-padding code.
 */
package com.huawei.compass.fragment;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.AltitudeEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.startup.grs.GrsManager;
import com.huawei.compass.ui.page.compass.MapCompassView;
import com.huawei.compass.ui.page.map.MapLayerSwitchView;
import com.huawei.compass.ui.page.map.MapPoiInfo;
import com.huawei.compass.ui.page.map.MapPoiInfoView;
import com.huawei.compass.ui.page.map.MapPoiTipView;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.common.util.CoordinateConverter;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PointOfInterest;

import java.text.NumberFormat;
import java.util.Locale;

import unnamed.AnalyticsManager;
import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.HapticFeedback;
import unnamed.HeightChangeListener;
import unnamed.Logger;
import unnamed.MapFragmentBinding;
import unnamed.MultiWindowParams;
import unnamed.NetworkErrorPage;
import unnamed.NetworkReceiver;
import unnamed.PoiSafeArea;

public class MapFragment
    extends BaseFragment<MapFragmentBinding>
    implements
        MapLayerSwitchView.LayerSwitchListener,
        View.OnClickListener,
        OnMapReadyCallback,
        HuaweiMap.OnMapLongClickListener,
        HuaweiMap.OnCameraMoveListener,
        HuaweiMap.OnCameraMoveCanceledListener,
        HuaweiMap.OnCameraIdleListener,
        HuaweiMap.OnPoiClickListener,
        HuaweiMap.OnMapClickListener {
    /**
     * Key of the nested bundle that holds the MapView's own saved state inside the fragment's
     * saved-state bundle.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Fallback camera target, used by onMapReady when there is no location permission or no
     * network.
     */
    private static final double DEFAULT_LATITUDE = 39.90873311289113;
    private static final double DEFAULT_LONGITUDE = 116.397438044218;
    /**
     * Bounds used by the zoom buttons: clicks stop at these levels and updateZoomButtons greys out
     * the matching icon. Pinch zoom is not limited by them.
     */
    private static final float MIN_ZOOM_LEVEL = 3;
    private static final float MAX_ZOOM_LEVEL = 20;
    /**
     * Zoom step applied by each zoom button click.
     */
    private static final float ONE_LEVEL = 1;
    private static final int MSG_UPDATE_CAMERA_BEARING = 1;
    /**
     * Delay in milliseconds before a queued bearing update runs. While one message is pending, new
     * readings only overwrite the bearing field, so the camera rotates at most once per 250 ms,
     * using the latest value.
     */
    private static final long BEARING_THRESHOLD = 250L;
    private static final String LOG_TAG = "MapFragment";

    private MapCompassView compassView;

    private HuaweiMap huaweiMap;

    /**
     * Passed to mapView.onCreate when restored from saved state. onSaveInstanceState also reuses
     * it as the bundle the MapView writes into.
     */
    private Bundle mapViewBundle = null;

    /**
     * Last altitude picked by updateCurrentInfo; 0 means no reading was available.
     */
    private float altitude;

    /**
     * Last target actually sent to moveCamera. It lets moveMap skip repeated moves, feeds the
     * coordinate text, and is the reference point for each MapPoiInfo.
     */
    private LatLng cameraLatLng;

    private NetworkReceiver networkReceiver;

    /**
     * Set only in onMapReady. Every forwarding of lifecycle calls to the MapView is gated on it,
     * so nothing is forwarded when the map was never created.
     */
    private boolean mapReady;

    private ImageButton layerSwitchButton;

    private MapLayerSwitchView layerSwitchView;

    private ImageButton zoomInButton;

    private ImageButton zoomOutButton;

    private MapPoiInfoView poiInfoView;

    /**
     * The single marker for the shown POI. clearPoiMarker removes it and sets it back to null.
     */
    private Marker poiMarker;

    /**
     * Map position of the shown POI card, read by adjustZoomToPoiSafeArea. It is null whenever a
     * card is hidden.
     */
    private LatLng poiLatLng;

    private MapPoiTipView poiTipView;

    /**
     * Tip card height reported by its height listener. It is the bottom offset for the zoom
     * buttons and logo while the tip card is visible, and the start offset of its slide-in
     * animation.
     */
    private int poiTipHeight;

    /**
     * True while a zoom-button animation runs. moveMap and updateCameraBearing leave the camera
     * alone meanwhile, and both animation callbacks clear it.
     */
    private boolean cameraAnimating;

    /**
     * Whether a POI card is meant to be showing. The show methods set it from their argument even
     * when no marker could be added.
     */
    private boolean poiShown;

    /**
     * Built in onMapReady, once the map view height is known. It stays null until then, which
     * makes adjustZoomToPoiSafeArea a no-op.
     */
    private PoiSafeArea poiSafeArea;

    /**
     * True between onStart and onStop. Orientation updates are queued only while it is set.
     */
    private boolean visible = false;

    /**
     * Bottom space kept clear of the navigation bar. It is 0 when the bar is hidden, in
     * multi-window mode, or when the inset is ignored.
     */
    private int safeAreaInset;

    /**
     * Camera bearing in degrees, derived from the orientation data and read by updateCameraBearing
     * when the delayed message fires.
     */
    private int bearing;

    /**
     * Runs on the main looper so the camera is changed on the UI thread. It carries only the
     * bearing message, and handleMessage hands this fragment to the static updater.
     */
    private final Handler bearingHandler =
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_UPDATE_CAMERA_BEARING) {
                    updateCameraBearing(MapFragment.this);
                }
            }
        };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    protected void initViews() {}

    protected void initData() {}

    /**
     * Loads a vector icon with the activity theme and tints it with a color resource. The fragment
     * must be attached, because the theme is read from the activity.
     */
    private VectorDrawableCompat createTintedIcon(int resId, int colorId) {
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), resId, getActivity().getTheme());
        drawable.setTint(getResources().getColor(colorId));
        return drawable;
    }

    /**
     * Moves only when the map exists, the target differs from cameraLatLng and no zoom animation
     * is running. cameraLatLng changes only when a move happens, so a location that arrives
     * mid-animation is dropped, while the text can still be refreshed from the previous position.
     */
    private void moveMap(LatLng latLng, boolean needUpdateCurrentInfo) {
        if (huaweiMap != null && !latLng.equals(cameraLatLng) && !cameraAnimating) {
            Logger.info(LOG_TAG, "moveMap lat: " + latLng.latitude + "lng: " + latLng.longitude);
            cameraLatLng = latLng;
            // Specify the camera update for the target location.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(cameraLatLng);
            // Move the map camera without animation.
            huaweiMap.moveCamera(cameraUpdate);
        }
        // The info text is refreshed on request even when the camera did not move.
        if (needUpdateCurrentInfo) {
            updateCurrentInfo();
        }
    }

    /**
     * Resets all POI state at once: it hides both cards, turns the compass bearing off and removes
     * the marker. It relies on poiTipView having been bound in onCreateView.
     */
    private void clearPoiMarker() {
        if (poiInfoView != null) {
            poiInfoView.setVisibility(View.GONE);
        }

        if (poiTipView.getVisibility() == View.VISIBLE) {
            poiTipView.setVisibility(View.GONE);
        }

        if (compassView != null) {
            compassView.setBearing(0d, null, false);
        }

        if (poiMarker != null) {
            poiMarker.remove();
            poiMarker = null;
        }
    }

    /**
     * Builds two lines: the formatted camera coordinates (or "--" placeholders when there is no
     * position), then the altitude. A GPS altitude wins over the pressure altitude, and 0 from
     * either source counts as no reading.
     */
    private void updateCurrentInfo() {
        if (mBinding == null) return;

        AltitudeEnvironmentData altitudeData =
            getHostActivity().getModelManager().getEnvironmentData(AltitudeEnvironmentData.class);

        if (altitudeData.getAltitudeFromGps() != 0) {
            Logger.info("MapFragment", "updateCurrentInfo_gps", "altitude from gps");
            altitude = altitudeData.getAltitudeFromGps();
        } else if (altitudeData.getAltitude() != 0) {
            Logger.info("MapFragment", "updateCurrentInfo_pressure", "altitude from pressure");
            altitude = altitudeData.getAltitude();
        } else {
            altitude = 0;
        }

        StringBuilder builder = new StringBuilder();
        if (cameraLatLng != null) {
            double latitude = cameraLatLng.latitude;
            double longitude = cameraLatLng.longitude;
            String latDegree = AppContextHolder.formatLatitude(latitude);
            String lngDegree = AppContextHolder.formatLongitude(longitude);
            builder.append(latDegree).append("  ").append(lngDegree).append("\n");
        } else {
            builder
                .append(getResources().getString(R.string.compass_north_latitude))
                .append(": --")
                .append("  ")
                .append(getResources().getString(R.string.compass_east_longitude))
                .append(": --")
                .append("\n");
        }

        // The altitude gets exactly one decimal in the default locale, e.g. 120 formats as "120.0"
        // and 1234.56 as "1,234.6" under an English locale. A 0 altitude keeps "--" with no unit.
        float tempAltitude = altitude;
        String num = "--";
        String unit = "";
        String ltitude = getResources().getString(R.string.compass_ltitude);

        if (tempAltitude != 0) {
            NumberFormat nf = NumberFormat.getInstance();
            // Set the number of decimal places to retain
            nf.setMaximumFractionDigits(1);
            nf.setMinimumFractionDigits(1);
            num = nf.format(tempAltitude);
            unit = getResources().getString(R.string.locationinfo_altitude_unit);
        }

        // In Persian the altitude part is written unit first, then the number, " :" and the label,
        // e.g. unit + "120.0 :" + label. Other languages use label, ": ", number, unit.
        if ("fa".equals(Locale.getDefault().getLanguage())) {
            builder.append(unit).append(num).append(" :").append(ltitude);
        } else {
            builder.append(ltitude).append(": ").append(num).append(unit);
        }

        mBinding.locationInfoText.setText(builder);

        // The text height may have changed, so the map logo offset that depends on it is
        // recomputed.
        updateLogoPadding();
    }

    /**
     * Posted with a zero delay so getHeight runs after the new text has been laid out. The bottom
     * padding is info height + zoom_back_bottom + map_logo_bottom_latlng, e.g. 60 + 16 + 8 = 84
     * px. While a POI card shows, it is replaced by the card's height (tip height, or
     * poi_back_height + safeAreaInset) plus map_logo_bottom_to_poi.
     */
    private void updateLogoPadding() {
        if (huaweiMap != null) {
            mBinding.locationInfoText.postDelayed(
                () -> {
                    int infoViewHeight = mBinding.locationInfoText.getHeight();
                    int logoLeft = (int) MultiWindowParams.getDimension(R.dimen.map_info_left);
                    int logoBottom =
                        infoViewHeight
                            + (int) MultiWindowParams.getDimension(R.dimen.zoom_back_bottom)
                            + (int) MultiWindowParams.getDimension(R.dimen.map_logo_bottom_latlng);
                    if (poiShown) {
                        int base;
                        if (poiTipView.getVisibility() == View.VISIBLE) {
                            base = poiTipHeight;
                        } else {
                            base = (int) MultiWindowParams.getDimension(R.dimen.poi_back_height) + safeAreaInset;
                        }
                        logoBottom = base + (int) MultiWindowParams.getDimension(R.dimen.map_logo_bottom_to_poi);
                    }
                    // Modify the attribution information display location.
                    huaweiMap.getUiSettings().setLogoPadding(logoLeft, 0, 0, logoBottom);
                },
                0);
        }
    }

    /**
     * Each button is tinted independently. At or beyond its bound it uses the disabled color,
     * otherwise the dark or enabled color. For example, zoom 20 greys out plus only, and zoom 3
     * greys out minus only.
     */
    private void updateZoomButtons() {
        if (huaweiMap == null) {
            return;
        }

        CameraPosition cameraPosition = huaweiMap.getCameraPosition();
        float level = cameraPosition.zoom;

        if (level >= MAX_ZOOM_LEVEL) {
            zoomInButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_plus, R.color.zoom_level_icon_color_disable));
        } else if (darkMode) {
            zoomInButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_plus, R.color.map_dark_color));
        } else {
            zoomInButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_plus, R.color.zoom_level_icon_color_enable));
        }

        if (level <= MIN_ZOOM_LEVEL) {
            zoomOutButton.setImageDrawable(
                createTintedIcon(
                    R.drawable.zoom_level_minus, R.color.zoom_level_icon_color_disable));
        } else if (darkMode) {
            zoomOutButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_minus, R.color.map_dark_color));
        } else {
            zoomOutButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_minus, R.color.zoom_level_icon_color_enable));
        }
    }

    /**
     * The new position is copied from the current one, so target, bearing and tilt stay the same
     * and only the zoom changes. When animated, cameraAnimating stays true until the map reports
     * either cancel or finish.
     */
    private void setZoomLevel(float level, boolean shouldAnimate) {
        if (huaweiMap == null) {
            return;
        }

        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition
                                .builder(huaweiMap.getCameraPosition())
                                .zoom(level)
                                .build());

        if (shouldAnimate) {
            Logger.info(LOG_TAG, "zoom level animate start");
            cameraAnimating = true;
            huaweiMap.animateCamera(cameraUpdate, new HuaweiMap.CancelableCallback() {
                @Override
                public void onCancel() {
                    Logger.info(LOG_TAG, "zoom level animate cancel " + "map level: " + huaweiMap.getCameraPosition().zoom);
                    cameraAnimating = false;
                }

                @Override
                public void onFinish() {
                    Logger.info(LOG_TAG, "zoom level animate finish " + "map level: " + huaweiMap.getCameraPosition().zoom);
                    cameraAnimating = false;
                }
            });
        } else {
            huaweiMap.moveCamera(cameraUpdate);
        }
    }

    /**
     * Static and given the fragment explicitly because the handler calls it. It is skipped while a
     * zoom animation runs, and the skipped bearing is applied only when a later, different reading
     * queues another message.
     */
    static void updateCameraBearing(MapFragment mapFragment) {
        if (mapFragment.huaweiMap == null || mapFragment.cameraAnimating) {
            return;
        }

        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition
                                .builder(mapFragment.huaweiMap.getCameraPosition())
                                .bearing(mapFragment.bearing)
                                .build());

        mapFragment.huaweiMap.animateCamera(cameraUpdate);
    }

    /**
     * Tints the back, layer and zoom icons for the current mode and pushes the mode to the child
     * views. When the map exists, the closing updateZoomButtons call overrides the zoom icons with
     * bound-aware colors.
     */
    private void applyDayNightTheme() {
        if (mBinding == null) {
            return;
        }
        mBinding.setDarkMode(darkMode);
        if (darkMode) {
            mBinding.mapBackButton.setImageDrawable(
                createTintedIcon(R.drawable.ic_map_back, R.color.map_dark_color));
            layerSwitchButton.setImageDrawable(
                createTintedIcon(R.drawable.map_layer_btn_icon, R.color.map_dark_color));
            zoomInButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_plus, R.color.map_dark_color));
            zoomOutButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_minus, R.color.map_dark_color));
        } else {
            mBinding.mapBackButton.setImageDrawable(
                createTintedIcon(R.drawable.ic_map_back, R.color.map_white_color));
            layerSwitchButton.setImageDrawable(
                createTintedIcon(R.drawable.map_layer_btn_icon, R.color.map_white_color));
            zoomInButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_plus, R.color.map_white_color));
            zoomOutButton.setImageDrawable(
                createTintedIcon(R.drawable.zoom_level_minus, R.color.map_white_color));
        }
        if (poiInfoView != null) {
            poiInfoView.applyTheme(darkMode);
        }
        if (layerSwitchView != null) {
            layerSwitchView.setEnabledState(darkMode);
        }
        if (poiTipView != null) {
            poiTipView.applyTheme(darkMode);
        }
        if (mBinding.themedView != null) {
            mBinding.themedView.setDarkMode(darkMode);
        }
        // Dark mode loads the night style from a raw resource. Light mode sets the saved map type
        // instead, or the base type when none is saved, which getSavedMapType reports as -1.
        if (huaweiMap != null) {
            if (darkMode) {
                MapStyleOptions mapStyle =
                        MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night_hms);
                huaweiMap.setMapStyle(mapStyle);
            } else {
                int mapType = CompassUtils.getSavedMapType();
                if (mapType != -1) {
                    huaweiMap.setMapType(mapType);
                } else {
                    huaweiMap.setMapType(MapLayerSwitchView.MapLayerType.MAP_BASE_TYPE.getValue());
                }
            }
        }
        updateZoomButtons();
    }

    /**
     * Acts only when the map, the safe area and a shown POI position all exist. It projects the
     * POI to screen pixels under the current camera and asks PoiSafeArea whether the zoom should
     * change.
     */
    private void adjustZoomToPoiSafeArea() {
        if (huaweiMap == null || poiSafeArea == null) {
            return;
        }
        if (!poiShown) {
            return;
        }
        if (poiLatLng == null) {
            return;
        }
        float currentZoom = huaweiMap.getCameraPosition().zoom;
        Point screen = huaweiMap.getProjection().toScreenLocation(poiLatLng);
        int status = poiSafeArea.checkPosition(screen.x, screen.y, currentZoom);
        // The target zoom is read after checkPosition, which receives the current zoom.
        float zoomLevel = poiSafeArea.getTargetZoom();
        // Status 1 means the POI is already inside the safe area; 0 and 2 need a zoom change.
        switch (status) {
            case 1:
                Logger.info(LOG_TAG, "poi arrive safe area");
                return;
            case 0:
            case 2:
                Logger.info(LOG_TAG, "submit target zoom: " + zoomLevel);
                // The animated zoom sets cameraAnimating, which holds off location and bearing
                // camera updates until it ends.
                setZoomLevel(zoomLevel, true);
                break;
            default:
                return;
        }
    }

    /**
     * Uses the navigation bar height only when the bar is visible and the inset is neither ignored
     * nor in multi-window mode. A negative height leaves the previous value. Example: bar 126 px
     * and poi_back_height 300 px give a 426 px bottom offset for the safe area and the info card.
     */
    private void updateSafeAreaInset() {
        int inset = 0;
        if (CompassUtils.isNavigationBarVisible()) {
            inset = MultiWindowParams.getNavigationBarHeight(getContext());
        }
        if (MultiWindowParams.isNavigationInsetIgnored() || MultiWindowParams.isInMultiWindow()) {
            inset = 0;
        }
        if (inset >= 0) {
            safeAreaInset = inset;
        }
        if (poiSafeArea != null) {
            int poiOffset = safeAreaInset + (int) MultiWindowParams.getDimension(R.dimen.poi_back_height);
            poiSafeArea.setBottomOffset(poiOffset);
        }
        // The info card's height is set to the card height plus the inset, so its content clears
        // the navigation bar.
        if (poiInfoView != null) {
            ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) poiInfoView.getLayoutParams();
            int poiOffset = safeAreaInset + (int) MultiWindowParams.getDimension(R.dimen.poi_back_height);
            params.height = poiOffset;
            poiInfoView.setLayoutParams(params);
        }
        if (poiTipView != null) {
            // The tip card receives only the inset; its own height comes back through its height
            // listener.
            poiTipView.setBottomOffset(safeAreaInset);
        }
    }

    /**
     * Lifts the zoom buttons above whichever POI card is showing, e.g. tip height 400 +
     * zoom_back_bottom_to_poi 24 = 424 px bottom margin. With no card, the margin returns to
     * zoom_back_bottom.
     */
    private void updatePoiLayoutMargins() {
        if (mBinding == null) {
            return;
        }
        if (poiShown) {
            int poiBottomOffset;
            if (poiTipView.getVisibility() == View.VISIBLE) {
                poiBottomOffset = poiTipHeight;
            } else {
                poiBottomOffset = safeAreaInset + (int) MultiWindowParams.getDimension(R.dimen.poi_back_height);
            }

            // Keep the zoom buttons above the POI card.
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) mBinding.zoomLayout.getLayoutParams();
            params.bottomMargin = poiBottomOffset + (int) MultiWindowParams.getDimension(R.dimen.zoom_back_bottom_to_poi);
            mBinding.zoomLayout.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) mBinding.zoomLayout.getLayoutParams();
            params.bottomMargin = (int) MultiWindowParams.getDimension(R.dimen.zoom_back_bottom);
            mBinding.zoomLayout.setLayoutParams(params);
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and sets mBinding, which every view lookup below
        // needs.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }

        compassView = mBinding.mapCompassView;

        // zoom btn
        zoomInButton = mBinding.zoomInButton;
        zoomInButton.setOnClickListener(this);

        zoomOutButton = mBinding.zoomOutButton;
        zoomOutButton.setOnClickListener(this);

        // info card
        poiInfoView = mBinding.poiInfoView;
        poiInfoView.setVisibility(View.GONE);
        poiInfoView.setCloseClickListener(this);

        // Runs before poiTipView is assigned, so on first creation only the info card is sized
        // here. onResume repeats the call once every view is bound.
        updateSafeAreaInset();

        // tip card
        poiTipView = mBinding.poiTipView;
        // A tip card height change moves the zoom buttons and logo and may rezoom toward the POI,
        // because the area the card leaves free has changed.
        poiTipView.setHeightListener(
            new HeightChangeListener() {
                @Override
                public void onHeightChanged(int height) {
                    poiTipHeight = height;
                    updatePoiLayoutMargins();
                    updateLogoPadding();
                    if (poiShown) {
                        adjustZoomToPoiSafeArea();
                    }
                }
            });
        poiTipView.setCloseClickListener(this);
        poiTipView.setSettingClickListener(this);

        // layer selector btn
        layerSwitchButton = mBinding.layerSwitchButton;
        layerSwitchButton.setOnClickListener(this);

        // back btn
        mBinding.mapBackButton.setOnClickListener(this);

        // layer selector
        layerSwitchView = mBinding.layerSwitchView;
        layerSwitchView.setLayerListener(this);

        // darkMode must be set before applyDayNightTheme, which reads it for every tint.
        darkMode = DisplayUtils.isNightMode(getContext());
        applyDayNightTheme();

        // When the map is not available, no MapView is created and mapReady stays false, so all
        // later MapView lifecycle forwarding is skipped.
        if (AppContextHolder.isMapAvailable()) {
            mBinding.mapView.onCreate(mapViewBundle);
            // Obtain a HuaweiMap object and set a map callback. The asynchronous method is used to obtain the objects.
            mBinding.mapView.getMapAsync(this);
        } else {
            if (DisplayUtils.canShowTip(AppContextHolder.getContext())) {
                AppContextHolder.showToast(getActivity(), R.string.compass_auth_fail_tip, Toast.LENGTH_SHORT);
            }
        }

        return view;
    }

    /**
     * Refreshes insets and margins, because the navigation bar or window mode may have changed
     * while paused, then starts the compass sensors. Without network or any location permission it
     * shows the error page or the permission flow and returns before the connectivity receiver is
     * registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapReady) {
            mBinding.mapView.onResume();
        }
        updateSafeAreaInset();
        updatePoiLayoutMargins();
        mBinding.mapCompassView.startSensors();
        if (!DisplayUtils.isNetworkAvailable(getContext())) {
            getHostActivity().getPageManager().getPage(NetworkErrorPage.class).show();
            return;
        }
        if (!MultiWindowParams.hasAnyLocationPermission()) {
            DialogUtils.redirectToPermissionRequest(getHostActivity());
            return;
        }

        // The receiver is created lazily and registered on each resume. onPause unregisters it
        // only when it is non-null and then nulls it, which matches exactly the resumes that
        // registered it.
        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver();
            networkReceiver.setNetworkListener(
                new NetworkReceiver.NetworkListener() {
                    @Override
                    public void onNetworkFailed() {
                        AppContextHolder.showToast(
                            getActivity(), R.string.compass_network_fail_tip, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onNetworkRestored() {
                    }
                });
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        AppContextHolder.getContext().registerReceiver(networkReceiver, filter);
        super.onResume();
    }

    /**
     * Reapplies the mode-dependent icon tints and map style after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyDayNightTheme();
    }

    /**
     * Stops the compass sensors started in onResume and releases the connectivity receiver.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapReady) {
            mBinding.mapView.onPause();
        }
        mBinding.mapCompassView.stopSensors();
        if (networkReceiver != null) {
            AppContextHolder.getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * Clears the GRS success callback and destroys the MapView. It drops the map and camera
     * references so later calls see a null map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GrsManager.getInstance().setOnUcsSuccessCallback(null);
        if (mapReady) {
            mBinding.mapView.onDestroy();
        }

        mapViewBundle = null;
        cameraLatLng = null;
        huaweiMap = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapReady) {
            mBinding.mapView.onLowMemory();
        }
    }

    /**
     * Limits gestures to zoom around the screen center, sets up the POI safe area now that the map
     * view height is known, applies the saved type and night style, positions the camera, and only
     * then registers the camera, click and POI listeners.
     */
    @Override
    public void onMapReady(HuaweiMap map) {
        mapReady = true;
        huaweiMap = map;
        // Restrict the map gestures to zooming
        huaweiMap.getUiSettings().setScrollGesturesEnabled(false);
        huaweiMap.getUiSettings().setTiltGesturesEnabled(false);
        huaweiMap.getUiSettings().setRotateGesturesEnabled(false);
        huaweiMap.getUiSettings().setZoomGesturesEnabled(true);
        huaweiMap.getUiSettings().setCompassEnabled(false);
        // Hide the built-in zoom controls.
        huaweiMap.getUiSettings().setZoomControlsEnabled(false);
        // gesture scaling center(or pivot to center)
        int vx = getActivity().getResources().getDisplayMetrics().widthPixels / 2;
        int vy = mBinding.mapView.getHeight() / 2;

        huaweiMap.getUiSettings().setGestureScaleByMapCenter(true);
        huaweiMap.setPointToCenter(vx, vy);

        // calculate circle parameters
        int dialR = (int) MultiWindowParams.getDimension(R.dimen.compass_dial_radius);
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        int poiBottomOffset;
        poiBottomOffset = safeAreaInset + (int) MultiWindowParams.getDimension(R.dimen.poi_back_height);
        poiSafeArea = new PoiSafeArea(dm.widthPixels, mBinding.mapView.getHeight(), poiBottomOffset, dialR);

        // Only a saved type is applied here; -1 leaves the map's default type.
        int mapType = CompassUtils.getSavedMapType();
        if (mapType != -1) {
            huaweiMap.setMapType(mapType);
        }
        if (darkMode) {
            MapStyleOptions mapStyle =
                    MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night_hms);
            huaweiMap.setMapStyle(mapStyle);
        }
        // Move the camera view
        if (cameraLatLng != null) {
            moveMap(cameraLatLng, true);
        } else {
            // With no camera position yet, the latest known location is fed through the normal
            // handler, which moves the camera and fills the info text.
            LocationEnvironmentData environmentData =
                getHostActivity().getModelManager().getEnvironmentData(LocationEnvironmentData.class);
            onEnvironmentDataChanged(environmentData, true);
        }
        huaweiMap.setOnCameraMoveListener(this);
        huaweiMap.setOnCameraIdleListener(this);
        huaweiMap.setOnCameraMoveCanceledListener(this);
        huaweiMap.setOnPoiClickListener(this);
        huaweiMap.setOnMapLongClickListener(this);
        huaweiMap.setOnMapClickListener(this);

        updateLogoPadding();

        // Without location permission or network, the camera goes to the fixed fallback position.
        // moveMap still declines if a zoom animation is running.
        if (!MultiWindowParams.hasAnyLocationPermission()
                || !DisplayUtils.isNetworkAvailable(getContext())) {
            moveMap(new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE), false);
        }

        // Returning true reports the click as handled, so the POI marker does not react to taps.
        huaweiMap.setOnMarkerClickListener(
            new HuaweiMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Consume marker clicks.
                    return true;
                }
            });
    }

    /**
     * Zoom icons are refreshed whenever the camera settles or a move is cancelled, which covers
     * both pinch zoom and button animations.
     */
    @Override
    public void onCameraIdle() {
        updateZoomButtons();
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveCanceled() {
        updateZoomButtons();
    }

    /**
     * Dispatches the map screen buttons. The layer picker toggles, and on opening it preselects
     * the current type, then the saved type when one exists.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_layer_switch_btn:
                if (huaweiMap == null) {
                    break;
                }
                if (layerSwitchView == null) {
                    break;
                }
                if (layerSwitchView.getVisibility() == View.GONE) {
                    layerSwitchView.selectLayer(huaweiMap.getMapType());
                    int mapType = CompassUtils.getSavedMapType();
                    if (mapType != -1) {
                        layerSwitchView.selectLayer(mapType);
                    }
                    layerSwitchView.setVisibility(View.VISIBLE);
                } else {
                    layerSwitchView.setVisibility(View.GONE);
                }
                break;
            case R.id.map_back_btn:
                NavHostFragment.findNavController(this).navigateUp();
                break;
            case R.id.poi_info_close_btn:
                showPoiInfoCard(false, null);
                break;
            case R.id.poi_tip_close_btn:
                showPoiTipCard(false, null);
                break;
            // The settings button hides the tip card and opens the permission flow unless jumping
            // to settings is blocked.
            case R.id.setting_btn:
                showPoiTipCard(false, null);
                if (!MultiWindowParams.isSettingsJumpBlocked()) {
                    DialogUtils.redirectToPermissionRequest(getHostActivity());
                }
                break;
            // A zoom button steps one level from the current zoom, ignoring clicks already at the
            // bound. Fractional zooms can step past it, e.g. 19.4 goes to 20.4.
            case R.id.zoom_plus_btn:
                if (huaweiMap == null) {
                    break;
                }
                float highZoom = huaweiMap.getCameraPosition().zoom;
                if (highZoom >= MAX_ZOOM_LEVEL) {
                    break;
                }
                setZoomLevel(highZoom + ONE_LEVEL, true);
                break;
            case R.id.zoom_minuse_btn:
                if (huaweiMap == null) {
                    break;
                }
                float lowZoom = huaweiMap.getCameraPosition().zoom;
                if (lowZoom <= MIN_ZOOM_LEVEL) {
                    break;
                }
                setZoomLevel(lowZoom - ONE_LEVEL, true);
                break;
            default:
                break;
        }
    }

    /**
     * Switches the map type and saves it under fixed preference names, where getSavedMapType later
     * finds it. In dark mode the night style is set again after the type change.
     */
    @Override
    public void setMapLayerType(MapLayerSwitchView.MapLayerType type) {
        if (huaweiMap == null) {
            return;
        }
        switch (type) {
            case MAP_BASE_TYPE:
                huaweiMap.setMapType(MapLayerSwitchView.MapLayerType.MAP_BASE_TYPE.getValue());
                CompassUtils.saveInt(CompassApp.getAppContext(),
                    "map_compass_sp_name",
                    "map_compass_map_type",
                        MapLayerSwitchView.MapLayerType.MAP_BASE_TYPE.getValue());
                break;
            case MAP_GRAPHIC_TYPE:
                huaweiMap.setMapType(MapLayerSwitchView.MapLayerType.MAP_GRAPHIC_TYPE.getValue());
                CompassUtils.saveInt(CompassApp.getAppContext(),
                    "map_compass_sp_name",
                    "map_compass_map_type",
                        MapLayerSwitchView.MapLayerType.MAP_GRAPHIC_TYPE.getValue());
                break;
            default:
                break;
        }
        if (darkMode) {
            MapStyleOptions mapStyle =
                    MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle_night_hms);
            huaweiMap.setMapStyle(mapStyle);
        }
    }

    /**
     * This precondition must hold: poiInfoView.setPoiInfo must already have been called, because
     * the compass bearing is read from it. A card that is already shown has its marker cleared
     * first, so at most one POI marker exists. poiShown follows isVisible even when latLng is null
     * or the map is not ready.
     */
    public void showPoiInfoCard(boolean isVisible, LatLng latLng) {
        if (isVisible) {
            // Clearing first hides both cards and removes the old marker, so switching from a tip
            // card to an info card leaves exactly one card and marker.
            if (poiShown) {
                clearPoiMarker();
            }
            if (latLng != null) {
                poiLatLng = latLng;
                if (huaweiMap != null) {
                    // animate
                    if (poiInfoView != null) {
                        // The card slides up from a distance equal to its own height
                        // (poi_back_height plus the inset) over 200 ms.
                        TranslateAnimation animation =
                            new TranslateAnimation(
                                0,
                                0,
                                (float) MultiWindowParams.getDimension(R.dimen.poi_back_height) + safeAreaInset,
                                0);
                        animation.setDuration(200);
                        poiInfoView.setAnimation(animation);
                        animation.start();
                        poiInfoView.setVisibility(View.VISIBLE);
                    }
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_active));
                    poiMarker = huaweiMap.addMarker(option);
                    // The compass points at the POI, using the bearing and detail computed by the
                    // MapPoiInfo set on this card.
                    if (compassView != null) {
                        compassView.setBearing(
                            poiInfoView.getPoiInfo().getBearing(),
                            poiInfoView.getPoiInfo().getDetail(),
                            true);
                    }
                }
            }
        } else {
            poiLatLng = null;
            clearPoiMarker();
        }
        // Set after the marker work, so the margin, padding and zoom steps below see the new
        // state.
        poiShown = isVisible;
        updatePoiLayoutMargins();
        updateLogoPadding();
        // Zooming is attempted only when showing; on hide, poiLatLng is already null, so it would
        // return anyway.
        if (poiShown) {
            adjustZoomToPoiSafeArea();
        }
    }

    /**
     * This has the same precondition as showPoiInfoCard: poiTipView.setPoiInfo must be called
     * first.
     */
    public void showPoiTipCard(boolean isVisible, LatLng latLng) {
        if (isVisible) {
            if (poiShown) {
                clearPoiMarker();
            }
            if (latLng != null) {
                poiLatLng = latLng;
                if (huaweiMap != null) {
                    // animate
                    if (poiTipView != null) {
                        // Slides in from its last reported height, which is 0 before the first
                        // height callback.
                        TranslateAnimation animation =
                            new TranslateAnimation(0, 0, poiTipHeight, 0);
                        animation.setDuration(200);
                        poiTipView.setAnimation(animation);
                        animation.start();
                        poiTipView.setVisibility(View.VISIBLE);
                    }
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.icon(BitmapDescriptorFactory.fromResource(R.drawable.poi_active));
                    poiMarker = huaweiMap.addMarker(option);
                    // Uses the bearing and detail from the tip card's MapPoiInfo.
                    if (compassView != null) {
                        compassView.setBearing(
                            poiTipView.getPoiInfo().getBearing(),
                            poiTipView.getPoiInfo().getDetail(),
                            true);
                    }
                }
            }
        } else {
            poiLatLng = null;
            clearPoiMarker();
        }
        // As with the info card, the layout and zoom follow the new visibility.
        poiShown = isVisible;
        updatePoiLayoutMargins();
        updateLogoPadding();
        if (poiShown) {
            adjustZoomToPoiSafeArea();
        }
    }

    /**
     * Closes the layer picker, plays a haptic effect, then describes the pressed point relative to
     * the camera position. With location permission it shows the info card, otherwise the tip
     * card.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        // layerSelector
        if (layerSwitchView != null) {
            if (layerSwitchView.getVisibility() == View.VISIBLE) {
                layerSwitchView.setVisibility(View.GONE);
            }
        }
        HapticFeedback.play("haptic.grade.strength5");

        MapPoiInfo poiInfo = new MapPoiInfo(latLng, cameraLatLng);
        if (MultiWindowParams.hasAnyLocationPermission()) {
            poiInfoView.setPoiInfo(poiInfo);
            showPoiInfoCard(true, latLng);
        } else {
            poiTipView.setPoiInfo(poiInfo);
            showPoiTipCard(true, latLng);
        }
    }

    /**
     * A plain tap closes the layer picker and hides whichever card type the current permission
     * state uses.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (layerSwitchView != null) {
            if (layerSwitchView.getVisibility() == View.VISIBLE) {
                layerSwitchView.setVisibility(View.GONE);
            }
        }

        if (MultiWindowParams.hasAnyLocationPermission()) {
            showPoiInfoCard(false, null);
        } else {
            showPoiTipCard(false, null);
        }
    }

    /**
     * Same flow as a long press, but the MapPoiInfo is built from the tapped map POI and the
     * marker goes at its position.
     */
    @Override
    public void onPoiClick(PointOfInterest pointOfInterest) {
        if (layerSwitchView != null) {
            if (layerSwitchView.getVisibility() == View.VISIBLE) {
                layerSwitchView.setVisibility(View.GONE);
            }
        }

        MapPoiInfo poiInfo = new MapPoiInfo(pointOfInterest, cameraLatLng);
        if (MultiWindowParams.hasAnyLocationPermission()) {
            poiInfoView.setPoiInfo(poiInfo);
            showPoiInfoCard(true, pointOfInterest.latLng);
        } else {
            poiTipView.setPoiInfo(poiInfo);
            showPoiTipCard(true, pointOfInterest.latLng);
        }
    }

    /**
     * Marks the page visible so orientation updates resume, and starts the MapView if it exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        visible = true;
        if (mapReady) {
            mBinding.mapView.onStart();
        }
        AnalyticsManager.getInstance().trackPageStart("mapPage");
    }

    public void onFragmentShow() {

    }

    public void onFragmentHide() {

    }

    /**
     * Each data type is checked on its own, so one object could trigger several branches. Screen
     * size recomputes the insets, location moves the camera, orientation queues a bearing change,
     * and altitude refreshes the text.
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean listenerSet) {
        super.onEnvironmentDataChanged(data, listenerSet);
        if (data instanceof ScreenSizeEnvironmentData) {
            updateSafeAreaInset();
        }
        // update camera lat lng
        if (data instanceof LocationEnvironmentData) {
            LocationEnvironmentData locationData = (LocationEnvironmentData) data;
            LocationEnvironmentData.LocationElement element = locationData.getElement();
            // With no location element, the text is still refreshed, so the altitude can update
            // while the coordinates stay unchanged.
            if (element == null) {
                Logger.error(LOG_TAG, "LocationElement is null");
                updateCurrentInfo();
                return;
            }

            double currentLat;
            double currentLng;
            // The GPS fix is used when flagged, otherwise the network-derived position.
            if (element.isUsingGpsLatLng()) {
                currentLat = element.getLat();
                currentLng = element.getLng();
            } else {
                currentLat = element.getLatFromNetwork();
                currentLng = element.getLngFromNetwork();
            }
            LatLng markPoint = new LatLng(currentLat, currentLng);
            // The position goes through the map library's CoordinateConverter before the camera
            // moves, and the info text is then refreshed.
            moveMap(new CoordinateConverter().convert(markPoint), true);
        }
        if (data instanceof OrientationEnvironmentData) {
            // update camera bearing
            if (huaweiMap != null && visible) {
                // The camera bearing is 360 minus the first orientation value, e.g. 90 gives 270,
                // and 0 gives 360.
                int bearingTmp =
                    360 - ((OrientationEnvironmentData) data).getOrientation()[0];
                if (bearing != bearingTmp) {
                    bearing = bearingTmp;
                    // Only one delayed message is queued at a time. Later readings update the
                    // bearing field and are picked up when that message fires.
                    if (!bearingHandler.hasMessages(MSG_UPDATE_CAMERA_BEARING)) {
                        bearingHandler.sendEmptyMessageDelayed(
                            MSG_UPDATE_CAMERA_BEARING, BEARING_THRESHOLD);
                    }
                }
            }
        }
        if (data instanceof AltitudeEnvironmentData) {
            updateCurrentInfo();
        }
    }

    /**
     * Hides the page for orientation updates and stops the MapView if it exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        visible = false;
        if (mapReady) {
            mBinding.mapView.onStop();
        }
    }

    /**
     * Reuses the MapView state bundle already stored under its key, or creates and stores one,
     * then lets the MapView write its state into it. This runs whether or not the map was ever
     * created.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
            if (mapViewBundle == null) {
                mapViewBundle = new Bundle();
                outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
            }
            mBinding.mapView.onSaveInstanceState(mapViewBundle);
        }
    }
}
