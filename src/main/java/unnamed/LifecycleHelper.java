/*
 * Keeps a static map from tag to refresh listener. On the first registration it also registers one
 * receiver for location mode changes with the app context, and onLocationModeChanged then calls
 * onRefresh on every listener in the map.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.huawei.compass.CompassApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands location mode changes (LocationModeReceiver) on to the refresh listeners. One listener per
 * tag: a rebuilt page replaces the one it follows.
 */
public final class LifecycleHelper {
    private static final String TAG = CompassUtils.getAppPrefKey("LifecycleHelper");

    private static final Map<String, RefreshListener> LISTENERS = new ConcurrentHashMap<>();

    private static LocationModeReceiver receiver;

    private LifecycleHelper() {
    }

    public static synchronized void register(String tag, RefreshListener listener) {
        LISTENERS.put(tag, listener);
        // This check runs under the class lock, so two first registrations at the same time still
        // create only one receiver.
        if (receiver == null) {
            receiver = new LocationModeReceiver();
            CompassApp.getAppContext().registerReceiver(receiver,
                    new IntentFilter("android.location.MODE_CHANGED"), Context.RECEIVER_EXPORTED);
        }
    }

    static void onLocationModeChanged() {
        Logger.debug(TAG, "onLocationModeChanged " + LISTENERS.size());
        // The concurrent map lets a listener register while this loop runs without a
        // ConcurrentModificationException.
        for (RefreshListener listener : LISTENERS.values()) {
            listener.onRefresh();
        }
    }
}
