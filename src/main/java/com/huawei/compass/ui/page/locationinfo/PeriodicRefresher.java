/*
 * Runnable that checks the page's altitude timeout and then reposts itself on the page handler
 * every 500 ms, stopping once that handler is null.
 */
package com.huawei.compass.ui.page.locationinfo;

class PeriodicRefresher implements Runnable {
    final LocationInfoView page;

    PeriodicRefresher(LocationInfoView parameter) {
        page = parameter;
    }

    @Override
    public void run() {
        LocationInfoView page = this.page;
        // A null handler ends the cycle, since nothing reposts the runnable.
        if (page.handler == null) {
            return;
        }
        LocationInfoView.handleAltitudeTimeout(page);
        this.page.handler.postDelayed(this, 500);
    }
}
