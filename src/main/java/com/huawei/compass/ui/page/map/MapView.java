package com.huawei.compass.ui.page.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * MapView
 */
public class MapView extends ImageView {
    /**
     * Default Construct
     *
     * @param context context
     */
    public MapView(Context context) {
        // Both constructors only delegate: this one is for code, and the AttributeSet one is for
        // inflation from XML.
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Construct with params
     *
     * @param context context
     * @param attrs attrs
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
