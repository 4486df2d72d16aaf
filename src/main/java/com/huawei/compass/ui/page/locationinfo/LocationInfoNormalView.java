/*
 * Portrait version of the location screen: text fields for compass direction, heading, altitude,
 * pressure and coordinates, plus the LocationInfoVeticalLayout indicator and a settings button.
 * The constructor wires the button to open the settings layer and shows it only when a pressure
 * sensor exists. refreshView posts one runnable to mView that updates every field from the shared
 * LocationInfoView state and then invalidates. resetOrientationX turns the heading around when
 * isReverse is set.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.view.View;
import android.widget.Button;

import com.huawei.compass.R;
import com.huawei.compass.model.state.setting.SettingState;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.util.SensorUtil;
import com.huawei.compass.util.StringUtil;

public class LocationInfoNormalView extends LocationInfoView {
    /**
     * Found in mView during field initialization, which runs after the superclass constructor.
     */
    LocationInfoVeticalLayout mLocationInfoVeticalLayout = (LocationInfoVeticalLayout) mView
        .findViewById(R.id.location_info_vertical_view);

    protected Button mCompassSetting = (Button) mView.findViewById(R.id.compass_setting);

    public LocationInfoNormalView(int layoutId, AbstractPage abstractPage) {
        super(layoutId, abstractPage);
        // set compass setting
        mCompassSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click replaces the current layer with a new SettingState through the model
                // manager.
                getModelManager().onLayerStateChanged(new SettingState(getModelManager()));
            }
        });

        if (SensorUtil.supportPressureSensor(getModelManager().getContext())) {
            mCompassSetting.setVisibility(View.VISIBLE);
        } else {
            mCompassSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetViewLocation() {
    }

    @Override
    public void findViewById(View view) {
        super.findViewById(view);
    }

    @Override
    protected int resetOrientationX(int orientationX) {
        // For inputs 0 to 359 the two steps together add 180 modulo 360. Example: 30 becomes 150,
        // then 210; 200 becomes 340, then 20; 180 becomes 0, then 360, which is folded to 0.
        if (isReverse) {
            if (orientationX >= 0 && orientationX <= 180) {
                orientationX = 180 - orientationX;
            } else {
                orientationX = 540 - orientationX;
                if (orientationX == 360) {
                    orientationX = 0;
                }
            }

            orientationX = 360 - orientationX;
            if (orientationX == 360) {
                orientationX = 0;
            }
        }
        return orientationX;
    }

    @Override
    public void refreshView() {
        if (mView != null) {
            mView.post(new Runnable() {
                @Override
                public void run() {
                    mLocationInfoVeticalLayout.setDirectData(mOrientationX);
                    // Status 0 hides the indicator. The settings button appears only when status
                    // is 0 and a pressure sensor is present, repeating the constructor's check on
                    // each refresh.
                    if (getmStatus() == 0) {
                        mLocationInfoVeticalLayout.setVisibility(View.INVISIBLE);
                    } else {
                        mLocationInfoVeticalLayout.setVisibility(View.VISIBLE);
                    }

                    if (getmStatus() == 0
                        && SensorUtil.supportPressureSensor(getModelManager().getContext())) {
                        mCompassSetting.setVisibility(View.VISIBLE);
                    } else {
                        mCompassSetting.setVisibility(View.GONE);
                    }

                    mLocationInfoVeticalLayout.invalidate();
                    // set show direction
                    StringUtil.setChinesesLimTypeFace(mShowLocationDirect);
                    mShowLocationDirect.setText(convertToCompassDirect(mOrientationX));
                    // set show orientation
                    StringUtil.setRobotLightTypeFace(mShowLocationOrientation);
                    // The % 360 keeps a heading of 360 from showing as "360".
                    mShowLocationOrientation.setText(mOrientationX % 360 + mDuStr);

                    mShowAltitudeData.setText(getAltitudeString());
                    mShowPressureData.setText(getPressureString());
                    // The check methods run after the related texts are written. isGPSEffective
                    // runs before the coordinates are read.
                    checkPressureData();
                    isGPSEffective();
                    mShowLatitudeData.setText(convertToSexagesimal(mGPSLati));
                    mShowLongitudeData.setText(convertToSexagesimal(mGPSLongi));
                    checkGPSData();
                    mView.invalidate();
                }
            });
        }
    }

    @Override
    public void destroy() {
        // Recycles the indicator bitmaps before the superclass teardown.
        if (mLocationInfoVeticalLayout != null) {
            mLocationInfoVeticalLayout.destroy();
        }
        super.destroy();
    }
}
