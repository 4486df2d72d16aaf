package unnamed;

import android.content.Intent;

/**
 * An intent copy whose extras are checked before use: a malformed extras bundle (an "intent
 * bomb") throws when it is unpacked.
 */
public class IntentWrapper extends Intent {
    public IntentWrapper(Intent intent) {
        super(intent);
    }

    public boolean hasIntentBomb() {
        try {
            getStringExtra("ANYTHING");
            return false;
        } catch (Throwable e) {
            return true;
        }
    }
}
