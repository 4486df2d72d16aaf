/*
 * Builds the settings screen. It sets up the toolbar as the action bar with up navigation and a
 * title, pads the views for the status bar, navigation bar and system bar insets, and shows an
 * altitude switch whose state mirrors privacy acceptance. It also fills two introduction texts;
 * the second one depends on a system property read once when the class loads.
 */
package com.huawei.compass.fragment;

import android.app.ActionBar;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.compass.R;

import unnamed.AppContextHolder;
import unnamed.CompassUtils;
import unnamed.DeviceHelper;
import unnamed.DisplayUtils;
import unnamed.FragmentSettingBinding;
import unnamed.MultiWindowParams;
import unnamed.SettingTextHelper;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    /**
     * Read once at class initialisation with a default of false; it selects the wording of the
     * second introduction.
     */
    private static final boolean DIRECT_CONNECTION_VENDOR =
            SystemPropertiesEx.getBoolean("huawei.weather.direct_connection_vendor", false);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {
        getActivity().setActionBar(mBinding.toolbar);
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.compass_click_setting);
        }
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.toolbar.setPadding(0, MultiWindowParams.getStatusBarHeight(
                AppContextHolder.getContext()), 0, 0);
        Rect rect = DisplayUtils.getSystemBarInsets();
        // The root is padded left and right by the system bar insets and at the bottom by the
        // navigation bar height, so content clears both bars.
        mBinding.getRoot().setPadding(rect.left, 0, rect.right,
                MultiWindowParams.getNavigationBarHeight(AppContextHolder.getContext()));
        mBinding.getRoot().getContext().setTheme(33947656);
        mBinding.toolbar.setNavigationOnClickListener(new SettingNavigationListener(this));
        // The switch starts checked only when privacy is accepted, and its spoken description
        // follows that state; the listener is attached afterwards, so this initial setChecked does
        // not trigger it.
        boolean checked = CompassUtils.isPrivacyAccepted(getHostActivity());
        mBinding.altitudeSwitch.setChecked(checked);
        mBinding.altitudeSwitch.setContentDescription(mBinding.altitudeSwitch.isChecked()
                ? AppContextHolder.getString(R.string.altitude_calibration_status_on)
                : AppContextHolder.getString(R.string.altitude_calibration_status_off));
        mBinding.altitudeSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this));
        mBinding.firstIntroduction.setText(
                AppContextHolder.getContext()
                        .getString(R.string.setting_introduction_1_new, SettingTextHelper.getSettingText(1)));
        // With the property false, the second text uses the helper's setting text 2; with it true,
        // an alternative string is formatted with the number 2.
        if (!DIRECT_CONNECTION_VENDOR) {
            mBinding.secondIntroduction.setText(
                    AppContextHolder.getContext()
                            .getString(R.string.setting_introduction_second,
                                    SettingTextHelper.getSettingText(2)));
        } else {
            mBinding.secondIntroduction.setText(
                    AppContextHolder.getContext().getString(R.string.setting_introduction_second_sp, 2));
        }
        // Uses the tablet or phone dimension for the first introduction's top margin; the cast
        // truncates any fraction of a pixel.
        int margin = (int)
                AppContextHolder.getContext().getResources().getDimension(DeviceHelper.isTabletDevice()
                        ? R.dimen.setting_content_title_margin_pad
                        : R.dimen.setting_content_title_margin);
        ViewGroup.LayoutParams layoutParams = mBinding.firstIntroduction.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = margin;
            mBinding.firstIntroduction.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void releaseResources() {
    }
}
