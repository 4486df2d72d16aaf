package com.huawei.compass.fragment;

import com.huawei.compass.R;

import unnamed.FragmentLevelBinding;

/**
 * The level page of the main screen's pager. Only the page shown is read out by accessibility.
 */
public class LevelFragment extends BaseFragment<FragmentLevelBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    protected void initViews() {
        mBinding.getRoot().setContentDescription(getString(R.string.talkback_level_meter_screen));
        applyShown();
    }
}
