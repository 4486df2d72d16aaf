/*
 * On each content change, recomputes the navigation bar height and reports it to an
 * ActivityBinding. The binding is held through a weak reference, so the observer does not keep it
 * reachable.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.lang.ref.WeakReference;

public class SettingObserver extends ContentObserver {
    public static final int DEFAULT_VALUE = 0;
    private WeakReference targetRef;

    public SettingObserver(Handler handler, ActivityBinding activityBinding) {
        super(handler);
        this.targetRef = new WeakReference(activityBinding);
    }

    final void notifyChange() {
        ActivityBinding activityBinding;
        int navigationBarHeight;
        WeakReference weakReference = this.targetRef;
        // Returns quietly once the binding has been collected.
        if (weakReference == null || (activityBinding = (ActivityBinding) weakReference.get()) == null) {
            return;
        }
        int barHeight = CompassUtils.isNavigationBarVisible() ? MultiWindowParams.getNavigationBarHeight(activityBinding.activity) : 0;
        // Either mode forces the height to 0, so onLayoutChanged receives false and 0.
        if (MultiWindowParams.isMode101() || MultiWindowParams.isMode100()) {
            navigationBarHeight = 0;
        } else {
            navigationBarHeight = barHeight;
        }
        // The flag is true exactly when the reported height is positive.
        activityBinding.onLayoutChanged(navigationBarHeight > 0, navigationBarHeight);
    }

    @Override 
    public void onChange(boolean selfChange) {
        notifyChange();
    }
}
