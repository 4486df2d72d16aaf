/*
 * Base insets behaviour that holds a WindowInsetsCompat. The getters return that same object,
 * gesture insets are Insets.NONE, the cutout is null, inset() returns the shared EMPTY instance,
 * and the setters and applyToView do nothing. equals and hashCode use the same five values (round,
 * consumed, both gesture insets and the display cutout), so equal objects hash alike; the held
 * insets are not compared.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

class WindowInsetsImpl
{
    static final WindowInsetsCompat EMPTY = (new WindowInsetsBuilder()).withInsets().withInsets().withStableInsets().build();
    final WindowInsetsCompat insets;

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof WindowInsetsImpl))
            return false;
        WindowInsetsImpl other = (WindowInsetsImpl)obj;
        // Objects.equals counts two null cutouts as equal, which matters because this base returns
        // null.
        if(isRound() != other.isRound() || isConsumed() != other.isConsumed() || !Objects.equals(getMandatorySystemGestureInsets(), other.getMandatorySystemGestureInsets()) || !Objects.equals(getSystemGestureInsets(), other.getSystemGestureInsets()) || !Objects.equals(getDisplayCutout(), other.getDisplayCutout()))
            return false;
        return true;
    }

    public int hashCode()
    {
        return Objects.hash(new Object[] {
            Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getMandatorySystemGestureInsets(), getSystemGestureInsets(), getDisplayCutout()
        });
    }

    WindowInsetsImpl(WindowInsetsCompat insets)
    {
        this.insets = insets;
    }

    WindowInsetsCompat getInsets()
    {
        return insets;
    }

    WindowInsetsCompat getStableInsets()
    {
        return insets;
    }

    WindowInsetsCompat getDisplayCutoutInsets()
    {
        return insets;
    }

    void applyToView(View view)
    {
    }

    DisplayCutoutHolder getDisplayCutout()
    {
        return null;
    }

    Insets getSystemGestureInsets()
    {
        return Insets.NONE;
    }

    Insets getMandatorySystemGestureInsets()
    {
        return Insets.NONE;
    }

    /**
     * The offsets are ignored; the result is always EMPTY.
     */
    WindowInsetsCompat inset(int left, int top, int right, int bottom)
    {
        return EMPTY;
    }

    boolean isConsumed()
    {
        return false;
    }

    boolean isRound()
    {
        return false;
    }

    public void setOverrideInsets(Insets[] insetsArray)
    {
    }

    void setRootWindowInsets(WindowInsetsCompat rootInsets)
    {
    }

    public void setStableInsets(Insets stableInsets)
    {
    }

}
