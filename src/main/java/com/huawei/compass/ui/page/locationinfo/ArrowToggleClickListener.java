/*
 * On click, shows the container's failure tips only while its no-data button is visible; in any
 * other state the click does nothing.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.view.View;

class ArrowToggleClickListener implements View.OnClickListener {
    final AltPressureContainer container;
    ArrowToggleClickListener(AltPressureContainer container){
        this.container = container;
    }
    @Override
    public void onClick(View v) {
        if(container.altNoDataButton.getVisibility() == View.VISIBLE){
            AltPressureContainer.showFailTips(container);
        }
    }
}
