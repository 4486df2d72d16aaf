package unnamed;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import java.util.Iterator;
import java.util.Locale;

class GpsStatusListener implements GpsStatus.Listener {
    final LocationController owner;

    GpsStatusListener(LocationController controller) {
        this.owner = controller;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        // Without a location manager the event is dropped and gpsStatus keeps its old value.
        if (this.owner.locationManager != null) {
            // Refreshed before the switch, so every event, including unhandled codes, leaves
            // gpsStatus current.
            this.owner.gpsStatus = this.owner.locationManager.getGpsStatus(null);
            switch (event) {
                // Codes 1 to 4 are the GpsStatus started, stopped, first fix and satellite status
                // events.
                case 1:
                    Logger.debug(LocationController.tag, "GPS_EVENT_STARTED");
                    return;
                case 2:
                    Logger.debug(LocationController.tag, "GPS_EVENT_STOPPED");
                    return;
                case 3:
                    Logger.debug(LocationController.tag, "GPS_EVENT_FIRST_FIX");
                    return;
                case 4:
                    Logger.debug(LocationController.tag, "GPS_EVENT_SATELLITE_STATUS");
                    // Reset before recounting, so the count reflects only this status report.
                    this.owner.gpsState = 0;
                    Iterator<GpsSatellite> satellites = this.owner.gpsStatus.getSatellites().iterator();
                    int cost = this.owner.gpsStatus.getTimeToFirstFix();
                    Logger.debug(LocationController.tag, String.format(Locale.ENGLISH, "GPS_COST_TIME:%d", new Object[]{Integer.valueOf(cost)}));
                    if (satellites.hasNext()) {
                        this.owner.gpsState++;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
