package com.huawei.compass.ui.page.mainfeature;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.compass.ui.baseview.horzontallistview.HorizontalListView;

/**
 * Navigation bar for compass.
 */
public class NavigationBar extends HorizontalListView {

    /**
     * Constructor with 2 parameters.
     * 
     * @param context
     *            The context.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view
     */
    public NavigationBar(Context context, AttributeSet attrs) {
        // Android's layout inflater calls this two-argument constructor. Without it, inflating the
        // bar from XML fails.
        super(context, attrs);
    }
}
