/*
 * Inflates the map-mode entry tip layout and attaches it to this constraint layout when the view
 * is created from XML.
 */
package com.huawei.compass.ui.page.compass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.compass.R;

/**
 * 进入地图模式提示页控件
 */
public class MapEnterTip extends ConstraintLayout {
    public MapEnterTip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.map_enter_tip, this);
    }
}
