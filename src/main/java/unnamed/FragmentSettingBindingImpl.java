/*
 * Creates the settings binding from an inflated root. The static id table maps each view id to a
 * slot that mapBindings fills, the private constructor casts those slots into the base fields, and
 * invalidateAll queues one pass that only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.R;

/**
 * Binds the views of fragment_setting.xml by id; the layout has no expressions.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so four ids need an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.altitude_switch, 1);
        sViewsWithIds.put(R.id.first_introduction, 2);
        sViewsWithIds.put(R.id.second_introduction, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Switch) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (Toolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared before setRootTag attaches this binding to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial all-ones value is replaced by the single bit 0x1, so hasPendingBindings
            // stays true until executeBindings zeroes it.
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
        // Nothing was registered for observation, so every change is reported unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
