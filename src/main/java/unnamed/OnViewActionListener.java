package unnamed;

import android.view.View;

/**
 * Receives a view together with the ActionItem that was triggered on it.
 */
public interface OnViewActionListener {

    /**
     * event when view action triggered
     */
    boolean onViewAction(View view, ActionItem action);

}
