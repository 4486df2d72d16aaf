/*
 * Wraps any cutout object so that two holders compare, hash and print by the wrapped value.
 */
package unnamed;

import java.util.Objects;

/**
 * DisplayCutoutCompat
 */
public final class DisplayCutoutHolder {

    private final Object value;


    private DisplayCutoutHolder(Object value) {
        this.value = value;
    }


    /**
     * The constructor is private, so this is the only way to build a holder, and it returns null
     * for a null cutout. A holder's value is therefore never null, and callers must null-check the
     * result.
     */
    static DisplayCutoutHolder wrap(Object cutout) {
        if (cutout == null) {
            return null;
        }
        return new DisplayCutoutHolder(cutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisplayCutoutHolder other = (DisplayCutoutHolder) obj;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + value + "}";
    }
}
