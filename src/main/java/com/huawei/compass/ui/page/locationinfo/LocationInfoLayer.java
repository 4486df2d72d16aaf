/*
 * Owns the location info page for its layer and rebuilds it when the fold-screen data changes or
 * when refreshForAction finds a state transition that needs a new page. Every environment update
 * is then forwarded to the current page together with the last computed state. detachObserver
 * saves the tips state, removes the view and resets lastState to -1, so the next attach goes
 * through the default branch and builds a fresh page.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.AccelerometerEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.FoldScreenEnvironmentData;
import com.huawei.compass.model.environmentdata.RealAndNormalActionEnvironmentData;

import unnamed.ActivityBinding;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.LayerStateController;
import unnamed.MultiWindowParams;
import unnamed.SettingObserver;

public class LocationInfoLayer extends ActivityBinding {
    private static final String TAG = "LocationInfoPage";

    static {
        CompassUtils.getAppPrefKey(TAG);
    }

    private LocationInfoView page;

    /**
     * -1 means no state has been computed since construction or the last detach; the switch's
     * default branch then forces a rebuild.
     */
    private int lastState = -1;

    public LocationInfoLayer(LayerStateController host) {
        super(host);
        refreshForAction(false);
    }

    @Override
    protected SettingObserver createObserver() {
        return new SettingObserver(null, this);
    }

    @Override
    public void onEnvironmentChanged(EnvironmentData data, boolean isFirstChange) {
        super.onEnvironmentChanged(data, isFirstChange);
        // The refresh runs before forwarding, so the page receives the lastState that this update
        // just computed.
        if (data instanceof RealAndNormalActionEnvironmentData
                || data instanceof AccelerometerEnvironmentData) {
            refreshForAction(false);
        } else if (data instanceof FoldScreenEnvironmentData) {
            recreatePage();
        }

        // page is null after detachObserver, so forwarding is skipped until a page is built again.
        if (page != null) {
            page.onEnvironmentDataChanged(data, lastState);
        }
    }

    @Override
    public void attachObserver() {
        super.attachObserver();
        refreshForAction(false);
    }

    @Override
    public void detachObserver() {
        super.detachObserver();
        if (page != null) {
            page.saveTipsState();
        }
        lastState = -1;
        if (page != null) {
            page.removeLocationInfoView();
        }
        page = null;
    }

    private void refreshForAction(boolean force) {
        RealAndNormalActionEnvironmentData normalAction = getModelManager()
                .getEnvironmentData(RealAndNormalActionEnvironmentData.class);
        AccelerometerEnvironmentData accelEnv = getModelManager()
                .getEnvironmentData(AccelerometerEnvironmentData.class);
        // 1 while in normal action with the device held flat or upright, else 0
        int currentState;
        if (normalAction.getRealAndNormalAction() == 1) {
            currentState = (accelEnv.isHorizontal() || accelEnv.isVertical()) ? 1 : 0;
        } else {
            currentState = 0;
        }
        boolean needRecreate = false;
        // currentState is only 0 or 1 and differs from lastState here, so the cases for 0 and 1
        // both give false. A flip between 0 and 1 only updates lastState, and a rebuild comes from
        // lastState -1.
        if (lastState != currentState) {
            boolean inSplitMode = MultiWindowParams.isInMultiWindow();
            // Whether the page has to be rebuilt for this state change
            boolean stateTransitionCheck;
            switch (lastState) {
                case 0:
                    stateTransitionCheck = (currentState != 1);
                    break;
                case 1:
                    stateTransitionCheck = (currentState != 0);
                    break;
                case 2:
                    stateTransitionCheck = !inSplitMode;
                    break;
                default:
                    stateTransitionCheck = true;
            }
            needRecreate = stateTransitionCheck;
            lastState = currentState;
        }
        if (needRecreate || force) {
            recreatePage();
        }
    }

    /**
     * Removes the old page's view before building the new one, and publishes the new root through
     * the inherited view field, so the binding exposes the current page's layout.
     */
    private void recreatePage() {
        if (page != null) {
            page.removeLocationInfoView();
        }
        page = null;
        page = new LocationInfoNormalPage(
                DeviceHelper.getLayoutId(R.layout.location_info_normal_layout), this);
        view = page.locationInfoView;
    }

    @Override
    protected void onLayoutChanged(boolean isChanged, int host) {
        // The cast holds because recreatePage only ever builds a LocationInfoNormalPage; null
        // means no page exists yet or it was detached.
        LocationInfoNormalPage normalPage = (LocationInfoNormalPage) page;
        if (normalPage == null) {
            return;
        }
        if (normalPage.directionContainer != null) {
            normalPage.directionContainer.updatePadding();
        }
    }
}
