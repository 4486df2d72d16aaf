package unnamed;

import android.os.SystemClock;

class UptimeTicker {
    final FrameAnimationHandler owner;

    UptimeTicker(FrameAnimationHandler handler) {
        this.owner = handler;
    }

    /**
     * Stamps the frame time and runs one frame. It requests another only while callbacks remain,
     * so ticking stops when none are left.
     */
    void update() {
        this.owner.currentFrameTime = SystemClock.uptimeMillis();
        FrameAnimationHandler handler = this.owner;
        FrameAnimationHandler.doAnimationFrame(handler, handler.currentFrameTime);
        if (this.owner.callbacks.size() > 0) {
            FrameAnimationHandler.getProvider(this.owner).postFrameCallback();
        }
    }
}
