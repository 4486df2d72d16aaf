/*
 * A two-option map layer picker. It inflates its own layout, gives each of the two item views an
 * icon and a label, and listens for clicks on both. A click marks that item as selected through
 * selectLayer and passes the matching MapLayerType to the registered listener. setEnabledState
 * sends the dark or light flag to the binding and to both items, and selectLayer keeps at most one
 * item highlighted. The listener is cast to MapFragment before it is called, so any listener that
 * is registered must be a MapFragment.
 */
package com.huawei.compass.ui.page.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.huawei.compass.R;
import com.huawei.compass.fragment.MapFragment;

import unnamed.AppContextHolder;
import unnamed.MapLayerSwitchViewBinding;

/**
 *图层切换视图
 */
public class MapLayerSwitchView extends LinearLayout implements View.OnClickListener {
    /** binding */
    private MapLayerSwitchViewBinding binding;

    /** baseItem */
    private MapLayerSwitchViewItem baseItem;

    /** graphicItem */
    private MapLayerSwitchViewItem graphicItem;

    /** layerListener */
    private LayerSwitchListener layerListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public MapLayerSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached to this view (attachToRoot true), so its children become children
        // of this LinearLayout, and the findViewById lookups below depend on that.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.map_layer_select_view, this, true);

        baseItem = findViewById(R.id.map_layer_base_item);
        baseItem.setOnClickListener(this);
        baseItem.setIcon(AppContextHolder.getDrawable(R.drawable.map_layer_base_icon));
        baseItem.setLabel(AppContextHolder.getString(R.string.compass_map_base_map));

        graphicItem = findViewById(R.id.map_layer_graphic_item);
        graphicItem.setOnClickListener(this);
        graphicItem.setIcon(AppContextHolder.getDrawable(R.drawable.map_layer_topographic_icon));
        graphicItem.setLabel(AppContextHolder.getString(R.string.compass_map_topographic_map));
    }

    /**
     * 设置彩色模式
     *
     * @param dark 色彩模式，true深色，false浅色
     */
    public void setEnabledState(boolean dark) {
        binding.setEnabledState(dark);
        // Each item is null-checked here before use, but selectLayer and onClick call the items
        // without a check.
        if (baseItem != null) {
            baseItem.setDark(dark);
        }
        if (graphicItem != null) {
            graphicItem.setDark(dark);
        }
    }

    /**
     * 设置图层被选中状态
     *
     * @param layerType LayerType
     */
    public void selectLayer(int layerType) {
        // Only values 1 and 3 do anything, and any other value leaves both items as they were. For
        // example, selectLayer(3) clears the base item and highlights the graphic item.
        if (MapLayerType.MAP_BASE_TYPE.getValue() == layerType) {
            baseItem.setLayerSelected(true);
            graphicItem.setLayerSelected(false);
        }

        if (MapLayerType.MAP_GRAPHIC_TYPE.getValue() == layerType) {
            baseItem.setLayerSelected(false);
            graphicItem.setLayerSelected(true);
        }
    }

    /**
     * 注册图层切换监听LayerSwitchListener，用于传递图层切换信息
     *
     * @param layerListener LayerSwitchListener
     */
    public void setLayerListener(LayerSwitchListener layerListener) {
        this.layerListener = layerListener;
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id, so only the two item ids registered in the constructor
        // lead to a layer change.
        switch (view.getId()) {
            case R.id.map_layer_base_item:
                MapLayerType layerType = MapLayerType.MAP_BASE_TYPE;
                // The highlight is updated before the listener runs, so it changes even when no
                // listener is registered.
                selectLayer(layerType.getValue());

                if (layerListener != null) {
                    // The listener is typed as LayerSwitchListener but is cast to MapFragment
                    // here, which means a listener of any other type fails at this cast.
                    MapFragment mapFragment = (MapFragment) layerListener;
                    mapFragment.setMapLayerType(layerType);
                }
                break;
            case R.id.map_layer_graphic_item:
                MapLayerType graphicLayerType = MapLayerType.MAP_GRAPHIC_TYPE;
                selectLayer(graphicLayerType.getValue());

                if (layerListener != null) {
                    MapFragment mapFragmentGraphic = (MapFragment) layerListener;
                    mapFragmentGraphic.setMapLayerType(graphicLayerType);
                }

                break;
            default:
                break;
        }
    }

    /** 图层类型枚举 */
    public enum MapLayerType {
        /** 基础图层 */
        MAP_BASE_TYPE(1),
        /** 地形图层 */
        MAP_GRAPHIC_TYPE(3);

        /**
         * The numeric code compared by selectLayer. The constants use 1 and 3, so no constant has
         * the value 2.
         */
        private int value;

        MapLayerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** LayerSwitchListener */
    public interface LayerSwitchListener {
        /**
         * Takes the chosen layer type.
         */
        void setMapLayerType(MapLayerType type);
    }
}
