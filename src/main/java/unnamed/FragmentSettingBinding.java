/*
 * Declares the typed view fields of the settings layout binding: an altitude switch, two
 * introduction texts and a toolbar. The generated subclass finds the views and hands them to the
 * constructor, which assigns each field once.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_setting.xml, as the data-binding compiler makes it: one final field for
 * each view with an id.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch altitudeSwitch;

    @NonNull
    public final TextView firstIntroduction;

    @NonNull
    public final TextView secondIntroduction;

    @NonNull
    public final Toolbar toolbar;

    protected FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount,
            Switch altitudeSwitch,
            TextView firstIntroduction,
            TextView secondIntroduction,
            Toolbar toolbar) {
        // The subclass passes 0 here because this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.altitudeSwitch = altitudeSwitch;
        this.firstIntroduction = firstIntroduction;
        this.secondIntroduction = secondIntroduction;
        this.toolbar = toolbar;
    }
}
