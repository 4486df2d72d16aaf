package com.huawei.compass.ui.page.dialog;

import android.app.AlertDialog;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.DialogEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;

import unnamed.ActivityBinding;
import unnamed.CompassUtils;
import unnamed.DialogUtils;
import unnamed.DismissCallback;
import unnamed.LayerStateController;
import unnamed.LocationDialogController;
import unnamed.Logger;
import unnamed.SensorUtil;

/**
 * Opens and dismisses the location and magnetometer dialogs in response to dialog data from the
 * model.
 */
public class DialogPage extends ActivityBinding {
    private static final String TAG = CompassUtils.getAppPrefKey("DialogPage");

    /**
     * Held so a later cancel action can dismiss it. Null when no network dialog is held.
     */
    private AlertDialog mNetworkDialog;

    public DialogPage(LayerStateController layerStateController) {
        super(layerStateController);
    }

    @Override
    public void onEnvironmentChanged(EnvironmentData environmentData, boolean applyImmediately) {
        super.onEnvironmentChanged(environmentData, applyImmediately);
        if (environmentData instanceof DialogEnvironmentData) {
            Logger.debug(TAG, "managerDialog---");
            managerDialog((DialogEnvironmentData) environmentData);
        }
    }

    private void managerDialog(DialogEnvironmentData environmentData) {
        // Types 8, 9 and 11 with action 1 open their location dialog, and with action 3 dismiss
        // it. Type 3 goes straight on. Any other type returns without touching any dialog.
        switch (environmentData.getDialogType()) {
            case 8:
            case 9:
            case 11:
                switch (environmentData.getAction()) {
                    case 1:
                        openUseNetworkDialog(environmentData.getDialogType());
                        break;
                    case 3:
                        cancelUseNetworkDialog();
                        break;
                    default:
                }
                return;
            case 3:
                break;
            default:
                return;
        }
        // The magnetometer dialog only opens when the sensor is missing
        switch (environmentData.getAction()) {
            case 1:
                openCheckmagnetometerDialog();
                break;
            default:
        }
    }

    private void openCheckmagnetometerDialog() {
        // The dialog's single button closes the whole activity.
        DismissCallback positiveListener = () -> activity.finish();
        if (activity != null) {
            int titleId = R.string.check_magnetometer_dialog_title;
            int contentId = R.string.check_magnetometer_dialog_content;
            // Shown only on a device without a magnetometer. Otherwise the request does nothing.
            if (!SensorUtil.hasMagneticSensor(activity)) {
                DialogUtils.showDialog(activity, new int[] {titleId, contentId,
                        R.string.check_magnetometer_dialog_positive_btn, 0},
                        positiveListener, null, null);
            }
        }
    }

    private void openUseNetworkDialog(int dialogType) {
        final String key = getDialogController().getDialogKey(dialogType);
        // Type 11 opens the location settings; types 8 and 9 allow location and network use.
        DismissCallback positiveListener = () -> {
            if (dialogType != 11) {
                NetworkPremissionEnvironmentData data =
                        getModelManager().getEnvironmentData(NetworkPremissionEnvironmentData.class);
                data.setData(true);
            }
            getDialogController().hideDialog(key, dialogType);
        };
        // Passed for the cancel button and for cancelling the dialog.
        DismissCallback negativeListener = () -> getDialogController().removeDialog(key);
        if (activity != null) {
            int titleId = R.string.use_network_dialog_title;
            int contentId = R.string.use_network_dialog_content;
            int positiveId = R.string.use_network_dialog_positive_btn;
            // Without a pressure sensor (type 9), the location wording is used.
            if (dialogType == 9) {
                titleId = R.string.use_location_dialog_title;
                contentId = R.string.use_location_dialog_content;
            } else if (dialogType == 11) {
                titleId = R.string.open_location_dialog_title;
                contentId = R.string.open_location_dialog_content;
                positiveId = R.string.open_location_dialog_positive_btn;
            }
            AlertDialog dialog = DialogUtils.showDialog(activity, new int[] {titleId, contentId, positiveId, 0},
                    positiveListener, negativeListener, negativeListener);
            // A refused dialog (another one is showing) keeps the held one dismissable.
            if (dialog != null) {
                mNetworkDialog = dialog;
            }
        }
    }

    private void cancelUseNetworkDialog() {
        if (mNetworkDialog != null) {
            DialogUtils.dismissDialog(mNetworkDialog);
            // Cleared so a repeated cancel does nothing.
            mNetworkDialog = null;
        }
    }

    private LocationDialogController getDialogController() {
        return getComponentManager().getController(LocationDialogController.class);
    }
}
