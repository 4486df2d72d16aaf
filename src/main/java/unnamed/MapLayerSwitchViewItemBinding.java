package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of map_layer_select_view_item.xml, as the data-binding compiler makes it: the layout's dark variable (MapLayerSwitchViewItem
 * finds its views by id).
 */
public abstract class MapLayerSwitchViewItemBinding extends ViewDataBinding {
    protected boolean mDark;

    protected MapLayerSwitchViewItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDark(boolean dark);
}
