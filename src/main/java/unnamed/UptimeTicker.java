/*
 * Stamps the owner's last frame time with uptime, dispatches that frame, and runs the owner's
 * scheduler again while callbacks remain.
 */
package unnamed;

import android.os.SystemClock;

class UptimeTicker {
    final CallbackScheduler owner;

    UptimeTicker(CallbackScheduler owner) {
        this.owner = owner;
    }

    void execute() {
        this.owner.lastFrameTime = SystemClock.uptimeMillis();
        this.owner.dispatchFrame(this.owner.lastFrameTime);
        if (this.owner.callbacks.size() > 0) {
            this.owner.getScheduler().execute();
        }
    }
}
