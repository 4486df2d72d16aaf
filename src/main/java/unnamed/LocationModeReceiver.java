/*
 * Reacts only to the android.location.MODE_CHANGED broadcast action by logging it and calling
 * LifecycleHelper.onLocationModeChanged; it ignores intents with any other action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class LocationModeReceiver extends SafeReceiver
{
    @Override
    public void handleIntent(final Context context, final Intent intent) {
        // TextUtils.equals tolerates a null action, which simply counts as a mismatch.
        if (!TextUtils.equals("android.location.MODE_CHANGED", intent.getAction())) {
            return;
        }
        Logger.log("BroadcastUtil", "onReceive location mode is change");
        LifecycleHelper.onLocationModeChanged();
    }
}
