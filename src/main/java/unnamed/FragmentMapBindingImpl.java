/*
 * Creates the map fragment's binding: mapBindings fills a 13-slot array (the root plus twelve ids)
 * from the static table, the private constructor casts slots 1 to 12 into the base class's fields
 * in the table's order, and invalidateAll requests the first pass. darkMode reaches the binding
 * through setVariable or setDarkMode, but executeBindings writes nothing to the views and only
 * resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.BR;
import com.huawei.compass.R;
import com.huawei.compass.ui.page.compass.MapCompassView;
import com.huawei.compass.ui.page.compass.MapCompassViewBack;
import com.huawei.compass.ui.page.map.MapLayerSwitchView;
import com.huawei.compass.ui.page.map.MapPoiInfoView;
import com.huawei.compass.ui.page.map.MapPoiTipView;
import com.huawei.hms.maps.MapView;

/**
 * Binds the views of fragment_map.xml by id; the darkMode variable is only kept (no expression
 * reads it).
 */
public class FragmentMapBindingImpl extends MapFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A slot number here must match the argument position in the super call below; a swapped
        // pair would cast the wrong view and throw ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_layer_switch_btn, 1);
        sViewsWithIds.put(R.id.layer_switch_view, 2);
        sViewsWithIds.put(R.id.location_info_text, 3);
        sViewsWithIds.put(R.id.map_back_btn, 4);
        sViewsWithIds.put(R.id.map_compass_view, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.poi_info_view, 7);
        sViewsWithIds.put(R.id.poi_tip_view, 8);
        sViewsWithIds.put(R.id.themed_view, 9);
        sViewsWithIds.put(R.id.zoom_plus_btn, 10);
        sViewsWithIds.put(R.id.zoom_layout, 11);
        sViewsWithIds.put(R.id.zoom_minuse_btn, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (MapLayerSwitchView) bindings[2],
                (TextView) bindings[3],
                (ImageButton) bindings[4],
                (MapCompassView) bindings[5],
                (MapView) bindings[6],
                (MapPoiInfoView) bindings[7],
                (MapPoiTipView) bindings[8],
                (MapCompassViewBack) bindings[9],
                (ImageButton) bindings[10],
                (LinearLayout) bindings[11],
                (ImageButton) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // setRootTag runs after the root's own tag is cleared, so the root then carries this
        // binding instead of the layout tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit that stands for everything; requestRebind then schedules
            // executeBindings rather than running it now.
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
        // Only BR.darkMode is known here. The value is unboxed, so a null or non-Boolean argument
        // throws, and any other id returns false to tell the caller the variable is not part of
        // this layout.
        if (variableId == BR.darkMode) {
            setDarkMode((boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * No expression of the layout reads darkMode, so setting it rebinds nothing.
     */
    @Override
    public void setDarkMode(boolean darkMode) {
        this.mDarkMode = darkMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no change can arrive to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
