/*
 * Builds the settings screen from an inflated layout and links its auto-calibrate switch to the
 * network permission environment data. On resume the stored permission is copied into the switch,
 * and each toggle writes it back while keeping the current use-always value. The switch's content
 * description follows its checked state. A back press while the current layer state is the
 * settings state moves the model to a new MainFeatureState.
 */
package com.huawei.compass.ui.page.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.huawei.compass.R;
import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.LayerStateEnvironmentData;
import com.huawei.compass.model.environmentdata.NetworkPremissionEnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.mainfeature.MainFeatureState;
import com.huawei.compass.model.state.setting.SettingState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;

/**
 * A simple {@link AbstractPage}.
 */
public class SettingPage extends AbstractPage {

    private static final String TAG = SettingPage.class.getSimpleName();

    private Switch mAutoCalibrateSwitch;

    public SettingPage(UiManager uiManager) {
        super(uiManager);

        View settingRoot = mUiManager.getInflater().inflate(R.layout.setting_layout);
        // The page's view is the setting_view child, not the inflated root; the switch is still
        // looked up from the root.
        mView = settingRoot.findViewById(R.id.setting_view);

        mAutoCalibrateSwitch = (Switch) settingRoot.findViewById(R.id.auto_calibrate_switch);
        // Sets the description once from the layout's initial checked state; after that the
        // listener keeps it in step.
        mAutoCalibrateSwitch.setContentDescription(setAutoCalibrateSwitchDescription(mAutoCalibrateSwitch
                .isChecked()));

        mAutoCalibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NetworkPremissionEnvironmentData networkPremissionEnvironmentData =
                        getModelManager().getEnvironmentData(NetworkPremissionEnvironmentData.class);
                // If the environment data is absent, a toggle only refreshes the description and
                // nothing is stored.
                if (null != networkPremissionEnvironmentData) {
                    // Passes getUseAlways back unchanged, so a toggle changes only the permission
                    // flag.
                    networkPremissionEnvironmentData.setData(networkPremissionEnvironmentData.getUseAlways(),
                            isChecked);
                }
                mAutoCalibrateSwitch.setContentDescription(setAutoCalibrateSwitchDescription(isChecked));
                mAutoCalibrateSwitch.setSelected(false);
            }
        });
    }

    /**
     * Despite its name, it sets nothing: it returns the on or off status string from the
     * activity's resources.
     */
    private String setAutoCalibrateSwitchDescription(boolean isChecked) {
        String autoCalibrateSwitchDescription;
        if (isChecked) {
            autoCalibrateSwitchDescription =
                    mUiManager.getActivity().getResources().getString(R.string.compass_auto_calibrate_status_on);
        } else {
            autoCalibrateSwitchDescription =
                    mUiManager.getActivity().getResources().getString(R.string.compass_auto_calibrate_status_off);
        }
        return autoCalibrateSwitchDescription;
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        LayerStateEnvironmentData layerStateEnvironmentData =
                getModelManager().getEnvironmentData(LayerStateEnvironmentData.class);

        // Handles back only when the stored layer-state name equals SettingState's simple name,
        // ignoring case. Missing data or a null name leave handled false, so the caller processes
        // the press.
        if ((null != layerStateEnvironmentData) && (layerStateEnvironmentData.get() != null)
                && (layerStateEnvironmentData.get().equalsIgnoreCase(SettingState.class.getSimpleName()))) {
            getModelManager().onLayerStateChanged(new MainFeatureState(getModelManager()));
            handled = true;
        }

        return handled;
    }

    @Override
    public void resume() {
        super.resume();

        NetworkPremissionEnvironmentData networkPremissionEnvironmentData =
                getModelManager().getEnvironmentData(NetworkPremissionEnvironmentData.class);
        if (null != networkPremissionEnvironmentData) {
            // setChecked fires the change listener when the value differs, which writes the same
            // permission back and refreshes the description.
            mAutoCalibrateSwitch.setChecked(networkPremissionEnvironmentData.getPremission());
        }
    }

    @Override
    public void pause() {
        super.pause();
    }

    /**
     * The page does not react to environment data changes.
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean applyImmediately) {
        // do nothing
    }

    /**
     * Layer state changes are also ignored here; leaving settings goes through onBackPressed.
     */
    @Override
    public void onLayerStateChanged(AbstractLayerState state) {
        // do nothing
    }
}
