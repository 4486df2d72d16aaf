package com.huawei.compass.fragment;

import android.view.View;

import com.huawei.compass.R;

import unnamed.FragmentLevelBinding;

/**
 * The level page of the main screen's pager. Only the page shown is read out by accessibility.
 */
public class LevelFragment extends BaseFragment<FragmentLevelBinding> {
    private boolean shown;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    protected void initViews() {
        mBinding.getRoot().setContentDescription(getString(R.string.talkback_level_meter_screen));
        applyShown();
    }

    public void onShow() {
        shown = true;
        applyShown();
    }

    public void onHide() {
        shown = false;
        applyShown();
    }

    private void applyShown() {
        if (mBinding != null) {
            mBinding.getRoot().setImportantForAccessibility(shown ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
