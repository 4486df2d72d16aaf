package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Static helpers that pass the context and resource id on to ColorResources and DrawableResources.
 */
public class ResourceHelper {
    private static final Object LOCK = new Object();

    public static int getColor(Context context, int resId) {
        return ColorResources.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableResources.getDrawable(context, resId);
    }
}
