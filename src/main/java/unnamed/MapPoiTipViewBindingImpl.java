/*
 * Keeps the POI tip card's background in step with its dark variable. setDark and invalidateAll
 * set dirty bits and ask for a rebind. executeBindings snapshots and clears the bits under the
 * lock, then applies the dark or light card color to the root layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.compass.BR;
import com.huawei.compass.R;

/**
 * Binds map_poi_tip_view.xml: the dark variable picks the card's background.
 */
public class MapPoiTipViewBindingImpl extends MapPoiTipViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0: the dark variable; bit 1: everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapPoiTipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root; the layout has no id'd views or includes for this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MapPoiTipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which was only needed to find it, before setRootTag links
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the "everything" bit and asks for the first bind,
        // so the card gets a background even if dark is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Other variable ids are refused with false.
        if (variableId == BR.dark) {
            setDark((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDark(boolean dark) {
        // The value is stored before the dirty bit and the rebind request, because executeBindings
        // reads mDark.
        this.mDark = dark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (count 0), so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step; a setDark during binding marks a new bit and
            // so causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:background="@{dark ? @color/map_card_background_dark : @color/map_card_background}"
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setDark(true) sets flags 0x1; masked with 0x3 it is nonzero, so the dark
            // card color is turned into the background drawable.
            int background = mDark ? getColorFromResource(mboundView0, R.color.map_card_background_dark)
                    : getColorFromResource(mboundView0, R.color.map_card_background);
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(background));
        }
    }
}
