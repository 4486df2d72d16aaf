/*
 * Refresh callback that logs the event and asks the owning LocationInfoView to set up its altitude
 * again through initAltitude.
 */
package com.huawei.compass.ui.page.locationinfo;

import unnamed.Logger;
import unnamed.RefreshListener;

class AltitudeRefreshListener implements RefreshListener {
    final LocationInfoView page;

    AltitudeRefreshListener(LocationInfoView parameter) {
        page = parameter;
    }

    @Override
    public void onRefresh() {
        Logger.log(LocationInfoView.TAG, "refresh altitude");
        page.initAltitude();
    }
}
