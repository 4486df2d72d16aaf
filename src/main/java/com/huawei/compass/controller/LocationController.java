/*
 * Switches device location to high-accuracy mode when the controller is built. While resumed, and
 * while the network permission data allows it, it requests network and GPS fixes through
 * CompassLocationListener objects and NMEA sentences through an NmeaListener, all fed to the model
 * manager. recordLocation is the single gate: onResume, onPause and permission changes call it,
 * and it starts or stops updates only when the requested state differs from mRecordLocation.
 * Starting GPS also registers a status listener and posts a check ten seconds later that drops GPS
 * updates if no satellite has been reported by then.
 */
package com.huawei.compass.controller;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.huawei.compass.controller.listener.CompassLocationListener;
import com.huawei.compass.controller.listener.NmeaListener;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;
import com.huawei.compass.util.HwLog;

import java.util.Iterator;
import java.util.List;

/**
 * Location controller,control the location.
 */
public class LocationController extends AbstractController {
    private static final String TAG = "COMPASS_APP_"
            + LocationController.class.getSimpleName();

    /**
     * Initialize the params.
     * 
     * @param context evironment variable
     */
    public LocationController(Context context) {
        super(context);
        // Runs once per instance, before any resume, so the system location mode is switched on
        // even if updates are never started.
        openLocationAccess();
    }

    private LocationManager mLocationManager;

    /**
     * Mirrors whether updates are currently requested; recordLocation compares against it so that
     * a repeated start or stop request is ignored.
     */
    private boolean mRecordLocation;

    private CompassLocationListener netWorkLocationListener;

    private CompassLocationListener gpsLocationListener;

    private NmeaListener mNmeaListener;

    /**
     * Set by the status listener to 0 or 1, depending on whether the latest satellite report
     * listed any satellite; gpsCheckRunnable reads it.
     */
    private int satellitesCount = 0;

    private GpsStatus gpsStatus;

    /**
     * Tracks whether gpsStatusListener is currently unregistered; cleared each time the listener
     * is added in startReceivingLocationUpdates.
     */
    private boolean isGpsStatusListenerRemoved = false;

    /**
     * Bound to the looper of the thread that constructs the controller; used only to delay
     * gpsCheckRunnable.
     */
    private Handler mHandler = new Handler();

    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            // Refreshed on every event before the switch, so the satellite branch reads the
            // current snapshot.
            gpsStatus = mLocationManager.getGpsStatus(null);
            switch (event) {
                case GpsStatus.GPS_EVENT_STARTED:
                    HwLog.e(TAG, "GPS_EVENT_STARTED");
                    break;

                case GpsStatus.GPS_EVENT_STOPPED:
                    HwLog.e(TAG, "GPS_EVENT_STOPPED");
                    break;

                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    HwLog.e(TAG, "GPS_EVENT_FIRST_FIX");
                    break;

                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    HwLog.e(TAG, "GPS_EVENT_SATELLITE_STATUS");
                    // Resets the count and then adds at most one, so a report listing 12
                    // satellites still leaves satellitesCount at 1; any non-zero value keeps GPS
                    // registered when gpsCheckRunnable runs.
                    satellitesCount = 0;
                    Iterable<GpsSatellite> allSatellites = gpsStatus.getSatellites();
                    Iterator<GpsSatellite> sate = allSatellites.iterator();
                    int costTime = gpsStatus.getTimeToFirstFix();
                    HwLog.e(TAG, String.format("GPS_COST_TIME:%d", costTime));
                    if (sate.hasNext()) {
                        satellitesCount++;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Posted ten seconds after GPS is requested. With no satellite seen, it unregisters and nulls
     * the GPS listener, so the next start can build a fresh one. Whether or not a satellite was
     * seen, it then unregisters the status listener unless isGpsStatusListenerRemoved says that is
     * already done.
     */
    private Runnable gpsCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (satellitesCount == 0) {
                HwLog.e(TAG, "removeUpdates GPS_PROVIDER");
                if (gpsLocationListener != null) {
                    mLocationManager.removeUpdates(gpsLocationListener);
                    gpsLocationListener = null;
                }
            }
            if (!isGpsStatusListenerRemoved) {
                mLocationManager.removeGpsStatusListener(gpsStatusListener);
                isGpsStatusListenerRemoved = true;
            }
        }
    };

