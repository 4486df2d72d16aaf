/*
 * Creates the main fragment's binding from an inflated root. The static id table tells mapBindings
 * which array slot each view lands in, the private constructor casts those slots into the typed
 * fields, and invalidateAll schedules a first pass. With no variables or observed fields,
 * executeBindings only clears the dirty flags, and every change hook reports nothing handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.R;
import com.huawei.compass.ui.page.camera.CameraSurfaceView;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * Binds the views of fragment_main.xml by id; the layout has no expressions.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the bindings array; slot 0 is the root, so the array size passed
        // to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_surface_view, 1);
        sViewsWithIds.put(R.id.compass_content_layout, 2);
        sViewsWithIds.put(R.id.page_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CameraSurfaceView) bindings[1],
                (FrameLayout) bindings[2],
                (HwDotsPageIndicator) bindings[3],
                (HwViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root
        // so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout; any nonzero value means a pass is pending, and
            // hasPendingBindings reads it under the same lock.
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

    /**
     * The layout declares no variables, so none is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, because no expression writes to
            // the views.
            mDirtyFlags = 0;
        }
    }
}
