package unnamed;

import android.location.OnNmeaMessageListener;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.AltitudeEnvironmentData;
import com.huawei.compass.model.environmentdata.LocationEnvironmentData;

/**
 * Reads the GPS receiver's NMEA sentences: the altitude above sea level of a GGA fix goes to
 * AltitudeEnvironmentData, the vertical dilution of precision of GSA to LocationEnvironmentData.
 */
class NmeaListener implements OnNmeaMessageListener {
    private static final String TAG = CompassUtils.getAppPrefKey("NmeaListener");
    private final AbstractModelManager modelManager;

    NmeaListener(AbstractModelManager modelManager) {
        this.modelManager = modelManager;
    }

    @Override
    public void onNmeaMessage(String message, long timestamp) {
        if (this.modelManager == null || message == null || !message.startsWith("$") || message.length() < 6) {
            return;
        }
        int checksum = message.indexOf('*');
        String[] fields = (checksum > 0 ? message.substring(0, checksum) : message.trim()).split(",", -1);
        String type = fields[0].substring(3);
        try {
            // GGA: field 6 is the fix quality (0 = no fix), field 9 the altitude in metres.
            if ("GGA".equals(type) && fields.length > 9 && !fields[6].isEmpty() && !"0".equals(fields[6])
                && !fields[9].isEmpty()) {
                this.modelManager.getEnvironmentData(AltitudeEnvironmentData.class)
                    .setAltitudeFromGps(Float.parseFloat(fields[9]));
            } else if ("GSA".equals(type) && fields.length > 17 && !fields[17].isEmpty()) {
                this.modelManager.getEnvironmentData(LocationEnvironmentData.class)
                    .setVdop(Float.parseFloat(fields[17]));
            }
        } catch (NumberFormatException e) {
            Logger.error(TAG, StringUtils.newBuilder("bad nmea sentence ").append(type).toString());
        }
    }
}
