package unnamed;

import android.view.View;

/**
 * Adds a seven-argument onNestedScroll with a trailing int array to NestedScrollParent.
 */
public interface NestedScrollCallback extends NestedScrollParent
{
	void onNestedScroll(View view, int i, int j, int k, int l, int i1, int ai[]);
}
