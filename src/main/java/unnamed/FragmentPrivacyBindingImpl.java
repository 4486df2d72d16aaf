/*
 * Binds the privacy screen's two texts and two buttons to a PrivacyViewModel. setViewModel or
 * setVariable stores the model and marks it dirty, and onFieldChange marks one of five observed
 * LiveData slots; both paths ask for a rebind. executeBindings then re-registers all five
 * LiveData, reads their current values and writes every view, whichever bit was set. A null model
 * clears both texts and removes both click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.BR;
import com.huawei.compass.R;
import com.huawei.compass.fragment.privacy.PrivacyViewModel;

/**
 * Binds the views of fragment_privacy.xml by id and fills them from the viewModel variable: the
 * statement and the reminder texts, the two buttons' click actions, and the statement's text colour
 * for night mode. Each of the five live values is observed; a change rebinds the layout.
 */
public class FragmentPrivacyBindingImpl extends PrivacyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_agree_button, 1);
        sViewsWithIds.put(R.id.privacy_content, 2);
        sViewsWithIds.put(R.id.privacy_exit_button, 3);
        sViewsWithIds.put(R.id.privacy_remind, 4);
    }

    /**
     * Bits 0 to 4: the observed live values; bit 5: the variable; bit 6: everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, ids 0 to 4, that updateLiveDataRegistration
        // uses in executeBindings.
        super(bindingComponent, root, 5,
                (Button) bindings[1],
                (TextView) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 (0x40) on its own marks the whole layout dirty; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x40L;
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
        if (variableId == BR.viewModel) {
            setViewModel((PrivacyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 5 is set even when the same model is passed again, so the views are rewritten on
            // the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 4 are not slots of this binding, so they are reported unhandled.
        if (localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Example: a change in agreeClick (slot 3) sets 1 << 3 = 0x8, and returning true makes
            // the base class schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read, so a change that arrives during the
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        PrivacyViewModel viewModel = mViewModel;
        CharSequence content = null;
        String remind = null;
        View.OnClickListener exitClick = null;
        View.OnClickListener agreeClick = null;
        boolean nightMode = false;
        if (viewModel != null) {
            // Each registration points its slot at the model's current LiveData; the LiveData is
            // only observed while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModel.contentText);
            updateLiveDataRegistration(1, viewModel.remindText);
            updateLiveDataRegistration(2, viewModel.exitClick);
            updateLiveDataRegistration(3, viewModel.agreeClick);
            updateLiveDataRegistration(4, viewModel.isNightMode);
            content = viewModel.contentText.getValue();
            remind = viewModel.remindText.getValue();
            exitClick = viewModel.exitClick.getValue();
            agreeClick = viewModel.agreeClick.getValue();
            // Boolean.TRUE.equals turns a null value into false, so color_e5000000 is used until
            // isNightMode holds true.
            nightMode = Boolean.TRUE.equals(viewModel.isNightMode.getValue());
        }
        privacyContent.setText(content);
        privacyContent.setTextColor(getColorFromResource(privacyContent,
                nightMode ? R.color.color_dbffffff : R.color.color_e5000000));
        privacyRemind.setText(remind);
        privacyExitButton.setOnClickListener(exitClick);
        privacyAgreeButton.setOnClickListener(agreeClick);
    }
}
