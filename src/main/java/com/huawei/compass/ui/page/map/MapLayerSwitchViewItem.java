/*
 * One entry in the layer picker: an icon and a label whose styling depends on two flags, dark and
 * selected. Each setter stores its flag and then calls refreshStyle, which rebuilds the icon
 * background and the label colour from both flags together. The icon image and label text are set
 * separately and are not affected by either flag.
 */
package com.huawei.compass.ui.page.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.huawei.compass.R;

import unnamed.AppContextHolder;
import unnamed.MapLayerSwitchViewItemBinding;

/**
 * 图层切换Item视图，支持深色浅色模式。
图层切换item的样式分为高亮，常规两种，均支持深色浅色模式。
 */
public class MapLayerSwitchViewItem extends LinearLayout {
    /** binding */
    private MapLayerSwitchViewItemBinding binding;

    /** icon */
    private ImageView icon;

    /** label */
    private TextView label;

    /** dark */
    private boolean dark;

    /** selected */
    private boolean selected;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public MapLayerSwitchViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached to this view, so the icon and label lookups below find its
        // children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.map_layer_select_view_item, this, true);

        icon = findViewById(R.id.map_layer_item_img);
        label = findViewById(R.id.map_layer_item_text);
    }

    /** 刷新uI
     */
    private void refreshStyle() {
        // The selected state takes priority over the theme. A selected item gets the highlight
        // background and text colour whatever the dark flag is. Only an unselected item picks its
        // label colour from the dark flag.
        Drawable selectDrawable = AppContextHolder
            .getDrawable(R.drawable.shape_layer_switch_icon_select);
        Drawable normalDrawable = AppContextHolder
            .getDrawable(R.drawable.shape_layer_switch_icon);

        if (selected) {
            icon.setBackground(selectDrawable);
            label.setTextColor(
                    AppContextHolder.getColor(R.color.map_layer_select_view_text_color_select));
        } else {
            icon.setBackground(normalDrawable);

            if (dark) {
                label.setTextColor(
                        AppContextHolder.getColor(R.color.map_layer_select_view_text_color_dark));
            } else {
                label.setTextColor(
                        AppContextHolder.getColor(R.color.map_layer_select_view_text_color));
            }
        }
    }

    /**
     * 设置彩色模式
     *
     * @param dark 色彩模式，true深色，false浅色
     */
    public void setDark(boolean dark) {
        // The field must be set before refreshStyle runs, because refreshStyle reads this.dark and
        // not the parameter.
        this.dark = dark;
        binding.setDark(dark);
        refreshStyle();
    }

    /**
     * 设置图层图片
     *
     * @param drawable drawable
     */
    public void setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /**
     * 设置图层Label
     *
     * @param label label
     */
    public void setLabel(String label) {
        this.label.setText(label);
    }

    /**
     * 设置图层被选中状态
     *
     * @param selected selected
     */
    public void setLayerSelected(boolean selected) {
        // Stored before refreshing for the same reason: refreshStyle reads the field.
        this.selected = selected;
        refreshStyle();
    }
}
