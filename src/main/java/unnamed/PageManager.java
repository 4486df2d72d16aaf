package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages a screen of the fragment program shows over itself (such as NetworkErrorPage), one of
 * each class per activity, made on first use with the activity.
 */
public class PageManager {
    private static final String TAG = CompassUtils.getAppPrefKey("PageManager");

    private final Activity activity;

    private final Map<Class<?>, Object> pages = new HashMap<>();

    public PageManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param pageClass a page class with a public constructor taking the activity
     * @return the activity's page of that class
     */
    public <T> T getPage(Class<T> pageClass) {
        Object page = pages.get(pageClass);
        if (page == null) {
            try {
                page = pageClass.getConstructor(Activity.class).newInstance(activity);
            } catch (ReflectiveOperationException e) {
                Logger.error(TAG, "getPage: " + pageClass.getSimpleName() + " cannot be made: " + e);
                throw new IllegalArgumentException(pageClass.getName(), e);
            }
            pages.put(pageClass, page);
        }
        return pageClass.cast(page);
    }
}
