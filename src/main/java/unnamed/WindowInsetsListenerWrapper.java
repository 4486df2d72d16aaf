/*
 * Adapts an InsetsCallback to the platform View.OnApplyWindowInsetsListener by converting the
 * insets to WindowInsetsCompat. It calls the callback and returns the callback's result as
 * platform insets. Below API 30 it also forwards the raw insets to any listener stored under the
 * insets-animation tag. It then tracks the last insets seen, so that only changed insets trigger
 * requestApplyInsets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.huawei.compass.R;

class WindowInsetsListenerWrapper implements View.OnApplyWindowInsetsListener
{
    final InsetsCallback listener;
    final View view;
    /**
     * Last insets that triggered a full pass; null until the first call, so the first call below
     * API 30 is never treated as a repeat.
     */
    WindowInsetsCompat lastInsets;
    
    WindowInsetsListenerWrapper(final View view, final InsetsCallback listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }
    
    @Override
    public WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            final View targetView = this.view;
            // Below API 30, any listener stored in this tag receives the raw insets before the
            // callback runs.
            final View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener)targetView.getTag(R.id.tag_window_insets_animation_callback);
            if (onApplyWindowInsetsListener != null) {
                onApplyWindowInsetsListener.onApplyWindowInsets(targetView, windowInsets);
            }
            // Insets equal to the previous ones still reach the callback, but lastInsets is not
            // updated and no new apply pass is requested.
            if (insets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, insets).toWindowInsets();
            }
        }
        this.lastInsets = insets;
        final WindowInsetsCompat result = this.listener.onApplyWindowInsets(view, insets);
        if (sdkInt >= 30) {
            return result.toWindowInsets();
        }
        // Below API 30, new insets trigger another apply pass; if that pass delivers equal insets,
        // it takes the early return above and does not request again.
        view.requestApplyInsets();
        return result.toWindowInsets();
    }
}
