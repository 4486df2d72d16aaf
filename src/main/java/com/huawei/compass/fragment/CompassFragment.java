package com.huawei.compass.fragment;

import com.huawei.compass.R;

import unnamed.FragmentCompassBinding;

/**
 * The compass page of the main screen's pager. Only the page shown is read out by accessibility.
 */
public class CompassFragment extends BaseFragment<FragmentCompassBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compass;
    }

    @Override
    protected void initViews() {
        mBinding.getRoot().setContentDescription(getString(R.string.talkback_compass_screen));
        applyShown();
    }
}
