/*
 * Builds the text for a full-screen privacy consent screen and keeps a night-mode flag current.
 * initViews obtains the view model, attaches the agree action to it and posts the first night-mode
 * state. bindViewModel then fills the view model with both click actions, the reminder line and
 * the body text, so it depends on initViews having assigned viewModel first.
 */
package com.huawei.compass.fragment.privacy;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;
import com.huawei.compass.fragment.BaseFragment;

import unnamed.AppContextHolder;
import unnamed.DisplayUtils;
import unnamed.Logger;
import unnamed.PrivacyBinding;
import unnamed.SensorUtil;

public class PrivacyFragment extends BaseFragment<PrivacyBinding> {
    private PrivacyViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privacy;
    }

    @Override
    protected void
    bindViewModel() {
        // 取消
        viewModel.exitClick.setValue(new ExitClickAction(this));

        // 同意并继续
        viewModel.agreeClick.setValue(new AgreeClickAction(this));

        // 提示语
        String remindText = String.format(getString(R.string.compass_privacy_remind_agree_content),
                getString(R.string.compass_privacy_btn_agree));
        viewModel.remindText.setValue(remindText);
        // 设置弹窗内容文本，包括必要字段，是否联网相关
        if (!SensorUtil.hasPressureSensor(getContext())) {
            viewModel.contentText.setValue(
                    new SpannableStringBuilder(getString(R.string.compass_privacy_content_no_pressure)));
        } else {
            String contentFormat = getString(R.string.compass_privacy_content);
            String netWorkText = getString(R.string.compass_privacy_connect_internet);
            String content = String.format(contentFormat, netWorkText);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // The colour is fixed from the night-mode state when the text is built.
            // onConfigurationChanged only reposts isNightMode and does not rebuild this span.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    DisplayUtils.isNightMode(getContext())
                            ? AppContextHolder.getColor(R.color.color_dbffffff)
                            : AppContextHolder.getColor(R.color.color_e5000000));
            // Both spans cover the first occurrence of netWorkText in the formatted content. For
            // example, if it starts at index 12 and is 8 characters long, the range is [12, 20).
            // This depends on contentFormat actually inserting netWorkText.
            int start = content.indexOf(netWorkText);
            int end = start + netWorkText.length();
            builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewModel.contentText.setValue(builder);
        }
    }

    @Override
    protected void
    initViews() {
        Logger.info("PrivacyFragment", "initViews");
        viewModel = getViewModel(PrivacyViewModel.class);
        AgreeClickAction.attach(viewModel);
        viewModel.isNightMode.postValue(DisplayUtils.isNightMode(CompassApp.getAppContext()));
    }

    @Override
    public void
    onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reposted on every configuration change so observers pick up a switch between day and
        // night themes while the screen stays open.
        viewModel.isNightMode.postValue(DisplayUtils.isNightMode(CompassApp.getAppContext()));
    }

    @Override
    public boolean
    isFullScreen() {
        return true;
    }
}
