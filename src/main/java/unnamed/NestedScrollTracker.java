/*
 * Records nested-scroll axes separately for TYPE_NON_TOUCH scrolls and for every other type, and
 * getAxes reports the union of the two. For example, vertical (2) in one slot and horizontal (1)
 * in the other give 3.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class NestedScrollTracker
{
    /**
     * Always writes the touch slot, whatever the child and target are.
     */
    public void acceptAxes(View child, View target, int axes)
    {
        touchAxes = axes;
    }

    public int getAxes()
    {
        return touchAxes | nonTouchAxes;
    }

    public void setAxes(int axes, int type)
    {
        if (type == ViewCompat.TYPE_NON_TOUCH)
            nonTouchAxes = axes;
        else
            touchAxes = axes;
    }

    public void resetAxes(int type)
    {
        if (type == ViewCompat.TYPE_NON_TOUCH)
            nonTouchAxes = 0;
        else
            touchAxes = 0;
    }

    private int touchAxes;
    private int nonTouchAxes;
}
