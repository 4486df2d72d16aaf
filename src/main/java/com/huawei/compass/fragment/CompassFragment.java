package com.huawei.compass.fragment;

import android.view.View;

import com.huawei.compass.R;

import unnamed.FragmentCompassBinding;

/**
 * The compass page of the main screen's pager. Only the page shown is read out by accessibility.
 */
public class CompassFragment extends BaseFragment<FragmentCompassBinding> {
    private boolean shown;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compass;
    }

    @Override
    protected void initViews() {
        mBinding.getRoot().setContentDescription(getString(R.string.talkback_compass_screen));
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
