/*
 * Static helpers that bridge View accessibility and window-insets calls across API levels.
 * Accessibility delegates are read directly on API 29 and above. Below that they are read through
 * a reflected private View field, which is cached in a static and disabled for good after its
 * first failure. setAccessibilityDelegateCompat relies on that read to decide how to clear a
 * delegate. The insets methods convert between WindowInsetsCompat and platform WindowInsets,
 * setWindowInsetsListener installs a WindowInsetsListenerWrapper, and saveAttributeData does
 * nothing below API 29.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import com.huawei.compass.R;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint({ "PrivateConstructorForUtilityClass" })
public class ViewCompat
{
    public static final int NONE = 0;
    // Reflected View field, looked up on first use and reused by later calls.
    private static Field accessibilityDelegateField;
    // Set after any reflection failure; from then on, reads below API 29 return null without
    // trying again.
    private static boolean reflectionFailed;
    
    static {
        new AtomicInteger(1);
        ViewCompat.reflectionFailed = false;
        new AccessibilityPaneVisibilityManager();
    }
    
    // Returns the view's current platform delegate, or null when none is set, the field value is
    // not a delegate, or reflection is disabled or fails.
    private static View.AccessibilityDelegate getAccessibilityDelegateCompat(final View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        // Before API 29 the delegate is only reachable through the private View field
        if (!ViewCompat.reflectionFailed) {
            final Field accessibilityDelegateField = ViewCompat.accessibilityDelegateField;
            try {
                // The lookup and setAccessible call run only once, because the field is stored in
                // the static for later calls.
                if (accessibilityDelegateField == null) {
                    ViewCompat.accessibilityDelegateField = View.class.getDeclaredField("mAccessibilityDelegate");
                    ViewCompat.accessibilityDelegateField.setAccessible(true);
                }
                final Object value = ViewCompat.accessibilityDelegateField.get(view);
                if (value instanceof View.AccessibilityDelegate) {
                    return (View.AccessibilityDelegate)value;
                }
            }
            catch (Throwable t) {
                ViewCompat.reflectionFailed = true;
                return null;
            }
        }
        return null;
    }
    
    public static CharSequence getAccessibilityPaneTitle(final View view) {
        // Reads the pane title through AccessibilityViewProperty, keyed by the pane-title tag id.
        return (CharSequence)new AccessibilityViewProperty(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28).get(view);
    }
    
    public static void saveAttributeData(final View view, @SuppressLint({ "ContextFirst" }) final Context context, final int[] array, final AttributeSet set, final TypedArray typedArray, final int n, final int n2) {
        // Below API 29 the call is a no-op and nothing is saved.
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, array, set, typedArray, n, n2);
        }
    }
    
    public static void setWindowInsetsListener(final View view, final InsetsCallback onApplyWindowInsetsListener) {
        // Below API 30 the callback is also kept in a view tag alongside the wrapper.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, onApplyWindowInsetsListener);
        }
        view.setOnApplyWindowInsetsListener(new WindowInsetsListenerWrapper(view, onApplyWindowInsetsListener));
    }
    
    // Returns the same input object when it has no platform form or when the view's dispatch
    // returns insets equal to it; otherwise it wraps the changed result for this view.
    public static WindowInsetsCompat dispatchApplyWindowInsetsCompat(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        if (windowInsets != null) {
            final WindowInsets dispatchApplyWindowInsets = view.dispatchApplyWindowInsets(windowInsets);
            if (!dispatchApplyWindowInsets.equals(windowInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(dispatchApplyWindowInsets, view);
            }
        }
        return windowInsetsCompat;
    }
    
    // Works like dispatchApplyWindowInsetsCompat, but calls the view's own onApplyWindowInsets
    // instead of dispatching down its hierarchy.
    public static WindowInsetsCompat onApplyWindowInsetsCompat(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        if (windowInsets != null) {
            final WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
            if (!onApplyWindowInsets.equals(windowInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(onApplyWindowInsets, view);
            }
        }
        return windowInsetsCompat;
    }
    
    public static void setAccessibilityDelegateCompat(final View view, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // When clearing a view whose current delegate is an AccessibilityDelegateWrapper, a fresh
        // default AccessibilityDelegateCompat is installed, so the view gets that default bridge
        // instead of null.
        if (accessibilityDelegateCompat == null && getAccessibilityDelegateCompat(view) instanceof AccessibilityDelegateWrapper) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }
        view.setAccessibilityDelegate((accessibilityDelegateCompat == null) ? null : accessibilityDelegateCompat.getBridge());
    }
}
