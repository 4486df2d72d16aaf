package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_compass.xml, as the data-binding compiler makes it: one final field for
 * each view with an id.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
    protected FragmentCompassBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
