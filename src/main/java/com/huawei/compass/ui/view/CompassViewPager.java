package com.huawei.compass.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * The main screen's pager: page 0 the compass, page 1 the level.
 */
public class CompassViewPager extends HwViewPager {
    public CompassViewPager(Context context) {
        super(context);
    }

    public CompassViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
