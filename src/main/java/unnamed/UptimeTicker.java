package unnamed;

import android.os.SystemClock;

class UptimeTicker {
    final CallbackScheduler owner;

    UptimeTicker(CallbackScheduler handler) {
        this.owner = handler;
    }

    /**
     * Stamps the frame time and runs one frame. It requests another only while callbacks remain,
     * so ticking stops when none are left.
     */
    void execute() {
        this.owner.lastFrameTime = SystemClock.uptimeMillis();
        CallbackScheduler handler = this.owner;
        handler.dispatchFrame(handler.lastFrameTime);
        if (this.owner.callbacks.size() > 0) {
            this.owner.getScheduler().execute();
        }
    }
}
