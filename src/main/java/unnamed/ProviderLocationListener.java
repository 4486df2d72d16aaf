/*
 * Receives fixes from one named provider, stores each accepted fix in the controller's location
 * data and marks the coordinate request SUCCESS. The enabled flag tracks whether the provider is
 * available: any accepted fix sets it true, while disabling or an out-of-service or unavailable
 * status sets it false.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;

class ProviderLocationListener implements LocationListener {
  final LocationController controller;
  private boolean enabled;
  private String provider;

  ProviderLocationListener(LocationController locationController, String provider) {
    this.controller = locationController;
    this.enabled = false;
    this.provider = provider;
  }

  @Override
  public void onLocationChanged(Location location) {
    // Rejects null fixes and exactly (0, 0); a fix at latitude 0.0 and longitude 12.5 is still
    // accepted.
    if (!(location == null || (location.getLatitude() == 0.0d && location.getLongitude() == 0.0d))) {
      this.enabled = true;
      Logger.debug(LocationController.tag, "onLocationChanged",
        StringUtils.newBuilder("provider is : ").append(this.provider).toString());
      // Fixes carrying the QUICKGPS extra have their altitude zeroed before being stored.
      if (location.getExtras() != null && location.getExtras().getBoolean("QUICKGPS")) {
        Logger.debug(LocationController.tag, "onLocationChanged", "quick gps, reset altitude");
        location.setAltitude(0.0);
      }

      LocationEnvironmentData locationData = LocationController.getLocationData(this.controller);
      LatlngRequestEnviromentData requestData = this.controller.getRequestData();
      if (locationData != null) {
        locationData.setLocation(location, this.provider);
        locationData.setIsEnable(this.enabled, this.provider);
      }
      if (requestData != null) {
        // Leaving REQUESTING here stops GpsTimeoutTask from later marking the request FAILURE.
        requestData.setRequestState(LatlngRequestEnviromentData.RequestState.SUCCESS);
      }
    }
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
    // Only the local flag changes; location data sees the new value at the next accepted fix or
    // disable.
    if (status == LocationProvider.OUT_OF_SERVICE || status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
      this.enabled = false;
    }
  }

  @Override
  public void onProviderEnabled(String provider) {}

  @Override
  public void onProviderDisabled(String provider) {
    this.enabled = false;
    LocationEnvironmentData locationData = LocationController.getLocationData(this.controller);
    if (locationData != null) {
      // Reports under the provider name passed by the callback, not the stored one.
      locationData.setIsEnable(this.enabled, provider);
    }
  }
}
