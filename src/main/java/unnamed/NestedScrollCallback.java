package unnamed;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

/**
 * Adds a seven-argument onNestedScroll with a trailing int array to NestedScrollingParent2.
 */
public interface NestedScrollCallback extends NestedScrollingParent2
{
	void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int consumed[]);
}
