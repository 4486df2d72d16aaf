package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

/**
 * Receives a view together with the arguments of the action that was triggered on it.
 */
public interface OnViewActionListener {

    /**
     * event when view action triggered
     */
    boolean onViewAction(View view, CommandArguments action);

}
