/*
 * Shows heading, GPS latitude and longitude and, when the device has a pressure sensor, pressure
 * and altitude in a layout used while the device is held sideways. refreshView posts one runnable
 * to the layout that pushes the heading, hemisphere labels and sexagesimal coordinates into
 * LocationInfoHorizontalLayout and then invalidates it. isHasGPSData sets the shared isHasGPSData
 * flag that refreshView reads right after calling it. resetViewLocation and resetOrientationX use
 * the accelerometer direction (90 or 270) to turn the content and the heading so that they read
 * upright in the sideways position.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.view.View;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.util.MathUtil;
import com.huawei.compass.util.SensorUtil;

public class LocationInfoHorizontalView extends LocationInfoView {
    private static final String TAG = "COMPASS_APP_" + LocationInfoHorizontalView.class.getSimpleName();

    /**
     * Field initializers run after the superclass constructor, so this relies on mView already
     * being set there; the label strings below read their context from this layout and need it to
     * be found.
     */
    private LocationInfoHorizontalLayout mLocationInfoHorizontalLayout = (LocationInfoHorizontalLayout) mView
        .findViewById(R.id.location_info_horizontal_view);

    /**
     * Hemisphere and row labels are read once, when the view is built, and reused on every
     * refresh.
     */
    private String mNorthLatitude = mLocationInfoHorizontalLayout.getContext().getResources()
        .getString(R.string.compass_north_latitude);

    private String mSouthLatitude = mLocationInfoHorizontalLayout.getContext().getResources()
        .getString(R.string.compass_south_latitude);

    private String mEastLongitude = mLocationInfoHorizontalLayout.getContext().getResources()
        .getString(R.string.compass_east_longitude);

    private String mWestLongitude = mLocationInfoHorizontalLayout.getContext().getResources()
        .getString(R.string.compass_west_longitude);

    private String mAirPressure = mLocationInfoHorizontalLayout.getContext().getResources()
        .getString(R.string.compass_air_pressure);

    private String mLtitude = mLocationInfoHorizontalLayout.getContext().getResources()
        .getString(R.string.compass_ltitude);

    public LocationInfoHorizontalView(int layoutId, AbstractPage abstractPage) {
        super(layoutId, abstractPage);
    }

    @Override
    public void findViewById(View view) {
    }

    @Override
    public void refreshView() {
        if (mLocationInfoHorizontalLayout != null) {
            // The runnable reads mOrientationX and the GPS fields when it runs on the UI thread,
            // not when it is posted, so it shows the latest values.
            mLocationInfoHorizontalLayout.post(new Runnable() {
                @Override
                public void run() {
                    mLocationInfoHorizontalLayout.setDirectData(mOrientationX);
                    // Recomputes isHasGPSData before the branch below, so coordinates are only
                    // written when both are valid.
                    isHasGPSData();
                    if (isHasGPSData) {
                        // Only a strictly positive latitude counts as north; 0.0 and negative
                        // values get the south label. Longitude works the same way below, so 0.0
                        // is labelled west.
                        if (mGPSLati > 0.0) {
                            mLocationInfoHorizontalLayout.setLatitudeName(mNorthLatitude);
                        } else {
                            mLocationInfoHorizontalLayout.setLatitudeName(mSouthLatitude);
                        }

                        if (mGPSLongi > 0.0) {
                            mLocationInfoHorizontalLayout.setLongitudeName(mEastLongitude);
                        } else {
                            mLocationInfoHorizontalLayout.setLongitudeName(mWestLongitude);
                        }
                        mLocationInfoHorizontalLayout.setLatitudeValue(convertToSexagesimal(mGPSLati));
                        mLocationInfoHorizontalLayout.setLongitudeValue(convertToSexagesimal(mGPSLongi));
                    }
                    // The layout receives both flags before any pressure or altitude text, and the
                    // GPS flag is passed even when the coordinate rows were not updated.
                    mLocationInfoHorizontalLayout.setIsCheckPressure(isCheckPressure(), isHasGPSData);
                    if (isCheckPressure()) {
                        mLocationInfoHorizontalLayout.setPressureName(mAirPressure);
                        mLocationInfoHorizontalLayout.setPressureValue(getPressureString());
                        mLocationInfoHorizontalLayout.setAltitudeName(mLtitude);
                        mLocationInfoHorizontalLayout.setAltitudeValue(getAltitudeString());

                    }
                    mLocationInfoHorizontalLayout.invalidate();
                }
            });
        }
    }

    /**
     * is has gps data
     */
    public void isHasGPSData() {
        // Runs isGPSEffective before the coordinates are read. A coordinate equal to 200.0 (within
        // MathUtil.isZero) means no fix. That value lies outside any real latitude (±90) or
        // longitude (±180), and a marker in either coordinate clears the flag.
        isGPSEffective();
        if (MathUtil.isZero(mGPSLati - 200.0) || MathUtil.isZero(mGPSLongi - 200.0)) {
            isHasGPSData = false;
        } else {
            isHasGPSData = true;
        }
    }

    /**
     * judge if sensor support pressure sensor
     * 
     * @return true or false
     */
    public boolean isCheckPressure() {
        // Queried fresh on each call; refreshView calls this twice per refresh.
        return SensorUtil.supportPressureSensor(mAbstractPage.getUiManager().getActivity());
    }

    @Override
    public void resetViewLocation() {
        AccelerometerEnvironmentData accelerometerEnvironmentData = getModelManager().getEnvironmentData(
            AccelerometerEnvironmentData.class);
        if (accelerometerEnvironmentData != null) {
            int direction = accelerometerEnvironmentData.getDirection();
            if (mRotateLayout != null) {
                // Direction 270 rotates the content to 0 and 90 rotates it to 180. Any other
                // direction is passed through unchanged.
                if (direction == 270) {
                    direction = 0;
                } else if (direction == 90) {
                    direction = 180;
                }
                mRotateLayout.setOrientation(direction, false);
            }
        }
    }

    @Override
    protected int resetOrientationX(int orientationX) {
        // reset for show
        AccelerometerEnvironmentData accelerometerEnvironmentData = getModelManager().getEnvironmentData(
            AccelerometerEnvironmentData.class);
        if (accelerometerEnvironmentData != null) {
            int direction = accelerometerEnvironmentData.getDirection();
            int Oritation = orientationX;
            // Adding 270 is subtracting 90 modulo 360 while staying non-negative. Example:
            // direction 270 with heading 300 gives (300+90)%360 = 30, and direction 90 with
            // heading 10 gives 280.
            if (direction == 270) {
                Oritation = (orientationX + 90) % 360;
            } else if (direction == 90) {
                Oritation = (orientationX + 270) % 360;
            }
            orientationX = Oritation;
        }
        // Without accelerometer data the heading is returned as given.
        return orientationX;
    }

    @Override
    public void destroy() {
        // Frees the layout's bitmaps before the superclass teardown.
        if (mLocationInfoHorizontalLayout != null) {
            mLocationInfoHorizontalLayout.destroy();
        }
        super.destroy();
    }
}
