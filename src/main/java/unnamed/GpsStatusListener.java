/*
 * Receives GNSS status callbacks for a LocationController and logs each event. It also copies the
 * latest satellite status and satellite count into the controller's fields.
 */
package unnamed;

import android.location.GnssStatus;

import java.util.Locale;

class GpsStatusListener extends GnssStatus.Callback {
    final LocationController owner;

    GpsStatusListener(LocationController controller) {
        this.owner = controller;
    }

    @Override
    public void onStarted() {
        Logger.debug(LocationController.tag, "GPS_EVENT_STARTED");
    }

    @Override
    public void onStopped() {
        Logger.debug(LocationController.tag, "GPS_EVENT_STOPPED");
    }

    @Override
    public void onFirstFix(int cost) {
        Logger.debug(LocationController.tag, "GPS_EVENT_FIRST_FIX");
        // The platform reports time to first fix in milliseconds. It is formatted with an English
        // locale so the digits come out the same whatever the device locale.
        Logger.debug(LocationController.tag, String.format(Locale.ENGLISH, "GPS_COST_TIME:%d", new Object[]{Integer.valueOf(cost)}));
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        Logger.debug(LocationController.tag, "GPS_EVENT_SATELLITE_STATUS");
        // Each status report replaces the count, so it reflects only this report.
        this.owner.gpsStatus = status;
        this.owner.gpsState = status.getSatelliteCount();
    }
}
