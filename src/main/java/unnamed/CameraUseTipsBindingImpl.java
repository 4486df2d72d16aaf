/*
 * Wraps the camera tips layout in a binding that has nothing to bind. Creating it tags the root,
 * flags one pending rebind and requests it, and executing the rebind just resets the flag to zero.
 * The flag is guarded by the binding's monitor in all three places that touch it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * The binding of camera_use_tips.xml as far as DataBinderMapperImpl names it: the tagged root, no
 * expressions.
 */
public class CameraUseTipsBindingImpl extends ViewDataBinding {
    /**
     * Starts fully set, so the binding counts as pending from creation. The constructor's
     * invalidateAll then replaces it with the single bit that executeBindings later clears.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CameraUseTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
