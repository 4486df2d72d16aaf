/*
 * Builds the fragment_calibrate binding. mapBindings walks the root once and fills a three-slot
 * array, with the root in slot 0 and the two views with ids in the slots named in sViewsWithIds.
 * The private constructor then casts those slots into the superclass's fields. The layout has no
 * variables or expressions, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.R;

/**
 * Binds the views of fragment_calibrate.xml by id; the layout has no expressions.
 */
public class FragmentCalibrateBindingImpl extends FragmentCalibrateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array. The count of 3 passed to
        // mapBindings covers these two slots plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.calibrate_layout, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to one pending bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCalibrateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The casts rely on the slot numbers in sViewsWithIds. Moving an id to another index, or
     * changing that view's type in the layout, makes the cast fail with a ClassCastException.
     */
    private FragmentCalibrateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
}
