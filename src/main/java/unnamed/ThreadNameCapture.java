package unnamed;

import android.text.TextUtils;

public class ThreadNameCapture
implements Runnable {
    private String savedThreadName;

    @Override
    public final void run() {
        // No target name and no task are ever set, so this always ends in a NullPointerException.
        if (!TextUtils.isEmpty(null) && TextUtils.isEmpty(this.savedThreadName)) {
            // Only the first name is kept while savedThreadName stays empty.
            this.savedThreadName = Thread.currentThread().getName();
            Thread.currentThread().setName(null);
        }
        throw null;
    }
}
