/*
 * Keeps the latest compass heading, accuracy verdict and location in one shared instance and
 * pushes them as JSON to a separately packaged card data service. Each setter stores a value only
 * when it changed and then calls connectService. connectService does nothing until setNeedRefresh
 * has been called; after that it binds the service, or hands off to postFaCardData if the service
 * is already bound. The first push of a cycle goes out at once and arms an 8-second timer that
 * stops the sensor and location controllers, sends a final card and unbinds. Later pushes are
 * debounced by 100 ms on a private HandlerThread.
 */
package com.huawei.compass.manager.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.huawei.compass.CompassApp;
import com.huawei.compass.model.bean.FreshFaCardModel;
import com.huawei.compass.util.MathUtil;
import com.huawei.gson.Gson;
import com.huawei.ohos.compass.service.FreshCardDataInterface;

import unnamed.CompassUtils;
import unnamed.LocationController;
import unnamed.Logger;
import unnamed.MultiWindowParams;
import unnamed.OrientationSensorController;
import unnamed.SensorUtil;

/**
 * fa card service connect manager
 */
public class CompassFaConnectManager implements ServiceConnection {
    private static final String TAG = "CompassFaConnectManager";

    /**
     * Window, in milliseconds, during which a zero altitude reading is ignored in favour of the
     * last non-zero one.
     */
    private static final long SETTING_DURATION = 60 * 1000;

    private static final String FLAG_FA_CARD_COMPASS_SERVICE_NAME = "com.huawei.ohos.compass.service"
            + ".FreshCardDataService";

    private static final CompassFaConnectManager INSTANCE = new CompassFaConnectManager();

    /**
     * Assigned on the handler thread once its looper is ready, so it can still be null right after
     * construction; callers check it before posting.
     */
    private volatile Handler handler;

    private HandlerThread handlerThread;

    /**
     * Set while this manager itself unbinds, so onServiceDisconnected and onBindingDied do not
     * rebind. It is cleared again on the next connection.
     */
    private boolean disconnectFaService = false;

    private FreshCardDataInterface freshCardDataService;

    private boolean noPermissionRefresh = false;

    private double mLat;

    private double mLng;

    private double mAlt;

    private long mAltitudeSettingTime;

    private int mDegree;

    /**
     * Holds the latest accuracy verdict at once. mNeedRemeasure, which is the value that goes into
     * the card, only takes it over after the 500 ms debounce in accuracyChange.
     */
    private volatile boolean mTempNeedRemeasure;

    private volatile boolean mNeedRemeasure;

    /**
     * True until the first push of a cycle, so that first card carries startRefresh true.
     * needRefreshRunnable sets it back for the next cycle.
     */
    private volatile boolean startRefresh = true;

    /**
     * Gate for connectService: while false, setters only cache values and nothing is bound or
     * sent.
     */
    private volatile boolean needRefresh = false;

    private boolean mLocationDisable;

    private final FreshFaCardModel faCardModel = new FreshFaCardModel();

    private final Runnable freshCardRunnable = new Runnable() {
        @Override
        public void run() {
            refreshFaCardCompass();
        }
    };

    private final Runnable resetAccuracy = new Runnable() {
        @Override
        public void run() {
            mNeedRemeasure = mTempNeedRemeasure;
            connectService();
        }
    };

