package unnamed;

import androidx.core.os.CancellationSignal.OnCancelListener;

/**
 * Callback scheduler.
 */
public final class CallbackGate {
    private boolean started = false;
    private boolean running = false;
    private OnCancelListener listener;

    /**
     * Sets the listener; if already started, notifies the new listener at once.
     */
    public void setListener(OnCancelListener listener) {
        synchronized (this) {
            // Blocks while start() is delivering onCancel, so the listener is never swapped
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
            if (!started || listener == null) {
                return;
            }
        }
        // Called outside the lock, so the monitor is not held during the callback.
        listener.onCancel();
    }

    public void start() {
        OnCancelListener listenerCopy;
        synchronized (this) {
            // One-shot: only the first call delivers onCancel.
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
                listenerCopy.onCancel();
            }
        } finally {
            // In finally so waiting setListener calls wake even if onCancel throws.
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
