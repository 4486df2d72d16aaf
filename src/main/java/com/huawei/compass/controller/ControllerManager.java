/*
 * Creates the app's controllers and indexes them by one fixed enum order. initialize fills one
 * array slot for each ControllerId before MAX, passing each controller the inherited context.
 * getControllerId turns a controller class's simple name into the same ordinal, so the number it
 * returns indexes the slot that initialize filled with that class. Adding a controller means
 * changing three places together: a new enum constant before MAX, a new slot assignment and a new
 * name branch.
 */
package com.huawei.compass.controller;

import android.content.Context;

public class ControllerManager extends ControllerBase
{
    public ControllerManager(Context context)
    {
        super(context);
    }

    /**
     * Compares the name, ignoring case, with each controller class's simple name in turn; for
     * example "pressurecontroller" matches PressureController and returns PRESSURE's ordinal, 6.
     * CompassController maps to the DIALOG id, which is the slot initialize gives it. A name that
     * matches no class, including null, returns -1, so callers must check the result before using
     * it as an index.
     */
    public final int getControllerId(String className)
    {
        return LocationController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.LOCATION
                .ordinal() : OrientationController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.ORIENTATION
                .ordinal() : MagneticController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.MAGNETIC
                .ordinal() : RotationVectorController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.ROTATIONVECTOR
                .ordinal() : AccelerometerController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.ACCELEROMETER
                .ordinal() : CalibrateController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.CALIBRATE
                .ordinal() : PressureController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.PRESSURE
                .ordinal() : ComputeAltitudeController.class.getSimpleName().equalsIgnoreCase(className) ?

        ControllerId.COMPUTEALTITUDE
                .ordinal() : OrientationVerticalController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.ORIENTATIONVERTICAL
                .ordinal() : ScreenController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.SCREEN
                .ordinal() : CompassController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.DIALOG
                .ordinal() : WeatherPressureController.class.getSimpleName().equalsIgnoreCase(className) ? ControllerId.WEATHER_PRESSURE
                .ordinal() : -1;
    }

    /**
     * Replaces the whole array with a new one sized by MAX's ordinal, 12, so controllers from any
     * earlier call are no longer in it; MAX itself gets no slot.
     */
    public final void initialize()
    {
        controllers = new AbstractController[ControllerId.MAX
                .ordinal()];
        controllers[ControllerId.LOCATION
                .ordinal()] = new LocationController(mContext);
        controllers[ControllerId.ORIENTATION
                .ordinal()] = new OrientationController(
                mContext);
        controllers[ControllerId.MAGNETIC
                .ordinal()] = new MagneticController(mContext);
        controllers[ControllerId.ROTATIONVECTOR
                .ordinal()] = new RotationVectorController(
                mContext);
        controllers[ControllerId.ACCELEROMETER
                .ordinal()] = new AccelerometerController(
                mContext);
        controllers[ControllerId.CALIBRATE
                .ordinal()] = new CalibrateController(
                mContext);
        controllers[ControllerId.PRESSURE
                .ordinal()] = new PressureController(mContext);
        controllers[ControllerId.COMPUTEALTITUDE
                .ordinal()] = new ComputeAltitudeController(
                mContext);
        controllers[ControllerId.ORIENTATIONVERTICAL
                .ordinal()] = new OrientationVerticalController(
                mContext);
        controllers[ControllerId.SCREEN
                .ordinal()] = new ScreenController(mContext);
        controllers[ControllerId.DIALOG
                .ordinal()] = new CompassController(mContext);
        controllers[ControllerId.WEATHER_PRESSURE
                .ordinal()] = new WeatherPressureController(mContext
                );
    }

    /**
     * The order of the constants fixes each controller's array index. MAX stays last and only
     * counts the others, so new constants must go before it.
     */
    public enum ControllerId
    {
        LOCATION, 
        ORIENTATION, 
        MAGNETIC, 
        ROTATIONVECTOR, 
        ACCELEROMETER, 
        CALIBRATE, 
        PRESSURE, 
        COMPUTEALTITUDE, 
        ORIENTATIONVERTICAL, 
        SCREEN, 
        DIALOG, 
        WEATHER_PRESSURE, 
        MAX

    }
}
