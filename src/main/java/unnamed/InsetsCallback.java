/*
 * Single-method callback that takes a view and its window insets and returns a WindowInsetsCompat.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsCallback
{
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowinsetscompat);
}
