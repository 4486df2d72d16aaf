/*
 * Hosts the compass: onCreate sets up the window, the multi-window parameters, and the fold and
 * rotation listeners, then builds the ModelManager, the LayerStateController and the
 * CompassPageController in that order. Later lifecycle callbacks forward to those three, each
 * behind a null check. onResume calls model, controllers, layers, and onPause calls them in
 * reverse. Permission results either recompute the location flags in AppContextHolder or store
 * camera access in the model's CameraPermissionEnvironmentData. onDestroy unregisters the
 * listeners that onCreate registered.
 */
package com.huawei.compass;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.CameraPermissionEnvironmentData;
import com.huawei.compass.model.environmentdata.FirstRunAfterInstallEnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;
import com.huawei.compass.model.state.CalibrateState;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BaseActivity;
import unnamed.BaseController;
import unnamed.CompassPageController;
import unnamed.CompassUtils;
import unnamed.DialogUtils;
import unnamed.IdleTimerListener;
import unnamed.IntentWrapper;
import unnamed.LayerStateController;
import unnamed.Logger;
import unnamed.MultiWindowHelper;
import unnamed.MultiWindowParams;
import unnamed.PageManager;

public class MainActivity extends BaseActivity {
    public static final int NO_REQUEST = 0;
    public static String TAG = CompassUtils.getAppPrefKey("MainActivity");
    private ModelManager modelManager;
    private LayerStateController layerController;
    /**
     * Built with the field initializer, so unlike the model and controllers it is never null, even
     * before onCreate runs.
     */
    private final PageManager pageManager = new PageManager(this);
    /**
     * Main-looper handler handed to the fold listener, so anything posted on it runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private FoldScreenExpandListener foldListener;
    private SharedPreferences sharedPreferences;
    private OrientationEventListener orientationListener;
    private CompassPageController componentManager;
    private View decorView;

    /**
     * Returns the insets untouched, so the decor view applies no padding of its own for system
     * bars or the cutout.
     */
    private View.OnApplyWindowInsetsListener insetsListener = (view, insets) -> insets;

    /**
     * When the hw_tint property is set or the API level is above P, the four immersive flags are
     * OR-ed into the flags the decor view already has. Otherwise the decor view's flags are
     * replaced by exactly those four. Needs decorView, so it may only run after onCreate has
     * assigned it.
     */
    private void updateSystemUiVisibility() {
        int updatedSystemUiVisibility = 0;
        boolean isHwTint = SystemPropertiesEx.getBoolean("ro.config.hw_tint", false);
        if (isHwTint || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            updatedSystemUiVisibility = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            updatedSystemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(updatedSystemUiVisibility);
    }

    /**
     * The controllers; null until onCreate has built them.
     */
    public CompassPageController getComponentManager() {
        return componentManager;
    }

    /**
     * The model; null until onCreate has built it.
     */
    public ModelManager getModelManager() {
        return modelManager;
    }

    /**
     * The pages the fragment program's screens show over themselves (map mode's network error).
     */
    public PageManager getPageManager() {
        return pageManager;
    }

    public LayerStateController getLayerController() {
        return layerController;
    }

    /**
     * Asks for the permissions unless the activity is going away; a failing request is only
     * logged.
     */
    public void requestPermissionsSafely(ArrayList<String> permissions, int requestCode) {
        // A null or empty list and an activity that is finishing or destroyed all return without a
        // request, so no result callback follows.
        if (permissions == null || permissions.isEmpty() || isFinishing() || isDestroyed()) {
            return;
        }
        try {
            requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught; any other exception from the request still
            // propagates.
            Logger.error(TAG, "requestPermissionsSafely IllegalStateException");
        }
    }

    /**
     * True as soon as any one permission in the list may still show a rationale; an empty list
     * gives false.
     */
    private static boolean canShowPermissionRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Request permissions; once the system stops asking, the settings dialog is shown instead.
     */
    public void requestFirstRunPermissions(ArrayList<String> notGooglePermission, int requestCode) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag records that a request was made once. If it is set and no permission allows a
        // rationale, the system will not ask again, so a dialog replaces the request. Example:
        // first call, flag false, request sent. After a permanent denial, second call, flag true,
        // rationale false, dialog.
        if (sharedPreferences.getBoolean("first_request_google_permission", false)
                && !canShowPermissionRationale(this, notGooglePermission)) {
            Logger.info(TAG, "Do not remind again have notGooglePermission");
            // Only the first entry is compared, so on this path the list must hold at least one
            // permission.
            if ("android.permission.ACCESS_COARSE_LOCATION"
                    .equalsIgnoreCase(notGooglePermission.get(0))) {
                if (MultiWindowParams.isLocationAccuracyEnabled()) {
                    DialogUtils.showInternalPermissionDialog(MainActivity.this);
                } else {
                    DialogUtils.showPermissionDialog(MainActivity.this, notGooglePermission);
                }
            } else {
                DialogUtils.showPermissionDialog(MainActivity.this, notGooglePermission);
            }
            return;
        }
        // The flag is written once, on the first call, and never reset here.
        if (!sharedPreferences.getBoolean("first_request_google_permission", false)) {
            Logger.info(TAG, "have no tGooglePermission");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("first_request_google_permission", true);
            editor.apply();
        }
        requestPermissionsSafely(notGooglePermission, requestCode);
    }

