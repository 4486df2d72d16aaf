/*
 * Declares the typed view fields of the main fragment's layout binding: a camera surface, a
 * content frame, a dot page indicator and a view pager. The generated subclass finds the views and
 * passes them up through the constructor, which stores each one once so callers reach the views
 * directly without findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.ui.page.camera.CameraSurfaceView;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * The binding of fragment_main.xml, as the data-binding compiler makes it: one final field for
 * each view with an id.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final CameraSurfaceView cameraSurfaceView;

    @NonNull
    public final FrameLayout compassContentLayout;

    @NonNull
    public final HwDotsPageIndicator pageIndicator;

    @NonNull
    public final HwViewPager viewPager;

    protected FragmentMainBinding(Object bindingComponent, View root, int localFieldCount,
            CameraSurfaceView cameraSurfaceView,
            FrameLayout compassContentLayout,
            HwDotsPageIndicator pageIndicator,
            HwViewPager viewPager) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.cameraSurfaceView = cameraSurfaceView;
        this.compassContentLayout = compassContentLayout;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
}
