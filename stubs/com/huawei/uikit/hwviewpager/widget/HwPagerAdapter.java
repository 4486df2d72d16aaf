// Stand-in for the phone maker's uikit HwPagerAdapter: androidx PagerAdapter does the work.
package com.huawei.uikit.hwviewpager.widget;

import androidx.viewpager.widget.PagerAdapter;

public abstract class HwPagerAdapter extends PagerAdapter {
}
