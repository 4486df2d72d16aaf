/*
 * Gives typed access to the privacy page's two buttons and two text views, and holds its view
 * model for the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.fragment.privacy.PrivacyViewModel;

/**
 * The binding of fragment_privacy.xml, as the data-binding compiler makes it: one final field for
 * each view with an id, and the layout's viewModel variable.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    @NonNull
    public final Button privacyAgreeButton;

    @NonNull
    public final TextView privacyContent;

    @NonNull
    public final Button privacyExitButton;

    @NonNull
    public final TextView privacyRemind;

    /**
     * Null until something assigns it, and nothing in this class does.
     */
    @Nullable
    protected PrivacyViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view arguments are kept as given, with
     * no lookup by id here.
     */
    protected PrivacyBinding(Object bindingComponent, View root, int localFieldCount,
            Button privacyAgreeButton,
            TextView privacyContent,
            Button privacyExitButton,
            TextView privacyRemind) {
        super(bindingComponent, root, localFieldCount);
        this.privacyAgreeButton = privacyAgreeButton;
        this.privacyContent = privacyContent;
        this.privacyExitButton = privacyExitButton;
        this.privacyRemind = privacyRemind;
    }

    /**
     * Left to the concrete binding. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);
}
