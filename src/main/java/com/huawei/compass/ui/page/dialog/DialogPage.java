package com.huawei.compass.ui.page.dialog;

import android.app.AlertDialog;

import com.huawei.compass.R;
import com.huawei.compass.controller.DialogController;
import com.huawei.compass.model.environmentdata.DialogEnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.util.DialogUtil;
import com.huawei.compass.util.HwLog;
import com.huawei.compass.util.SensorUtil;

/**
 * Opens and dismisses the network and magnetometer dialogs in response to dialog data from the
 * model.
 */
public class DialogPage extends AbstractPage {

    /**
     * Held so a later cancel action can dismiss it. Null when no network dialog is held.
     */
    private AlertDialog mNetworkDialog;

    public DialogPage(UiManager uiManager) {
        super(uiManager);
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean applyImmediately) {
        if (environmentData instanceof DialogEnvironmentData) {
            HwLog.d("TAG", "managerDialog---");
            managerDialog((DialogEnvironmentData) environmentData);
        }
    }

    @Override
    public void onLayerStateChanged(AbstractLayerState abstractLayerState) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void managerDialog(DialogEnvironmentData environmentData) {
        // Type 2 with action 1 opens the network dialog, and with action 3 dismisses it. Type 3
        // goes straight on. Any other type returns without touching any dialog.
        switch (environmentData.getDialogType()) {
            case 2:
                switch (environmentData.getAction()) {
                    case 1:
                        openUseNetworkDialog();
                        break;
                    case 3:
                        cancelUseNetworkDialog();
                        break;
                    default:
                }
                break;
            case 3:
                break;
            default:
                return;
        }
        // Both dialog types continue here; the magnetometer dialog only opens when the sensor is missing
        switch (environmentData.getAction()) {
            case 1:
                openCheckmagnetometerDialog();
                break;
            default:
        }
    }

    private void openCheckmagnetometerDialog() {
        DialogUtil.DialogButtonClickListener positiveListener = new DialogUtil.DialogButtonClickListener() {
            @Override
            public void check(boolean isChecked) {

            }

            @Override
            public void onClick() {
                // The dialog's single button closes the whole activity.
                getUiManager().getActivity().finish();
            }
        };
        if (mUiManager.getActivity() != null) {
            int titleId = R.string.check_magnetometer_dialog_title;
            int contentId = R.string.check_magnetometer_dialog_content;
            // Shown only on a device without a magnetometer. Otherwise the request does nothing.
            if (!SensorUtil.supportMagnetometerSensor(mUiManager.getActivity())) {
                DialogUtil.showDialog(mUiManager.getActivity(), titleId, contentId, 0,
                        R.string.check_magnetometer_dialog_positive_btn, 0,
                        positiveListener, null, null, null);
            }
        }
    }

    private void openUseNetworkDialog() {
        DialogUtil.DialogButtonClickListener positiveListener = new DialogUtil.DialogButtonClickListener() {
            // Stores the checkbox state reported through check() until the positive button is
            // pressed.
            private boolean mChecked = false;

            @Override
            public void check(boolean isChecked) {
                mChecked = isChecked;
            }

            @Override
            public void onClick() {
                getDialogController().hideUseNetworkDialog(mChecked, true);
            }
        };
        // Passed for the cancel button and the last two listener slots of showCheckboxDialog.
        DialogUtil.DialogButtonClickListener negativeListener = new DialogUtil.DialogButtonClickListener() {
            private boolean mChecked = false;

            @Override
            public void check(boolean isChecked) {

            }

            @Override
            public void onClick() {
                getDialogController().hideUseNetworkDialog(mChecked, false);
            }
        };
        if (mUiManager.getActivity() != null) {
            int titleId = R.string.use_network_dialog_title;
            int contentId = R.string.use_network_dialog_content;
            int summaryId = R.string.use_network_dialog_summary;
            // Without a pressure sensor, the location wording is used and summary id 0 is passed
            // in place of the summary.
            if (!SensorUtil.supportPressureSensor(mUiManager.getActivity())) {
                titleId = R.string.use_location_dialog_title;
                contentId = R.string.use_location_dialog_content;
                summaryId = 0;
            }
            mNetworkDialog = DialogUtil.showCheckboxDialog(mUiManager.getActivity(), titleId, contentId, summaryId,
                    R.string.use_network_dialog_checkbox_content, R.string.use_network_dialog_positive_btn,
                    android.R.string.cancel, positiveListener, negativeListener, negativeListener, negativeListener);
        }
    }

    private void cancelUseNetworkDialog() {
        if (mNetworkDialog != null) {
            mNetworkDialog.dismiss();
            // Cleared so a repeated cancel does nothing.
            mNetworkDialog = null;
        }
    }

    private DialogController getDialogController() {
        return getControllerManager().getController(DialogController.class);
    }
}
