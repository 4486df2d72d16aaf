package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of map_poi_tip_view.xml, as the data-binding compiler makes it: the layout's dark variable (MapPoiTipView
 * finds its views by id).
 */
public abstract class MapPoiTipViewBinding extends ViewDataBinding {
    protected boolean mDark;

    protected MapPoiTipViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDark(boolean dark);
}
