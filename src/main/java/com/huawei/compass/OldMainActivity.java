package com.huawei.compass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.huawei.compass.model.state.CalibrateState;
import com.huawei.compass.secure.component.SafeActivity;
import com.huawei.compass.secure.intent.SafeIntent;

import java.util.List;

import unnamed.DeviceUtils;
import unnamed.ComponentHolder;
import unnamed.ResumeHandler;
import unnamed.PageState;
import unnamed.ScreenLayoutHelper;
import unnamed.SettingsJumper;
import unnamed.InteractionComponent;
import unnamed.MainPresenter;
import unnamed.AppLogger;
import unnamed.ResourceHolder;
import unnamed.PreferenceUtils;

public class OldMainActivity extends SafeActivity {
    public static final int NO_REQUEST = 0;
    private static final String TAG = PageState.makeTag("OldMainActivity");
    private MainPresenter presenter;
    /**
     * Main-looper handler handed to PermissionCallback, so anything posted on it runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private PermissionCallback permissionCallback;
    private SharedPreferences sharedPreferences;
    private OrientationEventListener orientationListener;
    private ComponentHolder componentHolder;
    private View decorView;

    /**
     * Returns the insets untouched. Setting a listener makes the decor view skip its own
     * onApplyWindowInsets handling.
     */
    private View.OnApplyWindowInsetsListener insetsListener = (view, insets) -> insets;

    private void updateSystemUiVisibility() {
        int updatedSystemUiVisibility = 0;
        boolean isHwTint = SystemPropertiesEx.getBoolean("ro.config.hw_tint", false);
        // With hw_tint set or above API 28, the current flags are kept and the fullscreen set is
        // added. Otherwise every other flag is dropped.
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
     * Get ComponentHolder
     */
    public ComponentHolder getComponentHolder() {
        return componentHolder;
    }

    /**
     * Request Google permissions
     */
    public void requestGooglePermissions(List<String> notGooglePermission, int requestCode) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // After the first request, once no rationale can be shown, the user is sent to a settings
        // screen and requestPermissions is not called.
        if (sharedPreferences.getBoolean("first_request_google_permission", false)
                && !SettingsJumper.canShowPermissionRationale(this, notGooglePermission)) {
            AppLogger.info(TAG, "Do not remind again have notGooglePermission");
            // Only the first entry decides the target, so the list must not be empty.
            if ("android.permission.ACCESS_COARSE_LOCATION"
                    .equalsIgnoreCase(notGooglePermission.get(0))) {
                if (DeviceUtils.isLocationSwitchSupported()) {
                    SettingsJumper.openLocationSettings(OldMainActivity.this);
                } else {
                    SettingsJumper.openPermissionSettings(OldMainActivity.this, notGooglePermission);
                }
            } else {
                SettingsJumper.openPermissionSettings(OldMainActivity.this, notGooglePermission);
            }
            return;
        }
        // The flag is written before requesting, so the next call can take the settings branch
        // above.
        if (!sharedPreferences.getBoolean("first_request_google_permission", false)) {
            AppLogger.info(TAG, "have no tGooglePermission");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("first_request_google_permission", true);
            editor.apply();
        }
        requestPermissions(
                notGooglePermission.toArray(new String[notGooglePermission.size()]), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == 101) {
                throw null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter may consume back, in which case super and the inactive flag are both
        // skipped.
        if (presenter != null && presenter.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
        DeviceUtils.setActivityActive(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DeviceUtils.updateDisplayConfig(OldMainActivity.this);
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.info(TAG, "main onCreate");
        // keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // allowing display of content in the display cutout area
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
        decorView = getWindow().getDecorView();
        // decorView must be set first, because updateSystemUiVisibility reads it without a null
        // check.
        updateSystemUiVisibility();
        decorView.setOnApplyWindowInsetsListener(insetsListener);
        decorView.setOnSystemUiVisibilityChangeListener(
                visibility -> {
                });
        DeviceUtils.updateDisplayConfig(OldMainActivity.this);
        permissionCallback = new PermissionCallback(handler, this);
        orientationListener = new DisplayRotationListener(this);
        presenter = new MainPresenter(this);
        // onUserInteraction and getComponentHolder rely on this field being set here.
        componentHolder = new ComponentHolder(this);
        presenter.init();
        getComponentHolder().init();
        throw null;
    }

    @Override
    public void onDestroy() {
        DeviceUtils.setActivityActive(false);
        super.onDestroy();
        PreferenceUtils.putBoolean("show_tips", false);
        ResourceHolder.getInstance().release();
        throw null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if ("from_fa_compass_recalibrate".equals((new SafeIntent(intent).getStringExtra("params")))) {
            AppLogger.info(TAG, "onNewIntent");
            new CalibrateState(null);
            throw null;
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
                // Home goes through onBackPressed and then still falls through to super.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        throw null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 2:
                throw null;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.info(TAG, "onResume");
        ResumeHandler.getInstance();
        throw null;
    }

    @Override
    protected void onStop() {
        // Exceptions from super.onStop are caught and logged by class name only, so no Exception
        // leaves this method.
        try {
            super.onStop();
        } catch (BadParcelableException e) {
            AppLogger.error(TAG, "onStop BadParcelableException");
        } catch (Exception e) {
            AppLogger.error(TAG, "onStop Exception:" + e.getClass().getSimpleName());
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // The component may be absent, and it is forwarded only when found.
        if (getComponentHolder().getComponent(InteractionComponent.class) != null) {
            getComponentHolder().getComponent(InteractionComponent.class).onUserInteraction();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Flags are reapplied only when focus is gained, and losing focus changes nothing.
        if (hasFocus) {
            updateSystemUiVisibility();
        }
    }

    private static class DisplayRotationListener extends OrientationEventListener {
        private WindowManager windowManager;

        DisplayRotationListener(Context context) {
            super(context);
            windowManager = context.getSystemService(WindowManager.class);
        }

        /**
         * Only updates the rotation when the device is close to one of the four main directions.
         */
        @Override
        public void onOrientationChanged(int orientation) {
            // Accepts angles within 10 degrees of 0, 90, 180 and 270, with the bounds excluded: 85
            // and 351 pass, while 80 and 350 do not. ORIENTATION_UNKNOWN (-1) also passes as below
            // 10.
            boolean interestedAngle = orientation > 350 || orientation < 10
                    || (orientation > 80 && orientation < 100)
                    || (orientation > 170 && orientation < 190)
                    || (orientation > 260 && orientation < 280);
            if (interestedAngle) {
                int rotation = 0;
                // Without a window manager the rotation stays 0 and is still stored.
                if (windowManager == null) {
                    AppLogger.error(TAG, "getDisplayRotation, mWindowManager is null");
                } else {
                    // Stores the display's Surface rotation constant, not the sensor angle.
                    rotation = windowManager.getDefaultDisplay().getRotation();
                }
                DeviceUtils.setDisplayRotation(rotation);
            }
        }
    }

    private class PermissionCallback extends ScreenLayoutHelper.ActivityCallback {
        PermissionCallback(Handler handler, Activity activity) {
            super(handler, activity);
        }

        @Override
        public void onResult(boolean denied) {
            throw null;
        }
    }
}
