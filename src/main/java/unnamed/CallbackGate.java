package unnamed;

/**
 * Callback scheduler.
 */
public final class CallbackGate {
    private boolean started = false;
    private boolean running = false;
    private GateListener listener;

    /**
     * Sets the listener; if already started, notifies the new listener at once.
     */
    public void setListener(GateListener listener) {
        synchronized (this) {
            // Blocks while start() is delivering onStart, so the listener is never swapped
            // mid-delivery. Interrupts are swallowed and the wait resumes.
            while (running) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // ignore handle
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!started) {
                return;
            }
        }
        // Called outside the lock, so the monitor is not held during the callback.
        listener.onStart();
    }

    public void start() {
        GateListener listenerCopy;
        synchronized (this) {
            // One-shot: only the first call delivers onStart.
            if (started) {
                // do nothing.
                return;
            }
            started = true;
            running = true;
            listenerCopy = listener;
        }
        try {
            // non-null.
            if (listenerCopy != null) {
                listenerCopy.onStart();
            }
        } finally {
            // In finally so waiting setListener calls wake even if onStart throws.
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public boolean isStarted() {
        synchronized (this) {
            return started;
        }
    }
}
