/*
 * Binds fragment_compass.xml, which has no variables and no expressions. The constructor tags the
 * root and schedules one rebind, and executing it only resets the dirty flag. Every access to that
 * flag is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binds the views of fragment_compass.xml by id; the layout has no expressions.
 */
public class FragmentCompassBindingImpl extends FragmentCompassBinding {
    /**
     * Initially all ones, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then reduces the flag to the single bit that executeBindings clears.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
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
