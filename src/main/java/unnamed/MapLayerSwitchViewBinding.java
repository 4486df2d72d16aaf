package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of map_layer_select_view.xml, as the data-binding compiler makes it: the layout's enabledState variable (MapLayerSwitchView
 * finds its views by id).
 */
public abstract class MapLayerSwitchViewBinding extends ViewDataBinding {
    protected boolean mEnabledState;

    protected MapLayerSwitchViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnabledState(boolean enabledState);
}
