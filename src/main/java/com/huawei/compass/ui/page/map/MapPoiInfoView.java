/*
 * A detail card for a map point. It shows the point's name, latitude, longitude, direction and
 * distance in five text views, with theme-dependent icons and a close button. The child views come
 * from the generated binding fields, which are copied into fields once in the constructor.
 * setPoiInfo keeps the given info and copies its five values into the texts. applyTheme sends the
 * dark flag to the binding, swaps the four icon drawables and re-tints the close icon. What the
 * close button does is set by the caller through setCloseClickListener.
 */
package com.huawei.compass.ui.page.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.huawei.compass.R;

import unnamed.AppContextHolder;
import unnamed.MapPoiInfoViewBinding;

/**
 * 标点信息视图
 */
public class MapPoiInfoView extends ConstraintLayout {
    /** binding */
    private MapPoiInfoViewBinding binding;

    /** primaryText */
    private TextView primaryText;

    /** secondaryText */
    private TextView secondaryText;

    /** tertiaryText */
    private TextView tertiaryText;

    /** quaternaryText */
    private TextView quaternaryText;

    /** quinaryText */
    private TextView quinaryText;

    /** poiInfo */
    private MapPoiInfo poiInfo;

    /** distanceIcon */
    private ImageView distanceIcon;

    /** directionIcon */
    private ImageView directionIcon;

    /** latIcon  */
    private ImageView latIcon;

    /** lngIcon */
    private ImageView lngIcon;

    /** closeButton */
    private ImageView closeButton;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public MapPoiInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, and the binding's fields give direct access to its
        // children with no id lookups.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.map_poi_info_view, this, true);
        distanceIcon = binding.distanceIcon;
        directionIcon = binding.directionIcon;

        latIcon = binding.latIcon;
        lngIcon = binding.lngIcon;

        primaryText = binding.primaryText;
        secondaryText = binding.secondaryText;
        tertiaryText = binding.tertiaryText;
        quaternaryText = binding.quaternaryText;
        quinaryText = binding.quinaryText;

        closeButton = binding.closeButton;
    }

    /** 获取信息
     *
     * @return MapPoiInfo poiInfo
     */
    public MapPoiInfo getPoiInfo() {
        // Returns null until setPoiInfo has been called.
        return poiInfo;
    }

    /**
     * 设置右边的点击图片点击事件监听
     *
     * @param listener 右边的点击图片点击的事件监听
     */
    public void setCloseClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    /**
     * 设置彩色模式
     *
     * @param dark 色彩模式，true深色，false浅色
     */
    public void applyTheme(boolean dark) {
        // The binding receives the flag for whatever the layout binds to it. The icon drawables
        // are still set explicitly in both branches below.
        binding.setDark(dark);
        if (dark) {
            distanceIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_distance_dark));
            directionIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_direction_dark));
            latIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_lat_dark));
            lngIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_lng_dark));
            // The close icon is tinted with a theme colour rather than swapped for another
            // drawable.
            closeButton.setImageDrawable(
                AppContextHolder.getTintedDrawable(R.drawable.map_poi_close_btn,
                R.color.map_info_close_btn_x_color_dark));
        } else {
            distanceIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_distance));
            directionIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_direction));
            latIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_lat));
            lngIcon.setImageDrawable(
                AppContextHolder.getDrawable(R.drawable.poi_info_lng));
            closeButton.setImageDrawable(
                AppContextHolder.getTintedDrawable(R.drawable.map_poi_close_btn,
                R.color.map_info_close_btn_x_color));
        }
    }

    /**
     * 设置地图信息
     *
     * @param mapPoiInfo MapPoiInfo poiInfo
     */
    public void setPoiInfo(MapPoiInfo mapPoiInfo) {
        // The texts below are read from the stored field, so a null argument throws a
        // NullPointerException on the next line after the field has already been overwritten.
        this.poiInfo = mapPoiInfo;

        primaryText.setText(poiInfo.getName());
        // The mapping from texts to values is fixed: secondary shows latitude, tertiary longitude,
        // quaternary direction and quinary distance.
        secondaryText.setText(poiInfo.getLat());
        tertiaryText.setText(poiInfo.getLng());
        quaternaryText.setText(poiInfo.getDirection());
        quinaryText.setText(poiInfo.getDistance());
    }
}
