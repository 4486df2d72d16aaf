package unnamed;

import android.content.Context;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.AltitudeEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.PressureRequestEnviromentData;
import com.huawei.compass.model.environmentdata.PressureSensorEnvironmentData;
import com.huawei.compass.model.environmentdata.PressureServerEnvironmentData;
import com.huawei.compass.util.AltitudeUtil;

/**
 * Computes the altitude from the pressure sensor's reading and the sea-level pressure the weather
 * app gave, and publishes it with the weather request's state to AltitudeEnvironmentData.
 */
public class AltitudeComputeController extends BaseController {
    private static final String TAG = CompassUtils.getAppPrefKey("AltitudeComputeController");
    /**
     * Set by the first reading of the pressure sensor; until then the sensor data holds only its
     * default.
     */
    private boolean hasSensorPressure = false;

    public AltitudeComputeController(Context context) {
        super(context);
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean flag) {
        if (environmentData instanceof PressureSensorEnvironmentData) {
            this.hasSensorPressure = true;
        } else if (!(environmentData instanceof PressureServerEnvironmentData)
            && !(environmentData instanceof PressureRequestEnviromentData)) {
            return;
        }
        AbstractModelManager modelManager = getModelManager();
        if (modelManager == null) {
            return;
        }
        AltitudeEnvironmentData altitudeData = modelManager.getEnvironmentData(AltitudeEnvironmentData.class);
        PressureRequestEnviromentData.RequestState state =
            modelManager.getEnvironmentData(PressureRequestEnviromentData.class).getRequestState();
        if (state == PressureRequestEnviromentData.RequestState.SUCCESS && this.hasSensorPressure) {
            float sensorPressure = modelManager.getEnvironmentData(PressureSensorEnvironmentData.class).getPressure();
            float weatherPressure = modelManager.getEnvironmentData(PressureServerEnvironmentData.class).getPressure();
            float altitude = AltitudeUtil.computeAltitude(sensorPressure, weatherPressure);
            Logger.debug(TAG, "compute_Altitude", sensorPressure + " / " + weatherPressure + " -> " + altitude);
            altitudeData.setDataSource(AltitudeEnvironmentData.USE_WEATHER_SERVER_DATA);
            altitudeData.setAltitude(altitude, AltitudeEnvironmentData.USE_WEATHER_SERVER_DATA);
        }
        // Set after the altitude, so readers that see SUCCESS find the new altitude.
        if (altitudeData.getWeatherProcess() != state) {
            altitudeData.setWeatherProcess(state);
        }
    }
}
