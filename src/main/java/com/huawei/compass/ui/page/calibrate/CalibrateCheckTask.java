/*
 * Polls CalibrateView once a second. Each run counts a second and finishes at once at level 3, or
 * from the fifth run on at level 2 or more. Otherwise it reposts view.checkTask after 1000 ms.
 */
package com.huawei.compass.ui.page.calibrate;

class CalibrateCheckTask implements Runnable {
    final CalibrateView view;

    CalibrateCheckTask(CalibrateView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ++this.view.elapsedSeconds;
        if (this.view.level == 3) {
            this.view.completed = true;
        } else if (this.view.elapsedSeconds < 5) {
            this.view.completed = false;
        } else {
            this.view.completed = this.view.level >= 2;
        }

        if (this.view.completed) {
            this.view.handler.removeCallbacks(this);
            this.view.listener.onFinish();
            this.view.completed = false;
        } else {
            this.view.handler.postDelayed(this.view.checkTask, 1000L);
        }

    }
}
