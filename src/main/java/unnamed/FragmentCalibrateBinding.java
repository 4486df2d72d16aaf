package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_calibrate.xml, as the data-binding compiler makes it: one final field for
 * each view with an id.
 */
public abstract class FragmentCalibrateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout calibrateLayout;

    protected FragmentCalibrateBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton,
            RelativeLayout calibrateLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.calibrateLayout = calibrateLayout;
    }
}
