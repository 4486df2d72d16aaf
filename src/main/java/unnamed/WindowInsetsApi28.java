/*
 * Adds display-cutout support on top of WindowInsetsApi21, wrapping the platform cutout and the
 * platform's cutout-consumed copy in compat types.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

class WindowInsetsApi28 extends WindowInsetsApi21 {

    WindowInsetsApi28(WindowInsetsCompat compat, WindowInsets platformInsets) {
        super(compat, platformInsets);
    }

    @Override
    WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout());
    }

    @Override
    DisplayCutoutCompat getDisplayCutout() {
        return DisplayCutoutCompat.wrap(platformInsets.getDisplayCutout());
    }

    /**
     * Equality requires the same subclass family, equal platform insets and an equal inherited
     * displayCutout field. hashCode uses only the platform insets, and objects that are equal
     * share those, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsApi28)) return false;
        WindowInsetsApi28 that = (WindowInsetsApi28) o;
        return Objects.equals(platformInsets, that.platformInsets)
                && Objects.equals(this.displayCutout, that.displayCutout);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