    /**
     * Ends a refresh cycle. needRefresh is cleared before the final refresh, so that card carries
     * needRefresh false, and startRefresh false as well because it is only reset afterwards. Any
     * setter called after this no longer reaches the service.
     */
    private final Runnable needRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            needRefresh = false;
            OrientationSensorController.getInstance().stop();
            LocationController.getInstance().stop();
            refreshFaCardCompass();
            disconnectFaService();
            CompassFaConnectManager.getInstance().resetStartRefresh();
        }
    };

    private CompassFaConnectManager() {
        initThread();
    }

    /**
     * accuracy change
     */
    private void
    accuracyChange() {
        // Without a handler yet, the change is applied at once instead of being debounced.
        if (handler == null) {
            resetAccuracy.run();
        } else {
            handler.removeCallbacks(resetAccuracy);
            // Accuracy flips within 500 ms of each other collapse into one update that carries
            // only the last verdict.
            handler.postDelayed(resetAccuracy, 500);
        }
    }

    /**
     * get single instance
     *
     * @return {@link CompassFaConnectManager}
     */
    public static CompassFaConnectManager
    getInstance() {
        return INSTANCE;
    }

    /**
     * handler is set asynchronously on the new thread; only the first call starts a thread.
     */
    private void
    initThread() {
        if (handlerThread != null) {
            return;
        }
        handlerThread = new HandlerThread(TAG) {
            @Override
            protected void
            onLooperPrepared() {
                super.onLooperPrepared();
                handler = new Handler(getLooper());
            }
        };
        handlerThread.start();
    }

    private void
    postFaCardData() {
        // First push of a cycle: it is sent immediately while startRefresh is still true, and the
        // 8-second end-of-cycle timer is rearmed. With no handler yet, no timer is armed.
        if (startRefresh) {
            Logger.info(TAG, "startRefresh");
            refreshFaCardCompass();
            if (handler != null) {
                handler.removeCallbacks(needRefreshRunnable);
                handler.postDelayed(needRefreshRunnable, 8000);
            }
            startRefresh = false;
            return;
        }
        if (handler == null) {
            refreshFaCardCompass();
        } else {
            // Several setters firing within 100 ms, as setLocation can do, produce a single card
            // built from the latest fields.
            handler.removeCallbacks(freshCardRunnable);
            handler.postDelayed(freshCardRunnable, 100);
        }
    }

    /**
     * refresh card
     *
     * @return JSON string
     */
    public String
    cardDataJson() {
        // Reads the live fields at call time, so a debounced push sends the values current when it
        // runs, not those current when it was scheduled.
        faCardModel.refreshModel(mLat, mLng, mAlt, mDegree, mLocationDisable, mNeedRemeasure, startRefresh,
                needRefresh);
        Gson gson = new Gson();
        return gson.toJson(faCardModel);
    }

    /**
     * connect ability
     */
    public void
    connectService() {
        // After needRefreshRunnable clears the flag, setters again only update fields until
        // setNeedRefresh is called.
        if (!needRefresh) {
            return;
        }
        try {
            if (freshCardDataService != null) {
                Logger.info(TAG, "freshCardDataService not null ");
                postFaCardData();
                return;
            }
            Logger.info(TAG, "CompassFaConnectManager connectService");
            Context context = CompassApp.getAppContext();

            ComponentName cmpName =
                    new ComponentName("com.huawei.ohos.compass", FLAG_FA_CARD_COMPASS_SERVICE_NAME);

            Intent intent = new Intent();
            intent.setComponent(cmpName);
            // The first push happens later, in onServiceConnected, once the binder arrives.
            CompassUtils.bindService(context, intent, this);
        } catch (IllegalArgumentException | SecurityException e) {
            Logger.error("CompassFaConnectManager", "connect fa service fail " + e.getMessage());
        }
    }

    /**
     * disconnectFaService
     */
    public void
    disconnectFaService() {
        try {
            Logger.info(TAG, "CompassForFaService destroyConnect");
            disconnectFaService = true;
            Context context = CompassApp.getAppContext();
            if (context == null) {
                Log.e("AbilityProxy", "AbilityProxy::disconnectAbility context is null!");
                throw new IllegalArgumentException("context is null, can't disconnect ability");
            }
            // unbindService throws IllegalArgumentException when this connection is not bound, for
            // example on a second disconnect; the catch below logs it.
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
            Logger.error("CompassFaConnectManager", "disconnect fa service fail " + e.getMessage());
        }
    }

    @Override
    public void
    onBindingDied(ComponentName name) {
        Logger.info(TAG, "CompassForFaService onBindingDied");
        freshCardDataService = null;
        // Rebinds only when the loss was not requested here; connectService still returns early
        // unless needRefresh is set.
        if (!disconnectFaService) {
            connectService();
        }
    }

    @Override
    public void
    onServiceConnected(ComponentName name, IBinder service) {
        Logger.info(TAG, "CompassFaConnectManager onServiceConnected");
        disconnectFaService = false;
        freshCardDataService = FreshCardDataInterface.ServiceStub.asInterface(service);
        postFaCardData();
    }

    @Override
    public void
    onServiceDisconnected(ComponentName name) {
        Logger.info(TAG, "CompassFaConnectManager onServiceDisconnected");
        freshCardDataService = null;
        if (!disconnectFaService) {
            connectService();
        }
    }

    /**
     * refresh card compass
     */
    public void
    refreshFaCardCompass() {
        // Copied to a local variable so that the field being cleared between the null check and
        // the call cannot affect this call.
        FreshCardDataInterface service = freshCardDataService;
        if (service == null) {
            return;
        }
        try {
            Logger.info(TAG, "fresh card");
            service.refreshCardData(cardDataJson());
        } catch (RemoteException e) {
            // A failed remote call drops the binder and unbinds, so the next connectService binds
            // afresh.
            freshCardDataService = null;
            disconnectFaService();
            Logger.info(TAG, "fresh card error " + e.getMessage());
        }
    }

    /**
     * reset start refresh
     */
    public void
    resetStartRefresh() {
        startRefresh = true;
    }

    /**
     * set compass accuracy
     *
     * @param accuracy accuracy
     */
    public void
    setAccuracy(int accuracy) {
        // Accuracy values below 2 mean the compass needs recalibration: 0 or 1 give true, 2 or 3
        // give false. Only a change in that verdict schedules an update.
        boolean needRemeasure = accuracy < 2;
        if (mTempNeedRemeasure == needRemeasure) {
            return;
        }
        Logger.info(TAG, "need refresh remeasure");
        mTempNeedRemeasure = needRemeasure;
        accuracyChange();
    }

    /**
     * set altitude
     *
     * @param alt altitude
     */
    public void
    setAlt(double alt) {
        if (SensorUtil.hasUsablePressureSensor(CompassApp.getAppContext())
                && MultiWindowParams.hasFineLocationPermission()) {
            // A zero altitude within SETTING_DURATION keeps the last known altitude
            if (MathUtil.equalDouble(alt, 0.0) && !MathUtil.equalDouble(mAlt, 0.0)
                    && System.currentTimeMillis() - mAltitudeSettingTime < SETTING_DURATION) {
                Logger.info(TAG, "SETTING_DURATION no need refresh altitude ");
                connectService();
                return;
            }
            // Example: after a 120.5 m reading, a 0 arriving 30 s later keeps 120.5 and pushes
            // through the branch above. A 0 arriving 90 s later reaches the zero check below and
            // returns without pushing or clearing mAlt.
            if (MathUtil.equalDouble(alt, mAlt)) {
                Logger.info(TAG, "altitude same, no need refresh altitude ");
                return;
            }
            if (MathUtil.equalDouble(alt, 0.0)) {
                Logger.info(TAG, "no need refresh altitude is ");
                return;
            }
            mAltitudeSettingTime = System.currentTimeMillis();
            setAltitude(alt);
        } else {
            // Without a usable pressure sensor or fine-location permission, the first call zeroes
            // the altitude and pushes. noPermissionRefresh is set only here, so every later call
            // on this path returns early.
            if (noPermissionRefresh) {
                Logger.info(TAG, "AccurateLocationPermissions no need refresh altitude has done");
                return;
            }
            noPermissionRefresh = true;
            mAlt = 0;
            Logger.info(TAG, "AccurateLocationPermissions no need refresh altitude ");
            connectService();
        }
    }

    /**
     * set altitude
     *
     * @param altitude altitude
     */
    public void
    setAltitude(double altitude) {
        Logger.info(TAG, "need refresh altitude");
        mAlt = altitude;
        connectService();
    }

    /**
     * set compass degree
     *
     * @param degree compass degree
     */
    public void
    setDegree(int degree) {
        if (mDegree == degree) {
            return;
        }
        Logger.info(TAG, "set setDegree ");
        mDegree = degree;
        connectService();
    }

    /**
     * set location information
     *
     * @param lat     latitude
     * @param lng     longitude
     * @param alt     altitude
     * @param disable location disable
     */
    public void
    setLocation(double lat, double lng, double alt, boolean disable) {
        // setAlt runs first and may already push, and setLocationDisable and the call below can
        // push again. Outside the first push of a cycle, the 100 ms debounce folds these into one
        // card.
        setAlt(alt);
        if (MathUtil.equalDouble(lat, mLat) && MathUtil.equalDouble(lng, mLng) && disable == mLocationDisable) {
            Logger.info(TAG, "no need refresh location data");
            return;
        }
        Logger.info(TAG, "set Location enable");
        setLocationDisable(disable);
        mLat = lat;
        mLng = lng;
        connectService();
    }

    /**
     * set location disable
     *
     * @param mLocationDisable location disable
     */
    public void
    setLocationDisable(boolean mLocationDisable) {
        // The parameter shadows the field, so this.mLocationDisable is the stored value being
        // compared.
        if (mLocationDisable == this.mLocationDisable) {
            Logger.info(TAG, "no need refresh location data disable");
            return;
        }
        Logger.info(TAG, "set setLocationDisable");
        this.mLocationDisable = mLocationDisable;
        connectService();
    }

    /**
     * setNeedRefresh
     */
    public void
    setNeedRefresh() {
        // Opens a refresh cycle: the next setter that sees a changed value, or the next debounced
        // accuracy update, binds the service or pushes.
        needRefresh = true;
    }
}
