/*
 * Abstract base for the compass page's location panel. The constructor inflates the layout, looks
 * up the direction, latitude/longitude, altitude/pressure, camera-permission and calibration
 * views, and lets a subclass bind its own views through onBindView. It then seeds all of them from
 * the ModelManager's current environment data. Afterwards onEnvironmentDataChanged takes each data
 * change, updates the matching container and routes redraw requests through scheduleRefresh, which
 * merges them into one MSG_REFRESH message on a main-looper handler. Calibration-tip, camera-tip
 * and location-request choices are kept in shared preferences, and removeLocationInfoView detaches
 * the view and cancels the altitude runnable that initAltitude posted.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.compass.CompassApp;
import com.huawei.compass.MainActivity;
import com.huawei.compass.R;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.AltitudeEnvironmentData;
import com.huawei.compass.model.environmentdata.CameraPermissionEnvironmentData;
import com.huawei.compass.model.environmentdata.CameraStatusEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.HideWhiteBgEnvironmentData;
import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;
import com.huawei.compass.model.environmentdata.MagneticData;
import com.huawei.compass.model.environmentdata.MainFeatureChildViewEnvironmentData;
import com.huawei.compass.model.environmentdata.MainFeaturePageChangeEnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationAccuracyEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationCalibrateFinishEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationEnvironmentData;
import com.huawei.compass.model.environmentdata.OrientationVerticalEnvironmentData;
import com.huawei.compass.model.environmentdata.PressureRequestEnviromentData;
import com.huawei.compass.model.environmentdata.PressureSensorEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.ui.baseview.NotSupportCameraContainer;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActivityBinding;
import unnamed.AccessibilityAnnouncer;
import unnamed.AngleMath;
import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.LifecycleHelper;
import unnamed.LocationDialogController;
import unnamed.Logger;
import unnamed.MainThreadRunner;
import unnamed.MultiWindowParams;
import unnamed.SensorUtil;
import unnamed.SizeTrackingLayout;
import com.huawei.compass.ui.ViewInflater;

/**
 * Location info view class.
 *
 */
public abstract class LocationInfoView {
    /**
     * Protected so subclasses log under the same tag; it is also the key under which the lifecycle
     * listener is registered.
     */
    protected static final String TAG = CompassUtils.getAppPrefKey("LocationInfoView");

    /**
     * Accuracy values below this count as needing calibration, both for arming the delayed prompt
     * and in shouldShowCalibrateTips. It is a mutable static, so a change applies to every
     * instance at once.
     */
    public static int accuracyThreshold = 2;

    /**
     * Used as the message code on two separate handlers, mainHandler for merged redraws and
     * accuracyHandler for the delayed prompt, so the shared value does not collide.
     */
    private static final int MSG_REFRESH = 1;

    /**
     * Accuracy has to stay below the threshold for these 2 s before accuracyHandler's message is
     * delivered; a recovery in between removes it.
     */
    private static final long DELAY_TO_SHOW_CALIBRATE = 2000;

    /**
     * Delay before altitudeRunnable first runs after initAltitude posts it.
     */
    private static final int CHECK_ALTITUDE_TIME_MS = 500;

    /**
     * handleAltitudeTimeout shows 0 once more than 5 s pass without a GPS or pressure-derived
     * altitude.
     */
    private static final long VALID_ALTITUDE_TIME_MS = 5000;

    /**
     * Minimum time the calibration prompt stays up: if accuracy recovers 1 s after
     * showCalibrateTips, hiding waits the remaining 2 s.
     */
    private static final long HIDE_CALIBRATE_TIP_DELAY = 3000;

    /**
     * Available accuracy.
     */
    volatile int accuracy = -1;

    /**
     * View of orientation data
     */
    View locationInfoView;

    /**
     * Container of direction
     */
    DirectionContainer directionContainer;

    /**
     * Container of latitude and longitude
     */
    LatlngContainer latlngContainer;

    /**
     * Container of altitude and pressure
     */
    AltPressureContainer altPressureContainer;

    NotSupportCameraContainer cameraPermissionContainer;

    ScrollView scrollView;

    Button startCameraBtn;

    View closeCameraContainer;

    Button closeCameraBtn;

    TextView ignoreCameraBtn;

    TextView magneticDataView;

    /**
     * Set by handleAccelerometer when the accelerometer's second angle is at least 130 degrees;
     * while true, incoming headings are turned by 180 degrees.
     */
    boolean isTilted = false;

    View calibratePromptView;

    /**
     * Keeps the camera tip announcement to one per showing of the camera layout; reset when that
     * layout is hidden.
     */
    private boolean accessibilityAnnounced = false;

    TextView calibrateTextView;

    View calibrateEndView;

    /**
     * Starts at construction time, so the 5 s timeout counts from creation if no valid altitude
     * ever arrives.
     */
    private long lastAltitudeUpdateTime = System.currentTimeMillis();

    /**
     * Context of activity of this class
     */
    private MainActivity activity;

    private ActivityBinding host;


    /**
     * Heading in whole degrees after the tilt and flip corrections, 0 to 359 once those
     * corrections run; only a change to it triggers a refresh.
     */
    int orientation;

    View.OnClickListener locationClickListener = this::onLocationPermissionClick;

    private View.OnClickListener cameraClickListener = this::onCameraPermissionClick;

    /**
     * Last altitude shown; 0 means none, and handleAltitudeTimeout leaves a 0 alone.
     */
    private float altitude;

    /**
     * Starts at -1 so the first sensor bit mask seen always counts as a change.
     */
    int lastAccelerometerState = -1;

