/*
 * Sets FLAG_KEEP_SCREEN_ON on the activity's window while the user is active. Each interaction
 * sets the flag and restarts one delayed task on the main looper, and that task clears the flag
 * after five minutes (300000 ms) without input. onResume counts as an interaction, and onPause
 * cancels the pending task, leaving the flag as it was.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/**
 * Keeps the screen on while the user works with the app, and lets it time out as usual after
 * IDLE_TIMEOUT without interaction. The activity forwards onUserInteraction here.
 */
public class IdleTimerListener extends BaseController {
    private static final String TAG = CompassUtils.getAppPrefKey("IdleTimerListener");
    private static final long IDLE_TIMEOUT = 5 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idleTask = () -> setKeepScreenOn(false);

    public IdleTimerListener(Context context) {
        super(context);
    }

    public void onUserInteraction() {
        setKeepScreenOn(true);
        // Removing the task before posting it keeps only one pending, so the timeout always counts
        // from the latest interaction.
        this.handler.removeCallbacks(this.idleTask);
        this.handler.postDelayed(this.idleTask, IDLE_TIMEOUT);
    }

    @Override
    public void onResume() {
        onUserInteraction();
    }

    @Override
    public void onPause() {
        this.handler.removeCallbacks(this.idleTask);
    }

    private void setKeepScreenOn(boolean keepOn) {
        // Returns without doing anything when there is no activity reference, the activity has
        // been released or it has no window, so a task that runs late changes nothing.
        Activity activity = this.activityRef == null ? null : (Activity) this.activityRef.get();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Logger.debug(TAG, "keep screen on " + keepOn);
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
