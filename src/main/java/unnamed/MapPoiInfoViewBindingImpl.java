/*
 * Finds the POI info card's views through an id-to-slot table and hands them to the base binding.
 * It keeps the root layout for the dark-dependent background. Setters and invalidateAll mark dirty
 * bits and ask for a rebind. executeBindings takes and clears the bits under the lock and sets the
 * dark or light card color when any bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.huawei.compass.BR;
import com.huawei.compass.R;

/**
 * Binds the views of map_poi_info_view.xml by id; the dark variable picks the card's background.
 */
public class MapPoiInfoViewBindingImpl extends MapPoiInfoViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root. The numbers
        // here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poi_info_close_btn, 1);
        sViewsWithIds.put(R.id.direction_icon, 2);
        sViewsWithIds.put(R.id.distance_icon, 3);
        sViewsWithIds.put(R.id.lat_icon, 4);
        sViewsWithIds.put(R.id.lng_icon, 5);
        sViewsWithIds.put(R.id.primary_text, 6);
        sViewsWithIds.put(R.id.quaternary_text, 7);
        sViewsWithIds.put(R.id.quinary_text, 8);
        sViewsWithIds.put(R.id.secondary_text, 9);
        sViewsWithIds.put(R.id.tertiary_text, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0: the dark variable; bit 1: everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapPoiInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten id'd views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MapPoiInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are cast in the order the base constructor takes them, following the table
        // in the static block. Example: slot 1 holds poi_info_close_btn and becomes closeButton.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag only served in finding it; it is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the "everything" bit and schedules the first
        // bind, so the background is set before dark is ever given.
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
        // Returns false for ids the layout does not declare, telling the caller nothing was set.
        if (variableId == BR.dark) {
            setDark((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDark(boolean dark) {
        // mDark is stored before bit 0 is set and the rebind is asked for, so executeBindings sees
        // the new value.
        this.mDark = dark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dark);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields take part (local field count 0), so nothing rebinds from field
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setDark arriving mid-bind sets
            // a new bit for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:background="@{dark ? @color/map_card_background_dark : @color/map_card_background}"
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. With mDark
            // false, the light card color becomes the background drawable.
            int background = mDark ? getColorFromResource(mboundView0, R.color.map_card_background_dark)
                    : getColorFromResource(mboundView0, R.color.map_card_background);
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(background));
        }
    }
}
