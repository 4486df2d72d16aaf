package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.huawei.compass.CompassApp;

/**
 * Speaks texts through the accessibility service (TalkBack) for the views that show them.
 */
public class AccessibilityAnnouncer {
    /**
     * When the last throttled announcement was spoken; 0 lets the next one through at once.
     */
    public static long lastAnnounceTime = 0L;

    private static final AccessibilityAnnouncer INSTANCE = new AccessibilityAnnouncer();

    public static AccessibilityAnnouncer getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        AccessibilityManager manager = getManager();
        return manager != null && manager.isEnabled();
    }

    public void announce(View view, CharSequence text) {
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }

    /**
     * Speaks at most once per interval; a text asked for sooner is dropped.
     */
    public void announce(View view, CharSequence text, long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAnnounceTime < interval) {
            return;
        }
        lastAnnounceTime = now;
        announce(view, text);
    }

    public void announceDelayed(View view, CharSequence text, long delayMillis) {
        if (view != null) {
            view.postDelayed(() -> announce(view, text), delayMillis);
        }
    }

    /**
     * Speaks only while touch exploration is on, when the text is what the finger hovers over.
     */
    public void announceForHover(View view, CharSequence text) {
        AccessibilityManager manager = getManager();
        if (manager != null && manager.isTouchExplorationEnabled()) {
            announce(view, text);
        }
    }

    public void sendAccessibilityEvent(View view, int eventType) {
        if (view != null && isEnabled()) {
            view.sendAccessibilityEvent(eventType);
        }
    }

    private static AccessibilityManager getManager() {
        Context context = CompassApp.getAppContext();
        return context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
