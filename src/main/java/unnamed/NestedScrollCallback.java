package unnamed;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

/**
 * Adds a seven-argument onNestedScroll with a trailing int array to NestedScrollingParent2.
 */
public interface NestedScrollCallback extends NestedScrollingParent2
{
	void onNestedScroll(View view, int i, int j, int k, int l, int i1, int ai[]);
}
