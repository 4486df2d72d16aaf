/*
 * A compact tip for a map point. It shows the point's name, latitude and longitude, plus a close
 * button and a settings button whose click handlers are supplied by the caller. After every layout
 * pass it reports its current height to an optional listener. The bottom margin of its data block
 * can be moved by an offset added to a dimension resource. applyTheme swaps the icons, the close
 * tint and the tip image background for dark or light mode.
 */
package com.huawei.compass.ui.page.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.huawei.compass.R;

import unnamed.AppContextHolder;
import unnamed.HeightChangeListener;
import unnamed.MapPoiTipViewBinding;
import unnamed.MultiWindowParams;

/**
 * 标点Tip视图
 */
public class MapPoiTipView extends ConstraintLayout {
    /** binding */
    private MapPoiTipViewBinding binding;

    /** nameText */
    private TextView nameText;

    /** latText */
    private TextView latText;

    /** lngText */
    private TextView lngText;

    /** poiInfo */
    private MapPoiInfo poiInfo;

    /** closeButton */
    private ImageView closeButton;

    /** settingButton */
    private Button settingButton;

    /** latIcon */
    private ImageView latIcon;

    /** lngIcon */
    private ImageView lngIcon;

    /** tipImage */
    private ImageView tipImage;

    /** HeightChangeListener */
    private HeightChangeListener heightListener;

    /** dataLayout */
    private LinearLayout dataLayout;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public MapPoiTipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached to this view, so the findViewById calls below find its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.map_poi_tip_view, this, true);

        latIcon = findViewById(R.id.poi_lat_imgv);
        lngIcon = findViewById(R.id.poi_lng_imgv);
        tipImage = findViewById(R.id.image_tip);

        nameText = findViewById(R.id.poi_name_text);
        latText = findViewById(R.id.poi_lat_text);
        lngText = findViewById(R.id.poi_lng_text);

        closeButton = findViewById(R.id.poi_tip_close_btn);

        settingButton = findViewById(R.id.setting_btn);
        dataLayout = findViewById(R.id.tip_data_layout);
    }

    /**
     * Runs on every layout pass, even when the bounds did not change, so the listener may receive
     * the same height many times.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (heightListener != null) {
            // Called after super.onLayout, so getHeight() already reflects the new bounds.
            heightListener.onHeightChanged(getHeight());
        }
    }

    /**
     * 设置tip底部高度
     *
     * @param offsetPx 偏移
     */
    public void setBottomOffset(int offsetPx) {
        // The cast needs dataLayout's params to be ConstraintLayout params. The margin is always
        // the base dimension plus this offset, not the old margin plus the offset, so calling it
        // twice with 10 gives base plus 10, not base plus 20. For example, a base of 24 px and an
        // offset of 10 give a margin of 34 px, and a negative offset lowers it.
        ConstraintLayout.LayoutParams params = (LayoutParams) dataLayout.getLayoutParams();
        params.bottomMargin
                = (int) MultiWindowParams.getDimension(R.dimen.map_info_tip_bottom) + offsetPx;
        // The params are assigned back so that the view is laid out again with the new margin.
        dataLayout.setLayoutParams(params);
    }

    /** 返回poi信息
     *
     * @return poiInfo
     */
    public MapPoiInfo getPoiInfo() {
        // Null until setPoiInfo is called.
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
        binding.setDark(dark);
        if (dark) {
            latIcon.setImageDrawable(AppContextHolder.getDrawable(R.drawable.poi_info_lat_dark));
            lngIcon.setImageDrawable(AppContextHolder.getDrawable(R.drawable.poi_info_lng_dark));

            closeButton.setImageDrawable(AppContextHolder.getTintedDrawable(R.drawable.map_poi_close_btn,
                R.color.map_info_close_btn_x_color_dark));
            // The tip image is changed through its background resource, while the other icons are
            // changed through their image drawables.
            tipImage.setBackgroundResource(R.drawable.ic_public_alt_fail_white);
        } else {
            latIcon.setImageDrawable(AppContextHolder.getDrawable(R.drawable.poi_info_lat));

            lngIcon.setImageDrawable(AppContextHolder.getDrawable(R.drawable.poi_info_lng));

            closeButton.setImageDrawable(AppContextHolder.getTintedDrawable(R.drawable.map_poi_close_btn,
                R.color.map_info_close_btn_x_color));
            tipImage.setBackgroundResource(R.drawable.ic_public_alt_fail);
        }
    }

    /**
     * 设置Poi信息
     *
     * @param mapPoiInfo MapPoiInfo poiInfo
     */
    public void setPoiInfo(MapPoiInfo mapPoiInfo) {
        // The texts are read from the stored field, so the argument must not be null.
        this.poiInfo = mapPoiInfo;

        nameText.setText(poiInfo.getName());
        latText.setText(poiInfo.getLat());
        lngText.setText(poiInfo.getLng());
    }

    /**
     * 设置HeightChange监听器
     *
     * @param listener 监听器
     */
    public void setHeightListener(HeightChangeListener listener) {
        // Passing null stops the height reports from onLayout.
        this.heightListener = listener;
    }

    /**
     * 设置SettingButton监听器
     *
     * @param listener 监听器
     */
    public void setSettingClickListener(View.OnClickListener listener) {
        settingButton.setOnClickListener(listener);
    }
}
