package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Default insets behaviour: getters return the wrapped value, setters do nothing.
 */
class WindowInsetsImpl
{
    /**
     * Built once. inset() returns this same instance whatever amounts it is given.
     */
    static final WindowInsetsCompat EMPTY = (new WindowInsetsBuilder()).withInsets().withInsets().withStableInsets().build();
    final WindowInsetsCompat insets;

    /**
     * Equality looks only at roundness, consumption, both gesture insets and the cutout. The
     * wrapped insets are not compared.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof WindowInsetsImpl))
            return false;
        WindowInsetsImpl windowinsetsimpl = (WindowInsetsImpl)obj;
        if(isRound() != windowinsetsimpl.isRound() || isConsumed() != windowinsetsimpl.isConsumed() || !Objects.equals(getMandatorySystemGestureInsets(), windowinsetsimpl.getMandatorySystemGestureInsets()) || !Objects.equals(getSystemGestureInsets(), windowinsetsimpl.getSystemGestureInsets()) || !Objects.equals(getDisplayCutout(), windowinsetsimpl.getDisplayCutout()))
            return false;
        return true;
    }

    /**
     * Hashes the same five values equals() compares, so equal objects get equal hashes.
     */
    public int hashCode()
    {
        return Objects.hash(new Object[] {
            Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getMandatorySystemGestureInsets(), getSystemGestureInsets(), getDisplayCutout()
        });
    }

    WindowInsetsImpl(WindowInsetsCompat windowinsetscompat)
    {
        insets = windowinsetscompat;
    }

    WindowInsetsCompat getInsets()
    {
        return insets;
    }

    /**
     * Stable and cutout insets are the same object as the plain insets here.
     */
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
     * All four arguments are ignored.
     */
    WindowInsetsCompat inset(int i,int j, int k, int l)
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

    void setRootWindowInsets(WindowInsetsCompat windowinsetscompat)
    {
    }

    public void setStableInsets(Insets insets1)
    {
    }

}
