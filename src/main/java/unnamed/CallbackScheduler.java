/*
 * Per-thread registry of frame callbacks. postCallback adds a callback and, when the list is
 * empty, asks the Choreographer-backed scheduler for a frame. dispatchFrame then runs each
 * callback whose optional start delay has passed. removeCallback only blanks a slot, and blanks
 * are removed after a dispatch pass.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

class CallbackScheduler {
	public static final ThreadLocal threadInstance = new ThreadLocal();
	final ArrayList callbacks = new ArrayList();
	long lastFrameTime = 0L;
	private BaseTask2 frameScheduler;
	private boolean needsCompaction = false;
	private final ArrayMap pendingTimes = new ArrayMap();
	private final UptimeTicker frameDispatcher = new UptimeTicker(this);

	/**
	 * A callback already in the list is not added again. A delay of 0 or less leaves any earlier
	 * start time in place. Posted at uptime 1000 with delay 50, a callback first runs on a frame
	 * after 1050.
	 */
	public void postCallback(LongCondition callback, long delay) {
		// Blanked slots count toward the size, so only a truly empty list requests a frame here.
		if (this.callbacks.size() == 0) {
			if (this.frameScheduler == null) {
				this.frameScheduler = new ChoreographerScheduler(this.frameDispatcher);
			}

			this.frameScheduler.execute();
		}

		if (!this.callbacks.contains(callback)) {
			this.callbacks.add(callback);
		}

		if (delay > 0L) {
			this.pendingTimes.put(callback, SystemClock.uptimeMillis() + delay);
		}
	}

	void dispatchFrame(long frameTime) {
		long now = SystemClock.uptimeMillis();

		boolean due;
		for (int i = 0; i < this.callbacks.size(); ++i) {
			LongCondition callback = (LongCondition) this.callbacks.get(i);
			if (callback != null) {
				due = true;
				Long startTime = (Long) this.pendingTimes.getOrDefault(callback, null);
				if (startTime != null) {
					// Once due, the start time is dropped, so later frames run the callback
					// without this check.
					if (startTime < now) {
						this.pendingTimes.remove(callback);
					} else {
						due = false;
					}
				}

				if (due) {
					callback.test(frameTime);
				}
			}
		}

		// drop the entries cleared by removeCallback
		if (this.needsCompaction) {
			int index = this.callbacks.size();

			// Walks backward so each removal does not shift slots that are still to be checked.
			while (--index >= 0) {
				if (this.callbacks.get(index) == null) {
					this.callbacks.remove(index);
				}
			}

			this.needsCompaction = false;
		}
	}

	public static CallbackScheduler getInstance() {
		if (threadInstance.get() == null) {
			threadInstance.set(new CallbackScheduler());
		}

		return (CallbackScheduler) threadInstance.get();
	}

	BaseTask2 getScheduler() {
		if (this.frameScheduler == null) {
			this.frameScheduler = new ChoreographerScheduler(this.frameDispatcher);
		}

		return this.frameScheduler;
	}

	public void removeCallback(LongCondition callback) {
		this.pendingTimes.remove(callback);
		int index = this.callbacks.indexOf(callback);
		if (index >= 0) {
			// Blanking instead of removing keeps indexes stable if removal happens during the
			// dispatch loop.
			this.callbacks.set(index, null);
			this.needsCompaction = true;
		}

	}
}
