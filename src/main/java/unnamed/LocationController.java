/*
 * Drives the platform location subscriptions: GPS and network position updates, NMEA messages and
 * GNSS status. Resume starts them, pause stops them, and a change in network permission data
 * starts or stops them directly. The provider listeners write fixes into LocationEnvironmentData
 * and the request state into LatlngRequestEnviromentData, both fetched lazily from the model
 * manager and cached. A request goes to REQUESTING once any provider accepts, and a GpsTimeoutTask
 * posted 10 s later marks it FAILURE if no fix has arrived by then. Stopping resets REQUESTING to
 * DEFAULT and cancels that timeout.
 */
package unnamed;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Handler;

import com.huawei.compass.CompassApp;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData;
import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData.RequestState;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;

public class LocationController extends BaseController {
  static final String tag = CompassUtils.getAppPrefKey("LocationController");
  /**
   * Package-private so GpsTimeoutTask can unregister the GNSS callback; every use checks it for
   * null first.
   */
  LocationManager locationManager;
  /**
   * Guards onResume so repeated resumes do not register listeners twice; only onPause clears it.
   */
  private boolean initialized;
  private NmeaListener nmeaListener;
  private ProviderLocationListener networkListener = new ProviderLocationListener(this, "network");
  private ProviderLocationListener gpsListener = new ProviderLocationListener(this, "gps");
  private LocationEnvironmentData locationData;
  private LatlngRequestEnviromentData requestData;
  /**
   * GpsTimeoutTask logs only while this is 0.
   */
  int gpsState = 0;
  /**
   * Bound to the looper of the constructing thread; it both delivers GNSS status callbacks and
   * runs the timeout.
   */
  private Handler handler = new Handler();
  /**
   * True once the timeout task has unregistered the GNSS callback; cleared whenever the callback
   * is registered again.
   */
  boolean gpsListenerRemoved = false;
  GnssStatus gpsStatus;
  GpsStatusListener gpsStatusListener = new GpsStatusListener(this);
  /**
   * Kept as one instance so removeCallbacks can cancel every pending post of it.
   */
  private Runnable timeoutTask = new GpsTimeoutTask(this);
  private static LocationController instance;

  /**
   * Static so ProviderLocationListener can reach the cached data; returns null while no model
   * manager exists.
   */
  static LocationEnvironmentData getLocationData(LocationController locationController) {
    if (locationController.locationData == null && locationController.getModelManager() != null) {
      locationController.locationData = locationController.getModelManager()
        .getEnvironmentData(LocationEnvironmentData.class);
    }
    return locationController.locationData;
  }

