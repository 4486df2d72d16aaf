/*
 * Makes and shows a LENGTH_SHORT toast at once and returns no handle to cancel it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtils {
    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