    /**
     * The location controller requests updates only while locationPermissionAgreed is set.
     */
    private void updateLocationPermissionFlags() {
        // Either fine or coarse location counts as granted.
        boolean granted = checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED;
        // Both flags always take the same value.
        AppContextHolder.locationPermissionAgreed = granted;
        AppContextHolder.isLocationAvailable = granted;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with result code 101 recomputes the flags. Every other result is
        // dropped without calling super.
        if (requestCode == 2) {
            if (resultCode == 101) {
                updateLocationPermissionFlags();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A layer may consume back (BaseLayer.onBackPressed), in which case super is skipped.
        if (layerController != null && layerController.hasActiveLayer()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Parameters are rebuilt before the rotation refresh, and before the screen-size data
        // notifies its listeners with true.
        MultiWindowParams.initMultiWindowParams(MainActivity.this);
        MultiWindowHelper.getInstance().refreshRotation();
        if (modelManager != null) {
            ScreenSizeEnvironmentData data = modelManager.getEnvironmentData(ScreenSizeEnvironmentData.class);
            if (data != null) {
                data.notify(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "main onCreate");
        // keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // allowing display of content in the display cutout area
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
        decorView = getWindow().getDecorView();
        // Runs after decorView is set at the line above, as the method dereferences it.
        updateSystemUiVisibility();
        decorView.setOnApplyWindowInsetsListener(insetsListener);
        decorView.setOnSystemUiVisibilityChangeListener(
                visibility -> {
                });
        // Multi-window parameters are initialized before the activity is attached to the helper
        // and before the listeners are created.
        MultiWindowParams.initMultiWindowParams(MainActivity.this);
        MultiWindowHelper.getInstance().attachActivity(this);
        foldListener = new FoldScreenExpandListener(this, handler, this);
        foldListener.register();
        orientationListener = new DisplayRotationListener(this, null);
        orientationListener.enable();
        // Set before the controllers are built, so the location controller sees the current
        // permission from the start.
        updateLocationPermissionFlags();
        // Layers and controllers are built with the activity itself, so pages inflate into
        // R.id.root_view and controllers keep the activity.
        modelManager = new ModelManager(this);
        layerController = new LayerStateController(this);
        // onUserInteraction and getComponentManager rely on this field being set here.
        componentManager = new CompassPageController(this);
        // Controllers are populated before the model is initialized. The first-run flag and the
        // last layer state are applied only after initialize.
        componentManager.populateControllers();
        modelManager.initialize();
        // A fresh install has no saved first-run flag, so the main page's first-run check is due.
        modelManager.getEnvironmentData(FirstRunAfterInstallEnvironmentData.class)
                .setFirstNeedDialog(CompassUtils.getSharedBoolean(this, "first_run_sp_name", "first_run_key", true));
        // Re-enters the model's last layer state, so the page it names is shown on creation.
        modelManager.onLayerStateChanged(modelManager.getLastLayerState());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the show_tips flag each time the activity is destroyed.
        CompassUtils.saveCommonBoolean("show_tips", false);
        DialogUtils.releaseDialog();
        if (layerController != null) {
            layerController.onDestroy();
        }
        if (foldListener != null) {
            foldListener.unregister();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Detaches last, after the layers and listeners have been released.
        MultiWindowHelper.getInstance().detachActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Comparing from the constant makes a missing params extra give false instead of throwing.
        if ("from_fa_compass_recalibrate".equals((new IntentWrapper(intent).getStringExtra("params")))) {
            Logger.info(TAG, "onNewIntent");
            if (modelManager != null) {
                // Jumps straight to calibration, whatever layer is showing.
                modelManager.onLayerStateChanged(new CalibrateState(modelManager));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            // A null item returns false without reaching super.
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes through the same back path, so an active layer can consume it; super's
                // result is still returned.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pauses layers first, then controllers, then the model, the reverse of the order in
        // onResume.
        super.onPause();
        Logger.info(TAG, "onPause");
        if (layerController != null) {
            layerController.onPause();
        }
        if (componentManager != null) {
            componentManager.onPause();
        }
        if (modelManager != null) {
            modelManager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Location: the location controller starts its updates once the flag is set.
                updateLocationPermissionFlags();
                break;
            case 3:
                // An empty or null result array, as after a cancelled request, counts as denied.
                boolean cameraGranted = grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (modelManager != null) {
                    CameraPermissionEnvironmentData data =
                            modelManager.getEnvironmentData(CameraPermissionEnvironmentData.class);
                    if (data != null) {
                        data.setOpen(cameraGranted);
                    }
                }
                break;
            default:
                // Any request code other than 2 or 3 is left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(TAG, "onResume");
        // Recomputed on every resume, since the user may have changed the permission in settings
        // while away.
        updateLocationPermissionFlags();
        if (modelManager != null) {
            modelManager.onResume();
        }
        if (componentManager != null) {
            componentManager.onResume();
        }
        if (layerController != null) {
            layerController.onResume();
        }
    }

    @Override
    protected void onStop() {
        // Any exception from super.onStop is caught and logged by class name only, so stopping
        // never crashes the activity.
        try {
            super.onStop();
        } catch (BadParcelableException e) {
            Logger.error(TAG, "onStop BadParcelableException");
        } catch (Exception e) {
            Logger.error(TAG, "onStop Exception:" + e.getClass().getSimpleName());
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Null until onCreate has built the controllers, so interactions before then are ignored.
        if (getComponentManager() == null) {
            return;
        }
        BaseController component = getComponentManager().getController(IdleTimerListener.class);
        // The instanceof check also covers a null lookup result.
        if (component instanceof IdleTimerListener) {
            ((IdleTimerListener) component).onUserInteraction();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are reapplied only when focus is gained, not when it is lost.
        if (hasFocus) {
            updateSystemUiVisibility();
        }
    }
}
