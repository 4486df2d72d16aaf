package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Registered for connectivity changes: tells its listener when the network is lost or back.
 */
public class NetworkReceiver extends SafeReceiver {
    private NetworkListener networkListener;

    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        if (networkListener == null) {
            return;
        }
        if (DisplayUtils.isNetworkAvailable(context)) {
            networkListener.onNetworkRestored();
        } else {
            networkListener.onNetworkFailed();
        }
    }

    /**
     * What the receiver tells of the network.
     */
    public interface NetworkListener {
        void onNetworkFailed();

        void onNetworkRestored();
    }
}
