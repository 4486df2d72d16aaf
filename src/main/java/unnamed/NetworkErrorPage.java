package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import com.huawei.compass.R;

/**
 * Tells that the map has no network: a dialog whose button opens the network settings. Shown
 * through DialogUtils, so it does not open while another dialog is up.
 */
public class NetworkErrorPage {
    private static final String TAG = CompassUtils.getAppPrefKey("NetworkErrorPage");

    private final Activity activity;

    public NetworkErrorPage(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        int[] texts = {R.string.compass_network_fail_tip, R.string.compass_map_network_error_message,
            R.string.hw_grantpermission_dlg_set, 0};
        DialogUtils.showDialog(activity, texts, this::openNetworkSettings, null, null);
    }

    private void openNetworkSettings() {
        try {
            activity.startActivity(new IntentWrapper(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "openNetworkSettings ActivityNotFoundException");
        }
    }
}