    /**
     * Not assigned in this class, yet refreshLatlngState, setRealMode, onLocationPermissionClick
     * and the network-permission branch call it, so it must be set, for example by onBindView,
     * before those run.
     */
    CalibrateImageButton calibrateButton;

    SizeTrackingLayout topLayout;

    /**
     * Created by initAltitude only when location is usable; removeLocationInfoView cancels its
     * callback and clears it.
     */
    Handler handler;

    /**
     * Time showCalibrateTips last ran, used to keep the prompt visible for at least
     * HIDE_CALIBRATE_TIP_DELAY.
     */
    private long lastAltitudeTime;

    /**
     * Bound to the main looper; receives the MSG_REFRESH messages that scheduleRefresh queues.
     */
    private final Handler mainHandler = new CalibrateTipsHandler(this, Looper.getMainLooper());

    /**
     * Pressure value
     */
    private float pressure = SensorManager.PRESSURE_STANDARD_ATMOSPHERE;

    /**
     * Receives the delayed MSG_REFRESH sent while accuracy is below the threshold; all its
     * messages are removed when accuracy recovers.
     */
    Handler accuracyHandler = new CalibrationPromptHandler(this);

    /**
     * True from showCalibrateTips until accuracy recovers; saveTipsState persists it and
     * setRealMode and setCameraViewVisibility use it to restore the prompt.
     */
    private boolean calibrateTipsShown = false;

    /**
     * Posted by initAltitude after 500 ms; removeLocationInfoView cancels and nulls it together
     * with handler.
     */
    Runnable altitudeRunnable = new PeriodicRefresher(this);

