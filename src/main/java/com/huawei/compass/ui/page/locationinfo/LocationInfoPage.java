/*
 * Page that holds one LocationInfoView at a time and swaps between the portrait
 * (LocationInfoNormalView) and sideways (LocationInfoHorizontalView) variants.
 * changeLocationInfoView derives a status from the camera action and the accelerometer direction,
 * and rebuilds the view only when that status differs from mShowType. resume resets the cache and
 * rebuilds, and pause destroys the view. Each environment update re-evaluates the variant first
 * and then forwards the data to whichever view is current.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.util.AppUtil;
import com.huawei.compass.util.HwLog;

public class LocationInfoPage extends AbstractPage {
    private static final String TAG = "COMPASS_APP_" + LocationInfoPage.class.getSimpleName();

    private LocationInfoView mLocationInfoView;

    /**
     * -1 means no view is built; 0 is the normal view and 2 is the horizontal view.
     */
    private int mShowType = -1;

    /**
     * Set to half the screen width in the constructor; mCenterY is set to half the height.
     */
    float mCenterX = 0.0f;

    float mCenterY = 0.0f;

    float mDepthZ = 0.0f;

    private int mShowAnimationTimes = 0;

    UiManager muiManager;

    public LocationInfoPage(UiManager uiManager) {
        super(uiManager);
        muiManager = uiManager;
        changeLocationInfoView(false);
        mCenterX = AppUtil.getScreenWidth() / 2;
        mCenterY = AppUtil.getScreenHeight() / 2;
    }

    @Override
    public void resume() {
        super.resume();
        // pause destroyed the view, so clearing the cache forces changeLocationInfoView to build a
        // fresh one even if the status is the same.
        mShowType = -1;
        mShowAnimationTimes = 0;
        changeLocationInfoView(false);
    }

    @Override
    public void pause() {
        super.pause();
        destroyLocationView();
    }

    @Override
    public void onLayerStateChanged(AbstractLayerState layerstate) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean applyImmediately) {
        // Only these two data types can change which variant is shown. The switch happens before
        // forwarding, so a newly built view also receives this update.
        if ((environmentData instanceof RealAndNormalActionEnvironmentData)
            || (environmentData instanceof AccelerometerEnvironmentData)) {
            changeLocationInfoView(true);
        }

        if (mLocationInfoView != null) {
            mLocationInfoView.onEnvironmentDataChanged(environmentData, applyImmediately);
        }
    }

    private void changeLocationInfoView(final boolean showAnimation) {
        RealAndNormalActionEnvironmentData cameraActionEnvironmentData = getModelManager()
            .getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        AccelerometerEnvironmentData accelerometerEnvironmentData = getModelManager().getEnvironmentData(
            AccelerometerEnvironmentData.class);
        // If either data object is missing, nothing changes and the current view, or none, stays.
        if (cameraActionEnvironmentData != null && accelerometerEnvironmentData != null) {
            int status = 0;
            // Action 1 with direction 90 or 270 gives 2 (horizontal). Action 1 with any other
            // direction, action 2, or any other action gives 0 (normal).
            if (cameraActionEnvironmentData.getRealAndNormalAction() == 1) {
                int direction = accelerometerEnvironmentData.getDirection();
                if (direction == 90 || direction == 270) {
                    // device held sideways: horizontal view
                    status = 2;
                }
            } else if (cameraActionEnvironmentData.getRealAndNormalAction() == 2) {
                // normal view
                status = 0;
            }

            // Repeated updates with an unchanged status keep the existing view instead of
            // rebuilding it.
            if (mShowType != status) {
                mShowType = status;
                destoryLastLocationView();
                createNewLocationInfoView();
            }
        }
    }

    void destoryLastLocationView() {
        if (mLocationInfoView != null) {
            mLocationInfoView.destroy();
        }
        mLocationInfoView = null;
    }

    private void createNewLocationInfoView() {
        HwLog.d(TAG, "createNewLocationInfoView---");
        switch (mShowType) {
            case 0:
                mLocationInfoView = new LocationInfoNormalView(R.layout.location_info_normal_layout,
                    LocationInfoPage.this);
                break;
            case 2:
                mLocationInfoView = new LocationInfoHorizontalView(R.layout.location_info_horizontal_layout,
                    LocationInfoPage.this);
                break;
            // changeLocationInfoView only produces 0 or 2, so this case leaves mLocationInfoView
            // null only when mShowType holds something else.
            default:
                break;
        }
        if (mLocationInfoView != null) {
            // The page's root view becomes the new variant's view before that view is initialized.
            mView = mLocationInfoView.getView();
            mLocationInfoView.initView();
        }
    }

    private void destroyLocationView() {
        // Resetting to -1 makes the next changeLocationInfoView rebuild regardless of status.
        mShowType = -1;
        if (mLocationInfoView != null) {
            mLocationInfoView.destroy();
        }
        mLocationInfoView = null;
    }

}
