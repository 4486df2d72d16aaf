/*
 * Base class for a UI layer tied to the MainActivity that its LayerStateController supplies at
 * construction. A subclass can supply a SettingObserver through createObserver. attachObserver
 * registers that observer for the "navigationbar_is_min" global setting, fires it once and shows
 * the layer's view. detachObserver unregisters the observer and hides the view. Screen size
 * changes that reach onEnvironmentChanged also fire the observer. The remaining accessors forward
 * to the provider's activity.
 */
package unnamed;

import android.app.ActionBar;
import android.provider.Settings;
import android.view.View;
import android.widget.Toolbar;

import com.huawei.compass.CompassApp;
import com.huawei.compass.MainActivity;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

public abstract class ActivityBinding
{
    public final MainActivity activity;
    protected View view;
    protected LayerStateController provider;
    /**
     * Created lazily by attachObserver and kept after detachObserver, so a later attach registers
     * the same instance again.
     */
    private SettingObserver observer;

    /**
     * Subclass hook that does nothing here; it receives whether a navigation bar is present and
     * its height.
     */
    protected void onLayoutChanged(final boolean hasNavigationBar, final int navigationBarHeight) {
    }

    public void onDestroy() {
    }

    public ActivityBinding(final LayerStateController provider) {
        this.provider = provider;
        this.activity = provider.getActivity();
    }

    /**
     * Only ScreenSizeEnvironmentData triggers a refresh, and the boolean is ignored. Before
     * attachObserver has created an observer this does nothing.
     */
    public void onEnvironmentChanged(final EnvironmentData environmentData, final boolean b) {
        if (environmentData instanceof ScreenSizeEnvironmentData) {
            final SettingObserver observer = this.observer;
            if (observer != null) {
                observer.notifyChange();
            }
        }
    }

    /**
     * Returning null, as this default does, makes attachObserver register nothing and only toggle
     * the view's visibility.
     */
    protected SettingObserver createObserver() {
        return null;
    }

    public ActionBar getActionBarCompat() {
        return this.provider.getActivity().getActionBar();
    }

    public CompassPageController getComponentManager() {
        return this.provider.getActivity().getComponentManager();
    }

    public ModelManager getModelManager() {
        return this.provider.getActivity().getModelManager();
    }

    public LayerStateController getProvider() {
        return this.provider;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void setToolbar(final Toolbar toolbar) {
        this.provider.getActivity().setActionBar(toolbar);
    }

    public void detachObserver() {
        final SettingObserver observer = this.observer;
        if (observer != null) {
            // The view is hidden even when there was no observer to unregister.
            CompassApp.getAppContext().getContentResolver().unregisterContentObserver(observer);
        }
        final View view = this.view;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void attachObserver() {
        if (this.observer == null) {
            // createObserver is asked again on each attach until it returns a non-null observer.
            this.observer = this.createObserver();
        }
        final SettingObserver observer = this.observer;
        if (observer != null) {
            CompassApp.getAppContext().getContentResolver().registerContentObserver(Settings.Global.getUriFor("navigationbar_is_min"), false, observer);
            // Calling notifyChange right after registering applies the current setting without
            // waiting for the setting to change.
            this.observer.notifyChange();
        }
        final View view = this.view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