  /**
   * Starting requests each provider in its own try block, so a failure on GPS still lets the
   * network provider register, both every 3000 ms with no minimum distance. For example, with no
   * GPS provider but a network provider, requested becomes true, the request goes to REQUESTING
   * and the timeout is posted. With neither provider, the request state is untouched and no
   * timeout runs.
   */
  private void setReceivingUpdates(boolean start) {
    Logger.debug(tag, "record_Location",
      "isRrecord=" + start + ", isRecordLocation=false");
    if (start) {
      // becomes true once any provider accepted the update request
      boolean requested = false;
      // Without the permission flag nothing is registered, and the method returns at the end of
      // the start branch.
      if (!AppContextHolder.locationPermissionAgreed) {
        Logger.info(tag, "LocationPermissionRemind not agreed");
      } else {
        if (this.locationManager == null) {
          return;
        }
        try {
          if (this.locationManager.getProvider("gps") != null) {
            Logger.info(tag, "requestLocationUpdates GPS_PROVIDER");
            this.locationManager.requestLocationUpdates("gps", 3000, 0.0f,
              this.gpsListener);
            requested = true;
            // The GNSS status callback is registered only alongside GPS updates; resetting the
            // flag lets the timeout or stop path unregister it.
            this.locationManager.registerGnssStatusCallback(this.gpsStatusListener, this.handler);
            this.gpsListenerRemoved = false;
          }
        } catch (SecurityException e) {
          Logger.error(tag,
            StringUtils.newBuilder("fail to request location update, ignore gps ").append(
              e.getMessage()).toString());
        } catch (IllegalArgumentException e) {
          Logger.error(tag,
            StringUtils.newBuilder("provider does not exist gps ").append(e.getMessage()).toString());
        }
        try {
          if (this.locationManager.getProvider("network") != null) {
            Logger.info(tag, "requestLocationUpdates NETWORK_PROVIDER");
            this.locationManager.requestLocationUpdates("network", 3000, 0.0f,
              this.networkListener);
            requested = true;
          }
        } catch (SecurityException e) {
          Logger.error(tag,
            StringUtils.newBuilder("fail to request location update, ignore NETWORK ").append(
              e.getMessage()).toString());
        } catch (IllegalArgumentException e) {
          Logger.error(tag,
            StringUtils.newBuilder("provider does not exist NETWORK ").append(e.getMessage()).toString());
        }
        if (requested) {
          LatlngRequestEnviromentData requestData = getRequestData();
          if (requestData != null) {
            requestData.setRequestState(RequestState.REQUESTING);
          }
          // Each start posts another timeout, so stopping relies on removeCallbacks removing all
          // of them.
          this.handler.postDelayed(this.timeoutTask, 10000);
        }
        try {
          // NMEA is added whether or not a provider accepted; onResume may already have created
          // the listener.
          if (this.nmeaListener == null) {
            this.nmeaListener = new NmeaListener(getModelManager());
          }
          this.locationManager.addNmeaListener(this.nmeaListener);
        } catch (SecurityException e) {
          Logger.error(tag,
            StringUtils.newBuilder("fail to request location Nmea update, ignore ").append(
              e.getMessage()).toString());
        } catch (IllegalArgumentException e) {
          Logger.error(tag,
            StringUtils.newBuilder("provider does not exist ").append(e.getMessage()).toString());
        }
        Logger.info(tag, "startReceivingLocationUpdates");
      }
      return;
    }
    Logger.info(tag, "stopReceivingLocationUpdates: ");
    if (this.locationManager != null) {
      this.locationManager.removeUpdates(this.gpsListener);
      this.locationManager.removeUpdates(this.networkListener);
      LatlngRequestEnviromentData pendingRequest = getRequestData();
      // Only a pending request is reset, so a SUCCESS or FAILURE result survives the stop.
      if (pendingRequest != null && pendingRequest.getRequestState() == RequestState.REQUESTING) {
        pendingRequest.setRequestState(RequestState.DEFAULT);
      }
      if (this.nmeaListener != null) {
        this.locationManager.removeNmeaListener(this.nmeaListener);
        // Cleared so the next start builds a fresh listener.
        this.nmeaListener = null;
      }
      // Skipped when the timeout task already unregistered the callback.
      if (!this.gpsListenerRemoved) {
        this.locationManager.unregisterGnssStatusCallback(this.gpsStatusListener);
      }
      // Prevents a pending timeout from marking FAILURE after updates have stopped.
      this.handler.removeCallbacks(this.timeoutTask);
      Logger.info(tag, "stopReceivingLocationUpdates");
    }
  }

  /**
   * The process-wide controller on the application context, for work outside the activity (the
   * service card); the activity builds its own.
   */
  public static synchronized LocationController getInstance() {
    if (instance == null) {
      instance = new LocationController(CompassApp.getAppContext());
    }
    return instance;
  }

  /**
   * Stops the location updates, as a pause does.
   */
  public void stop() {
    onPause();
  }

  public LocationController(Context context) {
    super(context);
    // The location manager can be null, which turns both start and stop into no-ops.
    this.locationManager = context.getSystemService(LocationManager.class);
    this.initialized = false;
  }

  /**
   * Cached after the first successful lookup; stays null until a model manager exists.
   */
  final LatlngRequestEnviromentData getRequestData() {
    if (this.requestData == null && getModelManager() != null) {
      this.requestData = getModelManager().getEnvironmentData(
        LatlngRequestEnviromentData.class);
    }
    return this.requestData;
  }

    @Override
    public void onPause() {
        Logger.info(tag, "onPause");
        setReceivingUpdates(false);
        // Cleared even when the location manager is null, where the stop path does not clear it.
        this.nmeaListener = null;
        // Allows the next onResume to start updates again.
        this.initialized = false;
    }

  @Override
  public void onResume() {
    Logger.info(tag, "onResume");
    if (this.initialized) {
      Logger.info(tag, "onResume isInitialize -- true");
      return;
    }
    if (this.nmeaListener == null) {
      this.nmeaListener = new NmeaListener(getModelManager());
    }
    setReceivingUpdates(true);
    // Set even when the start path returned early (no permission or no location manager), so only
    // a pause or a permission change can retry.
    this.initialized = true;
  }

  @Override
  public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean z) {
    if (environmentData instanceof NetworkPremissionEnvironmentData) {
      boolean premission = ((NetworkPremissionEnvironmentData) environmentData).getPremission();
      Logger.info(tag, "on_Environment_Data_Changed NetworkPremissionEnvironmentData --" + premission);
      // Bypasses the initialized flag. Permission true starts the requests even while they are
      // already running, and false stops them.
      setReceivingUpdates(premission);
    }
  }
}
