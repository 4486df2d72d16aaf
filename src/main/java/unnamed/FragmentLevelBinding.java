package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_level.xml, as the data-binding compiler makes it: one final field for
 * each view with an id.
 */
public abstract class FragmentLevelBinding extends ViewDataBinding {
    protected FragmentLevelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
