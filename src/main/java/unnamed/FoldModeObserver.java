/*
 * Watches the global fold-display setting and keeps a process-wide copy that DeviceHelper reads
 * through isFoldDisplayMode. Constructing an observer reads the setting once, and register
 * subscribes to changes. Each change re-reads the value, re-selects DeviceHelper's adapter with
 * the activity, and then calls the subclass hook. The activity is held weakly, so every entry
 * point returns quietly once it has been collected. register, refresh and unregister also do
 * nothing on devices without fold support.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * 折叠模式监听器
 */
public abstract class FoldModeObserver extends ContentObserver {

    /**
     * Static, so it is shared by every observer instance; only the value 1 counts as folded.
     */
    private static int foldDisplayMode = 0; // 1 = fold
    private WeakReference activityRef;

    public FoldModeObserver(Handler handler, Activity activity) {
        super(handler);
        activityRef = new WeakReference(activity);
        readFoldDisplayMode(activity);
    }

    static boolean isFoldDisplayMode() {
        return foldDisplayMode == 1;
    }

    private Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return (Activity) activityRef.get();
    }

    @Override
    public final void onChange(boolean selfChange) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The setting is read before selecting so the selection sees the new mode, and the hook
        // runs last so subclasses observe the updated adapter.
        readFoldDisplayMode(activity);
        DeviceHelper.selectDeviceAdapter(activity);

        onFoldModeChanged(foldDisplayMode == 1);
    }

    public abstract void onFoldModeChanged(boolean foldMode);

    /**
     * 注册监听器
     */
    public final void register() {
        if (!DeviceHelper.isFoldSupported()) { // 不支持折叠特性的设备不注册监听器
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        // Passing true also delivers changes for URIs below the setting's URI.
        context.getContentResolver().registerContentObserver(
                Settings.Global.getUriFor(DeviceHelper.FOLD_MODE_KEY), true, this);
    }

    /**
     * 强制刷新折叠屏状态，该函数只针对支持折叠特性的设备有效
     */
    public final void refresh() {
        if (!DeviceHelper.isFoldSupported()) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        readFoldDisplayMode(activity);
        DeviceHelper.selectDeviceAdapter(activity);
    }

    public final void unregister() {
        if (!DeviceHelper.isFoldSupported()) { // 不支持折叠特性的设备不注册监听器
            return;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        context.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * A missing setting yields 0, which isFoldDisplayMode treats as unfolded; the method is static
     * synchronized, so writes from different observers run one at a time.
     */
    private static synchronized void readFoldDisplayMode(Context context) {
        foldDisplayMode = Settings.Global.getInt(context.getContentResolver(),
                DeviceHelper.FOLD_MODE_KEY, 0);
    }
}