    LocationInfoView(int resId, ActivityBinding host) {
        this.host = host;
        // The activity supplies the context, colours and permission requests used throughout.
        this.activity = this.host.getProvider().getActivity();
        MainFeatureChildViewEnvironmentData environmentData = this.getModelManager()
                .getEnvironmentData(MainFeatureChildViewEnvironmentData.class);
        // Stays null when the model has no child-view data, and the layout is then inflated with
        // that null parent.
        RelativeLayout layout = null;
        if (environmentData != null) {
            layout = environmentData.getCompassRootView();
        }
        locationInfoView = this.host.getProvider().getInflater().inflate(resId, layout);
        // The inflated root is replaced by its inner location_info_view, so every later lookup,
        // touch listener and removal targets that inner view.
        locationInfoView = locationInfoView.findViewById(R.id.location_info_view);

        directionContainer = locationInfoView.findViewById(R.id.direction_info);

        latlngContainer = locationInfoView.findViewById(R.id.latitude_longitude_info);

        altPressureContainer = locationInfoView.findViewById(R.id.altitude_pressure_info);
        cameraPermissionContainer = locationInfoView.findViewById(R.id.camera_permission_ll);
        scrollView = locationInfoView.findViewById(R.id.scroll_view);
        startCameraBtn = locationInfoView.findViewById(R.id.start_camera_btn);
        closeCameraContainer = locationInfoView.findViewById(R.id.close_camera_btn_container);
        closeCameraBtn = locationInfoView.findViewById(R.id.close_camera_btn);
        ignoreCameraBtn = locationInfoView.findViewById(R.id.ignore_camera_btn);
        // On that platform the tips background and arrow get an elevation of 16 scaled by screen
        // density.
        if (MultiWindowParams.isHarmonyOs()) {
            float radius = MultiWindowParams.scaleByDensity(16);
            CompassUtils.setElevationSafe(locationInfoView.findViewById(R.id.camera_permission_tips_bg), radius);
            CompassUtils.setElevationSafe(locationInfoView.findViewById(R.id.camera_permission_tips_arrow_down), radius);
        }

        // for subclass init other view
        this.onBindView(locationInfoView);

        locationInfoView.setOnTouchListener(new ContainerTouchListener(this));
        startCameraBtn.setOnClickListener(cameraClickListener);
        // The close button is optional in the layout. A click stores true under
        // cameraPermissionKey, marks the camera closed in the model and asks for an immediate
        // refresh.
        if (closeCameraBtn != null) {
            closeCameraBtn.setOnClickListener(view -> {
                Logger.debug(TAG, "closeCameraButton click");
                CompassUtils.saveBoolean(CompassApp.getAppContext(), "cameraPermissionSpName", "cameraPermissionKey",
                        true);
                CameraPermissionEnvironmentData cameraPermissionEnvironmentData
                        = LocationInfoView.this.getModelManager()
                        .getEnvironmentData(CameraPermissionEnvironmentData.class);
                cameraPermissionEnvironmentData.setOpen(false);
                scheduleRefresh(0L);
            });
        }

        // Ignoring the camera tip sets the status flag, hides the tip through the same path as a
        // touch and refreshes at once.
        if (ignoreCameraBtn != null) {
            ignoreCameraBtn.setOnClickListener(view -> {
                Logger.debug(TAG, "ignoreCameraBtn click");
                MultiWindowParams.setStatusFlag(true);
                hideCameraTipsOnTouch();
                scheduleRefresh(0L);
            });
        }

        magneticDataView = locationInfoView.findViewById(R.id.tv_magnetic_data);
        calibratePromptView = locationInfoView.findViewById(R.id.ll_calibrate_prompt);
        calibrateTextView = locationInfoView.findViewById(R.id.tv_calibrate);
        calibrateEndView = locationInfoView.findViewById(R.id.calibrate_end);
        if (calibratePromptView != null) {
            calibratePromptView.setOnClickListener(new CalibrateClickListener(this));
        }
        // topLayout is set only when the view is a SizeTrackingLayout with margin params; a
        // positive side offset then becomes its top margin and the navigation bar height its
        // bottom margin.
        ViewGroup.LayoutParams layoutParams = locationInfoView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams && locationInfoView instanceof SizeTrackingLayout) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            topLayout = ((SizeTrackingLayout) locationInfoView);
            if (MultiWindowParams.getSideOffset() > 0) {
                lp.topMargin = MultiWindowParams.getSideOffset();
                lp.bottomMargin = MultiWindowParams.getNavigationBarHeight(locationInfoView.getContext());
                topLayout.setLayoutParams(lp);
            }
        }
        // Hides the camera tips straight away when an earlier session already dismissed them.
        initCameraTips();
        LocationEnvironmentData locationEnvironmentData = this.getModelManager()
                .getEnvironmentData(LocationEnvironmentData.class);
        // The device fix is preferred; if either coordinate is exactly 0.0 the network pair is
        // shown instead, so lat 0.0 with lng 12.5 falls back to the network values.
        if (locationEnvironmentData != null) {
            LocationEnvironmentData.LocationElement element = locationEnvironmentData.getElement();
            if (element != null) {
                if (element.getLat() != 0.0 && element.getLng() != 0.0) {
                    latlngContainer.setLatLng(element.getLat(), element.getLng());
                } else {
                    latlngContainer.setLatLng(element.getLatFromNetwork(), element.getLngFromNetwork());
                }
            }
        }

        PressureSensorEnvironmentData pressureEnvironmentData
                = this.getModelManager()
                .getEnvironmentData(PressureSensorEnvironmentData.class);
        if (pressureEnvironmentData != null) {
            pressure = pressureEnvironmentData.getPressure();
        }
        // Runs even without model data, showing the standard-atmosphere default.
        altPressureContainer.setPressure(pressure);

        initAltitude();

        OrientationAccuracyEnvironmentData accuracyEnvironmentData
                = this.getModelManager()
                .getEnvironmentData(OrientationAccuracyEnvironmentData.class);
        // Must be read before shouldShowCalibrateTips and setMagneticField, which both use
        // accuracy.
        accuracy = accuracyEnvironmentData.getAccuracy();

        Logger.debug(TAG, "initTips" + shouldShowCalibrateTips() + "," + accuracy);
        if (shouldShowCalibrateTips()) {
            Logger.debug(TAG, "showCalibrateTips in initTips");
            showCalibrateTips();
        }

        MagneticData magneticData = this.getModelManager().getEnvironmentData(MagneticData.class);
        altPressureContainer.setMagneticField(magneticData.getMagneticStrength(), accuracy);

        OrientationEnvironmentData orientationEnvironmentData = this.getModelManager()
                .getEnvironmentData(OrientationEnvironmentData.class);
        if (orientationEnvironmentData != null) {
            // Only the first entry, the heading, is taken here; the tilt and flip corrections of
            // onEnvironmentDataChanged are not applied to this initial value.
            orientation = orientationEnvironmentData.getOrientation()[0];
        }
        directionContainer.updateTextSize(false);
        directionContainer.updateNorthVisibility(false, orientation);
        directionContainer.setDirection(orientation);

        LifecycleHelper.register(TAG, new AltitudeRefreshListener(this));

        // Posted to the view so the first refresh runs after construction has finished, once the
        // view is attached, rather than inside the constructor.
        locationInfoView.post(() -> scheduleRefresh(0L));
    }

    /**
     * Resets the shown altitude when no valid altitude arrived for too long.
     *
     * @param view the location info view to check
     */
    static void handleAltitudeTimeout(LocationInfoView view) {
        // Takes the instance as a parameter, so it can be called from code that holds only a
        // reference to the view. Example: altitude 42 with the last valid update 6 s ago is reset
        // to 0, while 4 s ago it is left as is.
        long elapsed = System.currentTimeMillis() - view.lastAltitudeUpdateTime;
        if (!AngleMath.isZero(view.altitude) && elapsed > VALID_ALTITUDE_TIME_MS
                && view.altPressureContainer != null) {
            Logger.debug(TAG, "overtime, set altitude 0");
            view.altPressureContainer.setAltitude(0.0F);
        }
    }

    /**
     * setup views.
     */
    abstract void setupViews();

    /**
     * The subclass decides whether the camera-permission layout applies; this picks the branch in
     * refreshLatlngState and whether a touch hides the camera tips.
     */
    abstract boolean needsCameraPermission();

    /**
     * after bind view, update other view according to environment data.
     *
     * @param view
     */
    abstract void onBindView(View view);

    /**
     * handle environment data change.
     *
     * @param environmentData
     * @param sensorBitMask
     */
    void onEnvironmentDataChanged(EnvironmentData environmentData, int sensorBitMask) {
        // Accuracy is handled in its own if ahead of the else-if chain, so its prompt logic runs
        // before the type-specific updates below.
        if (environmentData == null) {
            return;
        }

        if (environmentData instanceof OrientationAccuracyEnvironmentData) {
            Logger.debug(TAG, "magnetic accuracy change" + ((OrientationAccuracyEnvironmentData) environmentData)
                    .getAccuracy());
            Logger.debug(TAG, "handleAccuracyChange");
            accuracy = ((OrientationAccuracyEnvironmentData) environmentData).getAccuracy();
            // The prompt is armed once; repeated low readings do not restart the 2 s delay because
            // hasMessages is checked first.
            altPressureContainer.setCalibrationState(accuracy);
            if (((OrientationAccuracyEnvironmentData) environmentData)
                    .getAccuracy() < LocationInfoView.accuracyThreshold) {
                if (!accuracyHandler.hasMessages(MSG_REFRESH)) {
                    accuracyHandler.sendEmptyMessageDelayed(MSG_REFRESH, DELAY_TO_SHOW_CALIBRATE);
                }
            } else {
                // Recovery cancels any pending prompt and, when the magnetic view is visible,
                // hides the tips no earlier than 3 s after they were shown. Example: shown at 10.0
                // s, recovered at 11.2 s, so hiding is posted with a 1.8 s delay.
                accuracyHandler.removeCallbacksAndMessages(null);
                if (magneticDataView.getVisibility() == View.VISIBLE) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastAltitudeTime >= HIDE_CALIBRATE_TIP_DELAY) {
                        Logger.debug(TAG, "handleAccuracyChangehideCalibrateTips no delay");
                        // Cleared before hiding so that setRealMode and setCameraViewVisibility do
                        // not bring the prompt back during the delay.
                        calibrateTipsShown = false;
                        MainThreadRunner.postDelayed(this::hideCalibrateTips, 0L);
                    } else {
                        Logger.debug(TAG, "handleAccuracyChange hideCalibrateTips with delay");
                        calibrateTipsShown = false;
                        MainThreadRunner.postDelayed(this::hideCalibrateTips,
                                HIDE_CALIBRATE_TIP_DELAY - (currentTime - lastAltitudeTime));
                    }
                }
            }
        }

        // The field strength is passed together with the current accuracy.
        if (environmentData instanceof MagneticData) {
            altPressureContainer
                    .setMagneticField(((MagneticData) environmentData).getMagneticStrength(), accuracy);
        } else if (environmentData instanceof LocationEnvironmentData) {
            LocationEnvironmentData.LocationElement element
                    = ((LocationEnvironmentData) environmentData).getElement();
            if (element != null) {
                // Same fallback as the constructor: a 0.0 coordinate from the device fix selects
                // the network pair.
                if (element.getLat() != 0.0 && element.getLng() != 0.0) {
                    latlngContainer.setLatLng(element.getLat(), element.getLng());
                } else {
                    latlngContainer.setLatLng(element.getLatFromNetwork(), element.getLngFromNetwork());
                }
            }
        } else if (environmentData instanceof PressureSensorEnvironmentData) {
            float tempPressure = ((PressureSensorEnvironmentData) environmentData).getPressure();
            // 确保大于0.1才刷界面
            boolean isDiffHPA = (Math.abs((int) (pressure * 10.0F)
                    - (int) (tempPressure * 10.0F)) > 0);
            if (isDiffHPA) {
                pressure = tempPressure;
                altPressureContainer.setPressure(pressure);
            }
        } else if (environmentData instanceof AltitudeEnvironmentData) {
            // A nonzero GPS altitude wins. Otherwise the pressure altitude is used only after a
            // successful weather request, and any other state shows 0. Only valid values refresh
            // lastAltitudeUpdateTime, so the timeout keeps counting while 0 is shown.
            if (!AngleMath.isZero(((AltitudeEnvironmentData) environmentData).getAltitudeFromGps())) {
                Logger.debug(TAG, "handleAltitudeDataChange_gps", "altitude from gps");
                lastAltitudeUpdateTime = System.currentTimeMillis();
                altitude = ((AltitudeEnvironmentData) environmentData).getAltitudeFromGps();
            } else {
                PressureRequestEnviromentData.RequestState state
                        = ((AltitudeEnvironmentData) environmentData).getWeatherProcess();
                if (state == PressureRequestEnviromentData.RequestState.SUCCESS) {
                    Logger.debug(TAG, "handleAltitudeDataChange", "altitude from pressure");
                    lastAltitudeUpdateTime = System.currentTimeMillis();
                    altitude = ((AltitudeEnvironmentData) environmentData).getAltitude();
                } else {
                    altitude = 0.0F;
                }
            }
            altPressureContainer.setAltitude(altitude);
        } else if (environmentData instanceof OrientationEnvironmentData) {
            // update sensor data
            int[] orientations = ((OrientationEnvironmentData) environmentData).getOrientation();
            int oldOrientation = orientations[0];
            // 设备翻转时，方向转 180 度，360 记为 0
            if (isTilted) {
                // Both steps together add 180 modulo 360: heading 30 gives 150 and then 210,
                // heading 200 gives 340 and then 20, and 180 gives 0 and then 360, which is folded
                // to 0.
                if ((oldOrientation >= 0 && oldOrientation <= 180)) {
                    oldOrientation = 180 - oldOrientation;
                } else {
                    oldOrientation = 540 - oldOrientation;
                }
                oldOrientation = 360 - oldOrientation;
                if (oldOrientation == 360) {
                    oldOrientation = 0;
                }
            }
            // The three windows below cannot match together, since their ranges for degree or
            // orientations[2] are disjoint, so at most one flips the heading. Example: degree 60
            // with orientations[2] 320 (|320-360| is 40) matches the second window and turns
            // heading 100 into 280.
            int degree = orientations[1];
            int degree2 = orientations[2];
            int degreeAbs = Math.abs(degree2 - 360);
            if (degreeAbs < 80 && degree >= 270 && degree <= 310) {
                oldOrientation = oldOrientation + 180;
                oldOrientation = oldOrientation % 360;
            }
            if (degreeAbs < 80 && degree >= 50 && degree <= 90) {
                oldOrientation = oldOrientation + 180;
                oldOrientation = oldOrientation % 360;
            }
            if (Math.abs(degree2) < 90 && degree >= 50 && degree < 90) {
                oldOrientation = oldOrientation + 180;
                oldOrientation = oldOrientation % 360;
            }
            // Only a changed heading schedules a refresh, delayed 500 ms so that a burst of
            // readings collapses into one redraw.
            if (orientation != oldOrientation) {
                orientation = oldOrientation;
                scheduleRefresh(500L);
            }
        } else if (environmentData instanceof RealAndNormalActionEnvironmentData) {
            // handle show rb
            handleAccelerometer(sensorBitMask);
            // Refreshes at once whatever the mask; handleAccelerometer is called here to update
            // isTilted and lastAccelerometerState.
            scheduleRefresh(0L);
        } else if (environmentData instanceof AccelerometerEnvironmentData) {
            // A plain accelerometer update refreshes only when the sensor bit mask differs from
            // the last one.
            if (handleAccelerometer(sensorBitMask)) {
                scheduleRefresh(0L);
            }
        } else if (environmentData instanceof LatlngRequestEnviromentData) {
            // Request-state changes refresh after 500 ms, merging with a heading refresh if one is
            // pending.
            scheduleRefresh(500L);
        } else if (environmentData instanceof PressureRequestEnviromentData) {
            scheduleRefresh(500L);
        } else if (environmentData instanceof NetworkPremissionEnvironmentData) {
            // Granting network permission clears the altitude, rebinds the subclass views and
            // switches the calibrate button to calibrating if it is not already.
            if (((NetworkPremissionEnvironmentData) environmentData).getPremission()) {
                if (altPressureContainer != null) {
                    altPressureContainer.setAltitude(0f);
                }
                if (locationInfoView != null) {
                    onBindView(locationInfoView);
                }
                if (!calibrateButton.isCalibrating()) {
                    calibrateButton.setCalibrating(true);
                }
            }
        } else if (environmentData instanceof ScreenSizeEnvironmentData) {
            // Posted to mainHandler so the refresh request is made on a later message, not inline
            // while the size change is being handled.
            mainHandler.post(() -> scheduleRefresh(0L));
            if (latlngContainer != null) {
                latlngContainer.updateConstraints();
            }
        }
    }

    /**
     * The shown flag and the time are set in every case, but the prompt is made visible only when
     * the vertical orientation value is not 1; a refresh follows either way.
     */
    final void showCalibrateTips() {
        calibrateTipsShown = true;
        lastAltitudeTime = System.currentTimeMillis();
        OrientationVerticalEnvironmentData verticalEnvironmentData =
                getModelManager().
                        getEnvironmentData(OrientationVerticalEnvironmentData.class);
        Logger.debug(TAG, "showCalibrateTips : " + verticalEnvironmentData.getOrientation());
        if (calibratePromptView != null && verticalEnvironmentData.getOrientation() != 1) {
            calibratePromptView.setVisibility(View.VISIBLE);
        }
        scheduleRefresh(0L);
    }

    /**
     * Returns whether the bit mask changed since the last call, and also sets isTilted from the
     * accelerometer's second angle (130 or more means tilted). With no accelerometer data it
     * returns false and leaves isTilted and lastAccelerometerState as they were.
     */
    private boolean handleAccelerometer(int sensorBitMask) {
        AccelerometerEnvironmentData accelerometerEnvironmentData =
                getModelManager().getEnvironmentData(
                        AccelerometerEnvironmentData.class);
        boolean needRefresh = false;

        if (accelerometerEnvironmentData == null) {
            return needRefresh;
        }

        float paramY = AngleMath.vectorToAngles(accelerometerEnvironmentData.getAccelerometer())[1];
        isTilted = paramY >= 130.0F;

        if (sensorBitMask != lastAccelerometerState) {
            needRefresh = true;
        }
        lastAccelerometerState = sensorBitMask;

        return needRefresh;
    }

    /**
     * update latitude and longitude state.
     */
    void refreshLatlngState() {
        // Rebinds the subclass views first, then sets the calibrate view and tips in
        // latlngContainer.
        onBindView(locationInfoView);
        if (!needsCameraPermission()) {
            LatlngRequestEnviromentData latlngRequestEnviromentData =
                    this.getModelManager().getEnvironmentData(LatlngRequestEnviromentData.class);
            // Without request data the calibrate view and tips are shown.
            if (latlngRequestEnviromentData == null) {
                latlngContainer.setCalibrateVisibilityAndTips(View.VISIBLE);
            } else {
                LatlngRequestEnviromentData.RequestState requestState =
                        latlngRequestEnviromentData.getRequestState();
                boolean isLatlngRequesting =
                        requestState == LatlngRequestEnviromentData.RequestState.REQUESTING;

                // The tips are hidden only when location services are on, the coordinate is valid
                // and both permission checks pass; otherwise they stay visible.
                boolean isNeedHidePressureUI = DisplayUtils.isLocationEnabled(this.activity)
                        && latlngContainer.isValidCoordinate()
                        && MultiWindowParams.hasAnyLocationPermission()
                        && MultiWindowParams.hasFineLocationOnly();
                // 当前是否正在定位
                boolean isNeedShowCalibrate = isLatlngRequesting & DisplayUtils.isLocationEnabled(this.activity);
                // The non-short-circuit & still calls isLocationEnabled when no request is
                // running; the result is the same as with &&.
                calibrateButton.setCalibrating(isNeedShowCalibrate);
                // When the altitude panel is gone, only the calibrate view is hidden, without the
                // tips call.
                if (altPressureContainer.getVisibility() == View.GONE) {
                    latlngContainer.setCalibrateVisibility(View.GONE);
                } else {
                    latlngContainer.setCalibrateVisibilityAndTips(
                            isNeedHidePressureUI ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            // In the camera layout the calibrate view is hidden in both cases.
            if (altPressureContainer.getVisibility() == View.GONE) {
                latlngContainer.setCalibrateVisibility(View.GONE);
            } else {
                latlngContainer.setCalibrateVisibilityAndTips(View.GONE);
            }
        }
    }

    protected Context getContext() {
        return this.activity;
    }

    protected ModelManager getModelManager() {
        return this.host.getModelManager();
    }

    /*
     * 是否是真实模式
     */
    void setRealMode(boolean isRealMode) {
        // Real mode switches each container, the calibrate button and the prompt views to their
        // inverse colours and drawables; the camera open state in the model follows the same flag.
        directionContainer.setInverseColor(isRealMode);
        latlngContainer.setInverse(isRealMode);
        altPressureContainer.setRealMode(isRealMode);
        calibrateButton.setRealMode(isRealMode);
        if (calibratePromptView != null) {
            calibratePromptView.setBackgroundResource(isRealMode ? R.drawable.shape_recalibrate_background_real_mode
                    : R.drawable.shape_recalibrate_background);
        }
        if (calibrateTextView != null) {
            calibrateTextView.setTextColor(activity.getColor(
                    isRealMode ? R.color.calibrate_hints_text_inverse : R.color.calibrate_hints_text));
        }
        if (calibrateEndView != null) {
            calibrateEndView.setBackgroundResource(isRealMode ? R.drawable.ic_public_arrow_right_real_mode
                    : R.drawable.ic_public_arrow_right);
        }
        // Entering real mode brings back a prompt that was marked shown; leaving it does not hide
        // the prompt here.
        if (isRealMode) {
            if (calibrateTipsShown && calibratePromptView != null) {
                calibratePromptView.setVisibility(View.VISIBLE);
            }
            Logger.debug(TAG, "enter real mode");
        }
        CameraStatusEnvironmentData cameraStatusEnvironmentData = this.
                getModelManager().getEnvironmentData(CameraStatusEnvironmentData.class);
        cameraStatusEnvironmentData.setOpen(isRealMode);
        // Runs after the prompt visibility above has been settled, so the anchor matches it: below
        // the prompt with a 16 gap when it is visible, otherwise below the altitude/pressure panel
        // with a 24 gap, both scaled by density. The cast requires the container's parent to be a
        // ConstraintLayout.
        if (closeCameraContainer != null) {
            closeCameraContainer.setVisibility(isRealMode ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams layoutParamsNew = closeCameraContainer.getLayoutParams();
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams runCmLp =
                    (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)
                            layoutParamsNew;
            if (calibratePromptView != null && calibratePromptView.getVisibility() == View.VISIBLE) {
                runCmLp.topToBottom = R.id.ll_calibrate_prompt;
                runCmLp.topMargin = MultiWindowParams.scaleByDensity(16);
            } else {
                runCmLp.topToBottom = R.id.altitude_pressure_info;
                runCmLp.topMargin = MultiWindowParams.scaleByDensity(24);
            }
            closeCameraContainer.setLayoutParams(runCmLp);
        }
    }

    /**
     * remove view.
     */
    public void removeLocationInfoView() {
        ViewGroup viewGroup = null;
        MainFeatureChildViewEnvironmentData environmentData =
                this.getModelManager()
                        .getEnvironmentData(MainFeatureChildViewEnvironmentData.class);
        if (environmentData != null) {
            viewGroup = environmentData.getCompassRootView();
        }

        // With no root view it returns before detaching, and the altitude runnable then stays
        // scheduled.
        if (viewGroup == null) {
            return;
        }

        ViewInflater viewLoader = this.host.getProvider().getInflater();
        Objects.requireNonNull(viewLoader);
        viewGroup.removeView(this.locationInfoView);

        // Cancelling and nulling both means a second call skips this block.
        if (handler != null && altitudeRunnable != null) {
            handler.removeCallbacks(altitudeRunnable);
            handler = null;
            altitudeRunnable = null;
        }
    }

    boolean isLocationUnavailable() {
        // True when any one of these is missing: a usable pressure sensor, a valid coordinate, or
        // any location permission.
        return !SensorUtil.hasUsablePressureSensor(this.activity)
                || !latlngContainer.isValidCoordinate()
                || !MultiWindowParams.hasAnyLocationPermission();
    }

    public void hideCalibrateTips() {
        // The persisted flag is cleared first, even when magneticDataView is absent; the colour
        // reset, hiding and refresh need magneticDataView, and calibratePromptView must then be
        // present as well.
        CompassUtils.saveCommonBoolean("show_tips", false);
        if (magneticDataView != null) {
            magneticDataView.setTextColor(
                    CompassUtils.getThemeColor(activity, android.R.attr.textColorPrimary));
            calibratePromptView.setVisibility(View.GONE);
            scheduleRefresh(0L);
        }
    }

    public void onLocationPermissionClick(View view) {
        // Records that location was requested and updates the button icon, then takes the first
        // matching step: request coarse and fine permission with request code 2, offer to turn on
        // location with dialog 11, or, with both in place, clear the altitude and set the network
        // permission data.
        Logger.debug(TAG, "has accurate location switch " + MultiWindowParams.isLocationAccuracyEnabled());
        CompassUtils
                .saveBoolean(this.activity, "locationPermissionSpName",
                        "location_permission_remind", true);
        AppContextHolder.hasRequestedLocation = true;
        calibrateButton.updateIcon();
        if (!MultiWindowParams.hasAnyLocationPermission()) {
            ArrayList<String> permissions = new ArrayList<>(2);
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
            this.activity.requestFirstRunPermissions(permissions, 2);
        } else if (!DisplayUtils.isLocationEnabled(this.activity)) {
            this.host.getComponentManager().getController(
                    LocationDialogController.class).showDialog("open_location",
                            11);
        } else {
            altPressureContainer.setAltitude(0f);
            NetworkPremissionEnvironmentData data =
                    getModelManager().getEnvironmentData(
                            NetworkPremissionEnvironmentData.class);
            data.setData(true);
            // With coarse permission held and hasFineLocationOnly false, a permission dialog is
            // shown, the internal one when location accuracy is enabled; otherwise
            // LocationEnvironmentData is notified with true.
            if (MultiWindowParams.hasCoarseLocationPermission()
                    && !MultiWindowParams.hasFineLocationOnly()) {
                if (MultiWindowParams.isLocationAccuracyEnabled()) {
                    DialogUtils.showInternalPermissionDialog(getModelManager().getActivity());
                } else {
                    ArrayList<String> permissions = new ArrayList<>(2);
                    permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                    DialogUtils.showPermissionDialog(getModelManager().getActivity(), permissions);
                }
            } else {
                getModelManager()
                        .getEnvironmentData(LocationEnvironmentData.class).notify(true);
            }
        }
    }

    public void onCameraPermissionClick(View view) {
        // Hides the tips and writes the three camera preference flags before either requesting the
        // camera permission with request code 3 or, when it is already granted, setting the
        // hide-background flag and refreshing at once.
        if (activity == null) {
            return;
        }
        hideCameraTipsOnTouch();
        CompassUtils.saveBoolean(this.activity, "cameraPermissionSpName", "cameraPermissionKey",
                false);
        CompassUtils.saveBoolean(this.activity, "cameraPermissionSpName",
                "hasCameraPermissionClickKey", true);
        CompassUtils.saveBoolean(this.activity, "cameraPermissionSpName", "showRealShowTipsKey", false);
        if (!MultiWindowParams.hasCameraPermission()) {
            ArrayList<String> permissions = new ArrayList<>(1);
            permissions.add("android.permission.CAMERA");
            this.activity.requestPermissionsSafely(permissions, 3);
        } else {
            HideWhiteBgEnvironmentData hideWhiteBgEnvironmentData =
                    this.getModelManager()
                            .getEnvironmentData(HideWhiteBgEnvironmentData.class);
            if (hideWhiteBgEnvironmentData != null) {
                hideWhiteBgEnvironmentData.setmHideBgFlag(true);
            }
            scheduleRefresh(0L);
        }
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN does work, hiding the altitude failure tips and, when the camera layout
        // applies, the camera tips; the method always returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.debug(TAG, "ACTION_DOWN...");
                if (altPressureContainer != null) {
                    altPressureContainer.hideFailTips();
                }
                if (needsCameraPermission()) {
                    hideCameraTipsOnTouch();
                } else {
                    Logger.debug(TAG, "don't need display camera permission layout!");
                }
                break;
            case MotionEvent.ACTION_UP:
                Logger.debug(TAG, "ACTION_UP...");
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.debug(TAG, "ACTION_MOVE...");
                break;
            default:
                break;

        }
        return false;
    }

    private void initCameraTips() {
        // The default is true, so the tips show on first run; once real_show_tips_showed is stored
        // as false the container is hidden on each init.
        boolean isShowCameraTips = CompassUtils.getSharedBoolean(
                activity, "cameraPermissionSpName",
                "real_show_tips_showed", true);
        if (!isShowCameraTips) {
            locationInfoView.findViewById(R.id.camera_permission_tips_container)
                    .setVisibility(View.GONE);
            Logger.debug(TAG, "initCameraTips, isShowCameraTips is false , hide CameraTips");
        }
    }

    private void hideCameraTipsOnTouch() {
        // The first touch while the tips are flagged as shown stores false and hides them; later
        // calls hide them again only without camera permission and when shouldShowRealShowTips is
        // false.
        boolean isShowCameraTips = CompassUtils.getSharedBoolean(activity,
                "cameraPermissionSpName", "real_show_tips_showed", true);
        if (isShowCameraTips) {
            CompassUtils.saveBoolean(activity,
                    "cameraPermissionSpName", "real_show_tips_showed", false);
            locationInfoView.findViewById(R.id.camera_permission_tips_container)
                    .setVisibility(View.GONE);
            Logger.debug(TAG, "screen on touch , cameraTips is show ,hidden it...");
        } else if (!MultiWindowParams.hasCameraPermission()
                && !MultiWindowParams.shouldShowRealShowTips()) {
            CompassUtils.saveBoolean(activity,
                    "cameraPermissionSpName", "real_show_tips_showed", false);
            locationInfoView.findViewById(R.id.camera_permission_tips_container)
                    .setVisibility(View.GONE);
            Logger.debug(TAG,
                    "screen on touch , cameraTips is show ,hidden it 2 ...");
        }
    }

    final void initAltitude() {
        // Only with a location permission and location services on does it show the model
        // altitude, preferring GPS over pressure, and start altitudeRunnable; otherwise the
        // altitude is cleared and no handler is created, so removal has nothing to cancel.
        if (MultiWindowParams.hasAnyLocationPermission() && DisplayUtils
                .isLocationEnabled(AppContextHolder.getContext())) {
            AltitudeEnvironmentData environmentData = this.getModelManager()
                    .getEnvironmentData(AltitudeEnvironmentData.class);

            if (environmentData.getAltitudeFromGps() != 0.0F) {
                Logger.debug(TAG, "initAltitude_gps", "altitude from gps");
                altitude = environmentData.getAltitudeFromGps();
            } else if (environmentData.getAltitude() == 0.0f) {
                altitude = 0.0F;
            } else {
                Logger.debug(TAG, "initAltitude", "altitude from pressure");
                altitude = environmentData.getAltitude();
            }
            altPressureContainer.setAltitude(altitude);
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // looper thread such as the main thread.
            handler = new Handler();
            handler.postDelayed(altitudeRunnable, CHECK_ALTITUDE_TIME_MS);
        } else {
            altPressureContainer.clearAltitude();
        }
    }

    int getLastAccelerometerState() {
        return lastAccelerometerState;
    }

    private void scheduleRefresh(long delayMillis) {
        // Merges requests into one pending MSG_REFRESH. If none is pending it queues one with the
        // given delay; if one is pending a delayed request is dropped, and a zero delay replaces
        // the pending one with a message at the front of the queue. Example: a 500 ms request
        // followed by a 0 ms request gives a single immediate refresh.
        if (!mainHandler.hasMessages(MSG_REFRESH)) {
            mainHandler.sendEmptyMessageDelayed(MSG_REFRESH, delayMillis);
        } else if (delayMillis == 0L) {
            mainHandler.removeMessages(MSG_REFRESH);
            Message msg = Message.obtain();
            msg.setTarget(mainHandler);
            msg.what = MSG_REFRESH;
            mainHandler.sendMessageAtFrontOfQueue(msg);
        }
    }

    public void saveTipsState() {
        // Stores the shown flag under show_tips, the key shouldShowCalibrateTips reads back, so
        // the tips can return after recreation while accuracy is still low.
        CompassUtils.saveCommonBoolean("show_tips", calibrateTipsShown);
    }

    void setCameraViewVisibility(boolean isVisibility) {
        // Switches between the camera layout, with altitude/pressure gone and the prompt
        // invisible, and the normal layout, with altitude/pressure hidden only in multi-window and
        // the prompt restored if tips were shown. The direction container is made visible in both
        // cases.
        directionContainer.setVisibility(View.VISIBLE);
        boolean isFloatingPage = MultiWindowParams.isInMultiWindow();
        if (isVisibility) {
            cameraPermissionContainer.setVisibility(View.VISIBLE);
            initCameraTips();
            latlngContainer.setVisibility(View.VISIBLE);
            altPressureContainer.setVisibility(View.GONE);
            Logger.debug(TAG, "setCameraViewVisibility", "handleAccuracyChangehideCalibrateTips invisible");
            this.calibratePromptView.setVisibility(View.INVISIBLE);
            MainFeaturePageChangeEnvironmentData environmentData
                    = this.getModelManager()
                    .getEnvironmentData(MainFeaturePageChangeEnvironmentData.class);
            // Without page data it returns before the accessibility announcement.
            if (environmentData == null) {
                return;
            }
            TextView tipView = cameraPermissionContainer.findViewById(R.id.camera_permission_tips);
            tipView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The tip is announced only while page 0 is current, and only once until the camera
            // layout is hidden again.
            if (!accessibilityAnnounced
                    && environmentData.getCurrentPage() == 0) {
                accessibilityAnnounced = true;
                tipView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                AccessibilityAnnouncer.getInstance().sendAccessibilityEvent(tipView, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } else {
            cameraPermissionContainer.setVisibility(View.INVISIBLE);
            latlngContainer.setVisibility(View.VISIBLE);
            altPressureContainer
                    .setVisibility(isFloatingPage ? View.GONE : View.VISIBLE);
            // In multi-window a visible prompt is made invisible rather than gone, and the
            // following restore is skipped.
            if (isFloatingPage) {
                if (this.calibratePromptView != null
                        && this.calibratePromptView.getVisibility() == View.VISIBLE) {
                    this.calibratePromptView.setVisibility(View.INVISIBLE);
                }
            }
            if (!isFloatingPage && this.calibrateTipsShown
                    && this.calibratePromptView != null) {
                this.calibratePromptView.setVisibility(View.VISIBLE);
            }
            accessibilityAnnounced = false;
        }
    }

    private boolean shouldShowCalibrateTips() {
        OrientationCalibrateFinishEnvironmentData calibrateFinishEnvironmentData
                = this.getModelManager()
                .getEnvironmentData(OrientationCalibrateFinishEnvironmentData.class);
        // Tips show when accuracy is below the threshold and either calibration has not finished
        // or the persisted show_tips flag is true. Example: accuracy 1 with calibration finished
        // and the flag false gives false; the same with the flag true gives true.
        if (!calibrateFinishEnvironmentData.getCalibrateFinish()
                && accuracy < LocationInfoView.accuracyThreshold) {
            return true;
        }

        // A missing application context counts as the flag being false.
        SharedPreferences sp = AppContextHolder.getContext() == null ? null : AppContextHolder.getContext()
                .getSharedPreferences("commonConfigSp", Context.MODE_PRIVATE);
        boolean isShowTips = sp != null && sp.getBoolean("show_tips", false);
        Logger.debug(TAG, "showCalibrateTips in " + isShowTips);
        return isShowTips && accuracy < LocationInfoView.accuracyThreshold;
    }
}
