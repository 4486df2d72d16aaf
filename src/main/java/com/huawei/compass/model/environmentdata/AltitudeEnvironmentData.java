/*
 * Holds altitude values: one from the server together with its type, one from GPS, plus a
 * data-source code and the weather request progress. The server altitude's type is saved to shared
 * preferences, and getType reads it back from there rather than from memory. The altitude setters
 * notify only when the value moves far enough. setWeatherProcess always notifies; setDataSource
 * never does.
 */
package com.huawei.compass.model.environmentdata;

import android.content.Context;

import com.huawei.compass.model.AbstractModelManager;

import unnamed.AngleMath;
import unnamed.CompassUtils;
import unnamed.Logger;
import unnamed.StringUtils;

public class AltitudeEnvironmentData extends AbstractEnvironmentData {
    private static final String ALTITUDE_KEY = "altitudeKey";
    private static final String ALTITUDE_SP_NAME = "altitudeSpName";
    private static final String ALTITUDE_TYPE_KEY = "altitudeTypeKey";
    private static final int DEFAULT_NUM = -1;
    private static final String TAG = "AltitudeEnvironmentData";
    /**
     * Codes for setDataSource, stored without any check against these values.
     */
    public static final int USE_GPS_DATA = 2;
    public static final int USE_PRESSURE_DATA = 1;
    public static final int USE_WEATHER_SERVER_DATA = 3;
    private int dataSource;
    private float mAltitudeFromGps;
    private float mAltitudeFromServer;
    private int mType;
    private PressureRequestEnviromentData.RequestState weatherProcess;

    public AltitudeEnvironmentData(AbstractModelManager abstractModelManager) {
        super(abstractModelManager);
    }

    public int getType() {
        Context context = this.mModelManager.getContext();
        // Overwrites the in-memory type with the stored one, or -1 when there is no context or
        // nothing was saved. This changes what the type comparison in setAltitude sees.
        this.mType = DEFAULT_NUM;
        if (context != null) {
            this.mType = context.getSharedPreferences(ALTITUDE_SP_NAME, Context.MODE_PRIVATE).getInt(ALTITUDE_TYPE_KEY, DEFAULT_NUM);
        }
        return this.mType;
    }

    public float getAltitude() {
        return this.mAltitudeFromServer;
    }

    public float getAltitudeFromGps() {
        return this.mAltitudeFromGps;
    }

    public int getDataSource() {
        return this.dataSource;
    }

    public PressureRequestEnviromentData.RequestState getWeatherProcess() {
        return this.weatherProcess;
    }

    public void setAltitude(float altitude, int type) {
        // When both altitude and type are unchanged, the call only logs.
        if (Math.abs(this.mAltitudeFromServer - altitude) <= 0.0f && this.mType == type) {
            Logger.debug(TAG, "setAltitude_if_1", StringUtils.newBuilder("old ").append(this.mAltitudeFromServer).append(" | new ").append(altitude).toString());
        } else {
            // A changed type alone still has to pass this altitude-difference test before anything
            // is stored.
            if (!AngleMath.isDifferenceAtLeast(this.mAltitudeFromServer, altitude)) {
                Logger.debug(TAG, "setAltitude_if_2", "altitude no change");
                return;
            }
            this.mAltitudeFromServer = altitude;
            this.mType = type;
            // Only the type is persisted; the altitude itself is kept in memory.
            CompassUtils.saveInt(this.mModelManager.getContext(), ALTITUDE_SP_NAME, ALTITUDE_TYPE_KEY, this.mType);
            notify(true);
        }
    }

    public void setAltitudeFromGps(float altitude) {
        if (!AngleMath.isDifferenceAtLeast(this.mAltitudeFromGps, altitude)) {
            return;
        }
        this.mAltitudeFromGps = altitude;
        notify(true);
    }

    public void setDataSource(int source) {
        this.dataSource = source;
    }

    public void setWeatherProcess(PressureRequestEnviromentData.RequestState requestState) {
        this.weatherProcess = requestState;
        notify(true);
    }
}