    /**
     * True between onResume and onPause; it stops a second onResume from building new listeners
     * and lets startReceivingLocationUpdates rebuild listeners only while resumed.
     */
    private boolean misInitialize = false;

    /**
     * Do something on this controller resume.
     */
    @Override
    public void onResume() {
        // Only the first resume after a pause creates the three listeners and starts recording; a
        // repeated resume does nothing, including not calling super.onResume.
        if (!misInitialize) {
            super.onResume();

            netWorkLocationListener = new CompassLocationListener(
                    LocationManager.NETWORK_PROVIDER, getModelManager());
            gpsLocationListener = new CompassLocationListener(LocationManager.GPS_PROVIDER,
                    getModelManager());
            mNmeaListener = new NmeaListener(getModelManager());
            recordLocation(true);
            misInitialize = true;
        }
    }

    /**
     * Do something on this controller pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops updates first, while the listeners are still non-null and can be unregistered,
        // then drops them and clears misInitialize so the next onResume rebuilds everything.
        recordLocation(false);
        netWorkLocationListener = null;
        gpsLocationListener = null;
        mNmeaListener = null;
        misInitialize = false;
    }

    /**
     * Do something while data changed.
     * 
     * @param environmentData data that has changed.
     * @param applyImmediately flag to identify if it's needed to apply immediately.
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean applyImmediately) {
        // Other environment data is ignored; a permission change starts or stops updates through
        // recordLocation, which drops repeated values.
        if (environmentData instanceof NetworkPremissionEnvironmentData) {
            boolean premission = ((NetworkPremissionEnvironmentData) environmentData)
                    .getPremission();
            HwLog.d(TAG, "LocationController NetworkPremissionEnvironmentData --" + premission);
            if (premission) {
                recordLocation(true);
            } else {
                recordLocation(false);
            }
        }
    }

    /**
     * Record the location.when recording location ,the NetworkPremissionEnvironmentData's
     * premission must be true.
     */
    private void recordLocation(boolean recordLocation) {
        // A start request is refused only when the permission data exists and reports false; if
        // the model has no such data, updates start anyway. Stop requests skip this check.
        if (recordLocation) {
            NetworkPremissionEnvironmentData networkPremissionEnvironmentData = getModelManager()
                    .getEnvironmentData(NetworkPremissionEnvironmentData.class);
            if (networkPremissionEnvironmentData != null) {
                if (!networkPremissionEnvironmentData.getPremission()) {
                    return;
                }
            }
        }
        // Example: two start requests in a row call startReceivingLocationUpdates once, because
        // the second finds mRecordLocation already true.
        if (mRecordLocation != recordLocation) {
            mRecordLocation = recordLocation;
            if (recordLocation) {
                startReceivingLocationUpdates();
            } else {
                stopReceivingLocationUpdates();
            }
        }

    }

