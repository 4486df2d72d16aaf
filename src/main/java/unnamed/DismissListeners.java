package unnamed;

import android.content.DialogInterface;

/**
 * Dismiss listeners shared by the dialogs that DialogUtils shows.
 */
final class DismissListeners {
    /**
     * Clears the tracked dialog once it closes, so the next dialog may show.
     */
    static final DialogInterface.OnDismissListener CLOSE_LISTENER = dialog -> {
        if (DialogUtils.currentDialog == dialog) {
            DialogUtils.currentDialog = null;
        }
    };

    private DismissListeners() {
    }
}
