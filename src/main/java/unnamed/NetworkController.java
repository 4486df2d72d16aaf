/*
 * Fetches a sea-level pressure by binding to the weather app's service and calling it over AIDL
 * with a callback. The bind starts on resume, or when network permission is granted, and only if
 * not already bound. It is released on pause, on failure, on revoked permission or once a pressure
 * arrives. The bound flag and pressureReceived are shared with the connection and callback
 * objects. Request-state writes to the model are moved to the main thread, since the callback may
 * run elsewhere.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.huawei.android.totemweather.aidl.IRequestWeather;
import com.huawei.android.totemweather.aidl.RequestData;
import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;
import com.huawei.compass.model.environmentdata.PressureRequestEnviromentData;
import com.huawei.compass.model.environmentdata.PressureServerEnvironmentData;

/**
 * While network use is allowed, asks the phone's weather app for the sea-level pressure on each
 * resume. The request's progress goes to PressureRequestEnviromentData, the pressure to
 * PressureServerEnvironmentData.
 */
public class NetworkController extends BaseController {
    static final String TAG = CompassUtils.getAppPrefKey("NetworkController");
    static final String WEATHER_PACKAGE = "com.huawei.android.totemweather";
    static final String WEATHER_SERVICE_ACTION = "com.huawei.android.totemweather.action.REQUEST_WEATHER";
    /**
     * Created once and reused for every bind; unbindService must get the same connection object
     * that bindService was given.
     */
    private final WeatherConnection connection = new WeatherConnection(this);
    private final WeatherCallback callback = new WeatherCallback(this);
    /**
     * True only from a successful bindService until unbind; it keeps requestPressure from binding
     * twice.
     */
    private boolean bound = false;
    /**
     * Set by the callback once a valid pressure came; a later disconnect is then no failure.
     */
    volatile boolean pressureReceived = false;

    public NetworkController(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        requestPressure();
    }

    @Override
    public void onPause() {
        unbind();
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean flag) {
        // Only permission data matters here; granting starts a request (requestPressure rechecks
        // the permission), revoking drops any binding.
        if (environmentData instanceof NetworkPremissionEnvironmentData) {
            if (((NetworkPremissionEnvironmentData) environmentData).getPremission()) {
                requestPressure();
            } else {
                unbind();
            }
        }
    }

    private void requestPressure() {
        AbstractModelManager modelManager = getModelManager();
        // Nothing happens while already bound, without a model, or while network permission is
        // off.
        if (this.bound || modelManager == null
            || !modelManager.getEnvironmentData(NetworkPremissionEnvironmentData.class).getPremission()) {
            return;
        }
        Logger.info(TAG, "request pressure from weather app");
        // Cleared before each request so that a disconnect counts as a failure until this request
        // delivers a pressure.
        this.pressureReceived = false;
        setRequestState(PressureRequestEnviromentData.RequestState.REQUESTING);
        Intent intent = new Intent(WEATHER_SERVICE_ACTION).setPackage(WEATHER_PACKAGE);
        try {
            // A false return and a SecurityException both leave bound false and are reported as
            // one failure below.
            this.bound = this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            this.bound = false;
        }
        if (!this.bound) {
            onRequestFailed("bindService failed");
        }
    }

    /**
     * The connected path: hands the request and the callback to the weather app.
     */
    void sendRequest(IBinder binder) {
        IRequestWeather requestWeather = IRequestWeather.Stub.asInterface(binder);
        // The AIDL stub's asInterface returns null for a null binder, which is treated as a failed
        // request.
        if (requestWeather == null) {
            onRequestFailed("onServiceConnected mRequestWeather is null");
            return;
        }
        try {
            requestWeather.requestWeather(new RequestData(this.context.getPackageName()), this.callback);
        } catch (RemoteException | RuntimeException e) {
            // Binder errors and runtime errors from the remote call both end the request as a
            // failure, with the error message logged.
            onRequestFailed(StringUtils.newBuilder("requestWeather failed ").append(e.getMessage()).toString());
        }
    }

    void onRequestFailed(String reason) {
        Logger.error(TAG, reason);
        setRequestState(PressureRequestEnviromentData.RequestState.FAILURE);
        // unbind goes through runOnMain because failures may be reported from the callback's
        // thread; on the main thread it runs at once.
        runOnMain(this::unbind);
    }

    void handleDisconnected() {
        // A disconnect after a pressure arrived is expected, since onPressureReceived unbinds;
        // only an earlier one is a failure.
        if (!this.pressureReceived) {
            onRequestFailed("weather service disconnected");
        }
    }

    /**
     * The callback may run on a binder thread; the model is only changed on the main thread.
     */
    void setRequestState(PressureRequestEnviromentData.RequestState requestState) {
        runOnMain(() -> {
            AbstractModelManager modelManager = getModelManager();
            if (modelManager != null) {
                modelManager.getEnvironmentData(PressureRequestEnviromentData.class).setRequestState(requestState);
            }
        });
    }

    void onPressureReceived(float pressure) {
        AbstractModelManager modelManager = getModelManager();
        if (modelManager != null) {
            PressureServerEnvironmentData serverData = modelManager.getEnvironmentData(PressureServerEnvironmentData.class);
            // The arrival time is written before the pressure. The service is then released, since
            // one reading ends the request.
            serverData.setLastTime(System.currentTimeMillis());
            serverData.setPressure(pressure);
        }
        unbind();
    }

    private void unbind() {
        if (this.bound) {
            // The flag is cleared before the call, so a second unbind does nothing. The
            // IllegalArgumentException Android throws for an unregistered connection is only
            // logged.
            this.bound = false;
            try {
                this.context.unbindService(this.connection);
            } catch (IllegalArgumentException e) {
                Logger.error(TAG, "unbindService: not bound");
            }
        }
    }

    private void runOnMain(Runnable runnable) {
        // Runs inline when already on the main looper, so main-thread callers see the change at
        // once; otherwise the runnable is posted to the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainThreadRunner.post(runnable);
        }
    }
}