    /**
     * Without a context it returns without registering anything, although the caller has already
     * set mRecordLocation to true.
     */
    private void startReceivingLocationUpdates() {
        if (mContext == null) {
            return;
        }
        // Rebuilds listeners nulled by an earlier stop or by gpsCheckRunnable, but only while
        // resumed; before onResume they stay null.
        if (misInitialize && netWorkLocationListener == null) {
            netWorkLocationListener = new CompassLocationListener(
                    LocationManager.NETWORK_PROVIDER, getModelManager());
        }
        if (misInitialize && gpsLocationListener == null) {
            gpsLocationListener = new CompassLocationListener(LocationManager.GPS_PROVIDER,
                    getModelManager());
        }
        // The LocationManager is fetched on the first start and kept for later stops.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
        }
        if (mLocationManager != null) {
            // One try covers the whole loop, so a SecurityException or IllegalArgumentException
            // for one provider also skips every provider after it in the list.
            try {
                List<String> providers = mLocationManager.getAllProviders();
                for (String provider : providers) {
                    HwLog.i(TAG, provider);
                    if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
                        // Both providers ask for at least 10000 ms and 10 metres between updates,
                        // and each is requested only if getAllProviders lists it.
                        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                10000L, 10f, netWorkLocationListener);
                        HwLog.d(TAG, "requestLocationUpdates NETWORK_PROVIDER");
                    }
                    if (provider.equals(LocationManager.GPS_PROVIDER)) {
                        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                10000L, 10f, gpsLocationListener);
                        HwLog.d(TAG, "requestLocationUpdates GPS_PROVIDER");
                        // Registered together with the GPS request so that satellitesCount is fed;
                        // the flag is cleared so that the delayed check and the stop path know the
                        // listener must be removed.
                        mLocationManager.addGpsStatusListener(gpsStatusListener);
                        isGpsStatusListenerRemoved = false;
                        // Drop GPS updates later if no satellites have been seen by then
                        mHandler.postDelayed(gpsCheckRunnable, 10000L);
                    }
                }
            } catch (SecurityException e) {
                HwLog.i(TAG, "fail to request location update, ignore");
            } catch (IllegalArgumentException e) {
                HwLog.d(TAG, "provider does not exist ");
            }

            try {
                // NMEA registration has its own try, so a failure in the provider loop does not
                // prevent it.
                mLocationManager.addNmeaListener(mNmeaListener);
            } catch (SecurityException e) {
                HwLog.i(TAG, "fail to request location Nmea update, ignore");
            } catch (IllegalArgumentException e) {
                HwLog.d(TAG, "provider does not exist ");
            }
            HwLog.d(TAG, "startReceivingLocationUpdates");
        }
    }

    private void stopReceivingLocationUpdates() {
        // Cancels any pending GPS check first, so it cannot run after updates are stopped.
        mHandler.removeCallbacks(gpsCheckRunnable);
        if (mLocationManager != null) {
            if (netWorkLocationListener != null) {
                mLocationManager.removeUpdates(netWorkLocationListener);
                netWorkLocationListener = null;
            }
            if (gpsLocationListener != null) {
                mLocationManager.removeUpdates(gpsLocationListener);
                gpsLocationListener = null;
            }
            if (mNmeaListener != null) {
                // Unlike the location listeners, the NMEA listener is unregistered but kept;
                // onPause is what clears it.
                mLocationManager.removeNmeaListener(mNmeaListener);
            }
            // The status listener is removed here only if gpsCheckRunnable has not already removed
            // it.
            if (!isGpsStatusListenerRemoved) {
                mLocationManager.removeGpsStatusListener(gpsStatusListener);
            }
            HwLog.d(TAG, "stopReceivingLocationUpdates");
        }
    }

    /**
     * Resolves the content resolver from the context; without a context nothing is changed.
     */
    public void openLocationAccess() {
        if (mContext != null) {
            openLocationAccess(mContext.getContentResolver());
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void openLocationAccess(ContentResolver mContentResolver) {
        // Reads the current mode first so the broadcast can carry both the old and the new value;
        // if the setting does not exist, it returns before writing or broadcasting.
        int mode = Settings.Secure.LOCATION_MODE_OFF;
        int lastmode = 0;

        try {
            lastmode = Settings.Secure.getInt(mContentResolver, Settings.Secure.LOCATION_MODE);
            mode = Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        } catch (Settings.SettingNotFoundException e) {
            HwLog.e(TAG, "Settings not found exception");
            return;
        }

        try {
            // Writing a secure setting needs WRITE_SECURE_SETTINGS; a refusal is logged, and the
            // broadcast below is still sent.
            Settings.Secure.putInt(mContentResolver, Settings.Secure.LOCATION_MODE, mode);
        } catch (SecurityException e) {
            HwLog.e(TAG, "LocationManager openLocationAccess SecurityException");
        }

        // Announces the change with the previous mode and HIGH_ACCURACY; only receivers holding
        // WRITE_SECURE_SETTINGS get it.
        Intent intent = new Intent("com.android.settings.location.MODE_CHANGING");
        intent.putExtra("CURRENT_MODE", lastmode);
        intent.putExtra("NEW_MODE", mode);
        mContext.sendBroadcast(intent, "android.permission.WRITE_SECURE_SETTINGS");
    }

}
