// Stand-in for the phone maker's uikit HwViewPager: androidx ViewPager does the paging.
package com.huawei.uikit.hwviewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HwViewPager extends ViewPager {
    public HwViewPager(Context context) {
        super(context);
    }

    public HwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    }
}
