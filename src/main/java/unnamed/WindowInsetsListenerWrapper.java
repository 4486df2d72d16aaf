package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.huawei.compass.R;

/**
 * Below API 30, calls to this listener fire again for unchanged insets. The last insets seen are
 * remembered to stop a re-request loop.
 */
class WindowInsetsListenerWrapper implements View.OnApplyWindowInsetsListener
{
    final InsetsCallback listener;
    final View view;
    WindowInsetsCompat lastInsets;
    
    WindowInsetsListenerWrapper(final View view, final InsetsCallback listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }
    
    @Override
    public WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final WindowInsetsCompat q = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT < 30) {
            final View targetView = this.view;
            // The raw insets go to any animation callback stored on the view before the user
            // listener runs.
            final View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener)targetView.getTag(R.id.tag_window_insets_animation_callback);
            if (onApplyWindowInsetsListener != null) {
                onApplyWindowInsetsListener.onApplyWindowInsets(targetView, windowInsets);
            }
            // Insets equal to the last ones reach the listener without requesting another pass,
            // which ends the cycle started below.
            if (q.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, q).toWindowInsets();
            }
        }
        this.lastInsets = q;
        final WindowInsetsCompat onApplyWindowInsets = this.listener.onApplyWindowInsets(view, q);
        if (sdk_INT >= 30) {
            return onApplyWindowInsets.toWindowInsets();
        }
        final int none = ViewCompat.NONE;
        // New insets trigger one more apply pass. That pass sees equal insets and stops at the
        // check above.
        view.requestApplyInsets();
        return onApplyWindowInsets.toWindowInsets();
    }
}
