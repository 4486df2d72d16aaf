/*
 * Keeps a set of active dialog keys and reports dialog requests to the model's
 * DialogEnvironmentData by calling setAction with a code per dialog, passing 1 as the second
 * argument where a key is added and 3 where one is removed. The keys "use_location_use_network",
 * "no_pressure_use_location" and "open_location" pair with codes 8, 9 and 11, and the magnetometer
 * check uses code 3. Recording keys lets later calls skip repeats or pick what to dismiss. Methods
 * that post an action return early when getModelManager gives null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.compass.model.AbstractModelManager;
import com.huawei.compass.model.environmentdata.DialogEnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;

import java.util.Vector;

public class LocationDialogController
        extends BaseController {
    private static final String TAG = CompassUtils.getAppPrefKey("DialogController");
    /**
     * Keys of dialogs currently posted; every add is guarded by a contains check or a prior
     * remove, so each key appears at most once.
     */
    private Vector activeDialogs = new Vector();

    /**
     * Posts code 3 with 1 only when the device lacks a magnetic sensor and the key is not yet
     * recorded, so it reports at most once until the key is removed.
     */
    public void checkMagnetometer() {
        AbstractModelManager abstractModelManager = this.getModelManager();
        if (abstractModelManager == null) {
            return;
        }
        if (!SensorUtil.hasMagneticSensor(abstractModelManager.getContext()) && !this.activeDialogs.contains("check_magnetometer")) {
            AbstractModelManager abstractModelManager2 = this.getModelManager();
            if (abstractModelManager2 != null) {
                abstractModelManager2.getEnvironmentData(DialogEnvironmentData.class).setAction(3, 1);
                this.activeDialogs.add("check_magnetometer");
            }
        }
    }

    public LocationDialogController(Context context) {
        super(context);
    }

    public void showLocationDialog() {
        AbstractModelManager abstractModelManager = this.getModelManager();
        if (abstractModelManager == null) {
            return;
        }
        // A usable pressure sensor selects code 8, otherwise code 9; notifyDialog ignores the
        // request if that key is already active.
        if (SensorUtil.hasUsablePressureSensor(this.context)) {
            this.notifyDialog("use_location_use_network", 8);
        } else {
            this.notifyDialog("no_pressure_use_location", 9);
        }
    }

    /**
     * Reverse of the key-to-code pairing; any other code is logged and yields an empty string.
     */
    public String getDialogKey(int action) {
        if (action == 8) {
            return "use_location_use_network";
        }
        if (action == 9) {
            return "no_pressure_use_location";
        }
        if (action == 11) {
            return "open_location";
        }
        Logger.info(TAG, "other");
        return "";
    }

    /**
     * Acts only on an active key: posts the code with 3, and for "open_location" also opens the
     * system location settings before the key is dropped.
     */
    public void hideDialog(String key, int action) {
        if (!this.activeDialogs.contains(key)) {
            return;
        }
        AbstractModelManager abstractModelManager = this.getModelManager();
        if (abstractModelManager == null) {
            return;
        }
        abstractModelManager.getEnvironmentData(DialogEnvironmentData.class).setAction(action, 3);
        if (TextUtils.isEmpty(key)) {
            this.activeDialogs.remove(key);
            return;
        }
        if (key.equals("open_location")) {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            IntentWrapper intentWrapper = new IntentWrapper(intent);
            intentWrapper.setPackage("com.android.settings");
            // Android requires the new-task flag when an activity is started from a context that
            // is not itself an activity.
            intentWrapper.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intentWrapper);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Logger.error(TAG, "hideDialog, exception: ");
            }
        }
        this.activeDialogs.remove(key);
    }

    /**
     * Closes at most one dialog per call, checked in the fixed order of codes 8, 9, 11, and unlike
     * hideDialog never opens settings. With nothing active it logs and leaves the model untouched.
     */
    public void dismissActiveDialog() {
        AbstractModelManager abstractModelManager = this.getModelManager();
        int action = 0;
        if (abstractModelManager == null) {
            return;
        }
        DialogEnvironmentData dialogEnvironmentData = abstractModelManager.getEnvironmentData(DialogEnvironmentData.class);
        String key = null;
        if (this.activeDialogs.contains("use_location_use_network")) {
            action = 8;
            key = "use_location_use_network";
        } else if (this.activeDialogs.contains("no_pressure_use_location")) {
            action = 9;
            key = "no_pressure_use_location";
        } else if (this.activeDialogs.contains("open_location")) {
            action = 11;
            key = "open_location";
        } else {
            Logger.info(TAG, "other");
            return;
        }
        dialogEnvironmentData.setAction(action, 3);
        this.activeDialogs.remove(key);
    }

    /**
     * Forgets the key locally without posting any action to the model.
     */
    public void removeDialog(String key) {
        if (!this.activeDialogs.contains(key)) {
            return;
        }
        this.activeDialogs.remove(key);
    }

    /**
     * Always re-posts, even for an active key, by removing and re-adding it; if the model manager
     * is null, the key stays removed.
     */
    public void showDialog(String key, int action) {
        this.activeDialogs.remove(key);
        AbstractModelManager abstractModelManager = this.getModelManager();
        if (abstractModelManager == null) {
            return;
        }
        abstractModelManager.getEnvironmentData(DialogEnvironmentData.class).setAction(action, 1);
        this.activeDialogs.add(key);
    }

    public void notifyDialog(String key, int action) {
        // Unlike showDialog, this does nothing while the key is already active.
        if (this.activeDialogs.contains(key)) {
            return;
        }
        AbstractModelManager abstractModelManager = this.getModelManager();
        if (abstractModelManager == null) {
            return;
        }
        abstractModelManager.getEnvironmentData(DialogEnvironmentData.class).setAction(action, 1);
        this.activeDialogs.add(key);
    }

    /**
     * Returns true only when network permission is granted and location is off, after posting
     * "open_location"; showDialog re-posts it on every such call.
     */
    public boolean checkOpenLocation() {
        AbstractModelManager abstractModelManager = this.getModelManager();
        if (abstractModelManager == null) {
            return false;
        }
        NetworkPremissionEnvironmentData networkPremissionEnvironmentData = abstractModelManager.getEnvironmentData(NetworkPremissionEnvironmentData.class);
        if (networkPremissionEnvironmentData.getPremission() && !DisplayUtils.isLocationEnabled(this.context)) {
            this.showDialog("open_location", 11);
            return true;
        }
        return false;
    }
}
