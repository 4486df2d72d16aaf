/*
 * A singleton that listens to global layout passes on the attached MainActivity's decor view. In
 * split mode it reinitializes MultiWindowParams and notifies ScreenSizeEnvironmentData when the
 * measured size changes between certain window types. The activity is held through a
 * WeakReference, so once it is collected getDecorView returns null and each handler returns early.
 * attachActivity registers the layout listener and detachActivity removes it. refreshRotation
 * separately pushes changes in display rotation to MultiWindowParams.setUiMode.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.huawei.compass.CompassApp;
import com.huawei.compass.MainActivity;
import com.huawei.compass.model.environmentdata.ScreenSizeEnvironmentData;

import java.lang.ref.WeakReference;

public class MultiWindowHelper
{
    private static final String LOG_TAG;
    private static MultiWindowHelper instance;
    /**
     * A single listener instance is created in the constructor, so removeOnGlobalLayoutListener
     * receives the same object that was added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private WeakReference<MainActivity> activityRef;
    private final WindowManager windowManager;
    /**
     * Window type, width and height from the previous layout pass, compared against each new
     * measurement; they start at 0.
     */
    private int lastMode;
    private int lastWidth;
    private int lastHeight;
    private int lastRotation;
    
    static {
        LOG_TAG = CompassUtils.getAppPrefKey("MultiWindowHelper");
    }
    
    private MultiWindowHelper() {
        this.lastMode = 0;
        this.lastRotation = 0;
        this.layoutListener = (() -> handleLayout(this));
        // The helper is built on first use from CompassApp's application context.
        this.windowManager = CompassApp.getAppContext().getSystemService(WindowManager.class);
    }
    
    private View getDecorView() {
        if (this.activityRef == null) {
            return null;
        }
        final MainActivity activity = this.activityRef.get();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView();
    }
    
    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized MultiWindowHelper getInstance() {
        if (MultiWindowHelper.instance == null) {
            MultiWindowHelper.instance = new MultiWindowHelper();
        }
        return MultiWindowHelper.instance;
    }
    
    public void attachActivity(final MainActivity mainActivity) {
        this.activityRef = new WeakReference<MainActivity>(mainActivity);
        final View decorView = this.getDecorView();
        // If the activity has no window yet, the reference is kept but no listener is registered.
        if (decorView == null) {
            return;
        }
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }
    
    public void refreshRotation() {
        if (this.windowManager == null) {
            Logger.warn(MultiWindowHelper.LOG_TAG, "refreshRotationIfNeed mWindowManager is null");
            return;
        }
        final int rotation = this.windowManager.getDefaultDisplay().getRotation();
        // Only a change is pushed. Because lastRotation starts at 0, a rotation of 0 on the first
        // call is not forwarded.
        if (rotation != this.lastRotation) {
            MultiWindowParams.setUiMode(rotation);
            this.lastRotation = rotation;
        }
    }
    
    public void detachActivity() {
        final View decorView = this.getDecorView();
        // When no decor view is available the method returns before clearing activityRef, so the
        // old weak reference stays in place.
        if (decorView == null) {
            return;
        }
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.activityRef = null;
    }
    
    public static void handleLayout(final MultiWindowHelper multiWindowHelper) {
        final View decorView = multiWindowHelper.getDecorView();
        if (decorView == null) {
            return;
        }
        final int measuredWidth = decorView.getMeasuredWidth();
        final int measuredHeight = decorView.getMeasuredHeight();
        // Acts only in split mode, and only when the height changed, or when the width changed on
        // a device that supports folding.
        if (MultiWindowParams.isSplitMode() && (multiWindowHelper.lastHeight != measuredHeight || (multiWindowHelper.lastWidth != measuredWidth && DeviceHelper.isFoldSupported()))) {
            final int windowType = MultiWindowParams.getWindowType();
            int shouldReinit;
            // Reinitializes when the previous type was 5, or when both the previous and current
            // types are among 2, 3 and 4. Example: previous 3 and current 4 reinitializes;
            // previous 1 and current 2 does not.
            if ((multiWindowHelper.lastMode == 5) ? true : (((windowType == 2 || windowType == 3 || windowType == 4) ? 1 : 0) != 0 && ((multiWindowHelper.lastMode == 2 || multiWindowHelper.lastMode == 3 || multiWindowHelper.lastMode == 4) ? 1 : 0) != 0)) {
                shouldReinit = 1;
            }
            else {
                shouldReinit = 0;
            }
            if (shouldReinit != 0) {
                Logger.debug(MultiWindowHelper.LOG_TAG, StringUtils.newBuilder("cur=(").append(MultiWindowParams.getWindowType()).append(", ").append(measuredWidth).append(", ").append(measuredHeight).append("), last=(").append(multiWindowHelper.lastMode).append(", ").append(multiWindowHelper.lastWidth).append(", ").append(multiWindowHelper.lastHeight).append(")").toString());
                if (multiWindowHelper.activityRef != null) {
                    final MainActivity mainActivity = multiWindowHelper.activityRef.get();
                    if (mainActivity != null) {
                        // MultiWindowParams is refreshed before listeners are notified, so they
                        // read the new parameters.
                        MultiWindowParams.initMultiWindowParams(mainActivity);
                        mainActivity.getModelManager().getEnvironmentData(ScreenSizeEnvironmentData.class).notify(true);
                    }
                }
            }
        }
        // Recorded on every pass that had a decor view, whether or not anything was triggered, so
        // the next pass compares against this one.
        multiWindowHelper.lastMode = MultiWindowParams.getWindowType();
        multiWindowHelper.lastWidth = measuredWidth;
        multiWindowHelper.lastHeight = measuredHeight;
    }
}
