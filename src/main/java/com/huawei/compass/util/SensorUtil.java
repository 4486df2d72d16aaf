/*
 * Reports whether the device has particular sensors by asking the system SensorManager for the
 * default sensor of each type and treating a null result as absent. Each method gets the manager
 * from the passed Context on every call, and nothing is cached between calls. supportCompassDOEAG
 * combines two checks: a gyroscope must be present, and the default magnetic-field sensor must
 * report a version above 1000.
 */
package com.huawei.compass.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorUtil {

    public static boolean supportPressureSensor(Context context){
        SensorManager manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        Sensor PressureSensor = manager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        // A device with no default sensor of this type gets null back, so the result is false.
        return PressureSensor != null;
    }

    public static boolean supportGyroscopeSensor(Context context){
        SensorManager manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        Sensor GyroscopeSensor = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        return GyroscopeSensor != null;
    }

    public static boolean supportRotationVectorSensor(Context context){
        SensorManager manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        Sensor rotationVectorSensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        return rotationVectorSensor != null;
    }

    public static boolean supportMagnetometerSensor(Context context){
        SensorManager manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        Sensor magentometerSensor = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        return magentometerSensor != null;
    }

    public static boolean supportCompassDOEAG(Context context){
        // The gyroscope check runs first, so without a gyroscope the magnetometer is never queried
        // and the answer is false.
        if(supportGyroscopeSensor(context)){
            SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor magentometerSensor = manager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Both conditions must hold. A missing magnetometer, or one whose version is 1000 or
            // below, gives false; version 1001 gives true.
            if(magentometerSensor != null && magentometerSensor.getVersion() > 1000){
                return true;
            }
        }
        return false;
    }
}
