/*
 * Insets implementation over a platform WindowInsets. The consume calls wrap the platform's
 * consumed copies in new compat objects. Stable insets are built once from the four platform
 * values and then cached.
 */
package unnamed;

import android.view.WindowInsets;

class WindowInsetsApi21 extends BaseWindowInsetsImpl {
    private Insets cachedStableInsets = null;

    WindowInsetsApi21(WindowInsetsCompat compat, WindowInsets platformInsets) {
        super(compat, platformInsets);
    }

    @Override
    WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeStableInsets());
    }

    @Override
    WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeSystemWindowInsets());
    }

    @Override
    final Insets getStableInsets() {
        // Built lazily on first use; a value stored by setStableInsets replaces the cache, and
        // storing null makes the next call rebuild from the platform. The method is final, so
        // subclasses can change stable insets only through the setter.
        if (cachedStableInsets == null) {
            cachedStableInsets =
                    Insets.of(
                            platformInsets.getStableInsetLeft(),
                            platformInsets.getStableInsetTop(),
                            platformInsets.getStableInsetRight(),
                            platformInsets.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        cachedStableInsets = stableInsets;
    }
}
