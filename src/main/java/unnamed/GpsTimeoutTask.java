/*
 * Runs when the wait for a GPS fix expires. It marks a still-pending coordinate request as FAILURE
 * and unregisters the controller's GNSS status callback, working entirely on the controller's
 * shared fields.
 */
package unnamed;

import com.huawei.compass.model.environmentdata.LatlngRequestEnviromentData;

class GpsTimeoutTask implements Runnable {
  final LocationController controller;

  GpsTimeoutTask(LocationController locationController) {
    this.controller = locationController;
  }

  @Override
  public void run() {
    if (controller.gpsState == 0) {
      Logger.info(LocationController.tag, "removeUpdates GPS_PROVIDER");
    }
    if (controller.locationManager == null) {
      return;
    }
    LatlngRequestEnviromentData latlngRequestEnviromentData = controller.getRequestData();
    if (latlngRequestEnviromentData != null && latlngRequestEnviromentData.getRequestState()
      == LatlngRequestEnviromentData.RequestState.REQUESTING) {
      latlngRequestEnviromentData.setRequestState(LatlngRequestEnviromentData.RequestState.FAILURE);
    }
    // Checking and then setting the shared flag means a later stop in LocationController skips
    // unregistering the callback again.
    if (!controller.gpsListenerRemoved) {
      controller.locationManager.unregisterGnssStatusCallback(controller.gpsStatusListener);
      controller.gpsListenerRemoved = true;
    }
  }
}
