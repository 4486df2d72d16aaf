/*
 * Binds the layer-select item layout, which has one variable, dark. No expression reads it, so
 * binding only clears the dirty state. setDark stores the value and nothing more.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.BR;

/**
 * Binds map_layer_select_view_item.xml; the dark variable is only kept (no expression reads it:
 * MapLayerSwitchViewItem styles the item itself).
 */
public class MapLayerSelectViewItemBindingImpl extends MapLayerSwitchViewItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapLayerSelectViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root, since the layout has no id'd views or includes for this binding
        // to keep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MapLayerSelectViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit is "everything"; it makes hasPendingBindings true until the first
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (variableId == BR.dark) {
            setDark((boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * No expression of the layout reads dark, so setting it rebinds nothing.
     */
    @Override
    public void setDark(boolean dark) {
        this.mDark = dark;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout depends on a variable, so binding just drops the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
