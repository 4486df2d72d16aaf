/*
 * Extends WindowInsetsApi28 with inset, which shrinks the platform insets by the four given
 * amounts and wraps the result in a new compat object.
 */
package unnamed;

import android.view.WindowInsets;

class WindowInsetsApi29 extends WindowInsetsApi28 {
    private Insets extraInsets = null;
    private Insets spareInsets = null;
    private Insets reserveInsets = null;

    WindowInsetsApi29(WindowInsetsCompat compat, WindowInsets platformInsets) {
        super(compat, platformInsets);
    }

    @Override
    WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom));
    }

    /**
     * The empty override means stable insets here come only from the platform values cached on
     * first read.
     */
    @Override
    public void setStableInsets(Insets stableInsets) {
        // do nothing
    }
}
