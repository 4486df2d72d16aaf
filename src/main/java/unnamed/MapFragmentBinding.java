/*
 * Holds the views of the map screen's fragment layout and its dark-mode variable for MapFragment.
 * A concrete binding finds each view and passes it to the constructor, which stores it in a public
 * final field. Callers then read the views straight from those fields. The theme goes in through
 * setDarkMode, and mDarkMode keeps the value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.compass.ui.page.compass.MapCompassView;
import com.huawei.compass.ui.page.compass.MapCompassViewBack;
import com.huawei.compass.ui.page.map.MapLayerSwitchView;
import com.huawei.compass.ui.page.map.MapPoiInfoView;
import com.huawei.compass.ui.page.map.MapPoiTipView;
import com.huawei.hms.maps.MapView;

/**
 * The binding of fragment_map.xml, as the data-binding compiler makes it: a final field for each
 * view MapFragment reaches (named as MapFragment names them), and the layout's darkMode variable.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the view the concrete
     * binding found. It is marked never null, so callers use it without checks.
     */
    @NonNull
    public final ImageButton layerSwitchButton;

    @NonNull
    public final MapLayerSwitchView layerSwitchView;

    @NonNull
    public final TextView locationInfoText;

    @NonNull
    public final ImageButton mapBackButton;

    @NonNull
    public final MapCompassView mapCompassView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final MapPoiInfoView poiInfoView;

    @NonNull
    public final MapPoiTipView poiTipView;

    @NonNull
    public final MapCompassViewBack themedView;

    @NonNull
    public final ImageButton zoomInButton;

    @NonNull
    public final LinearLayout zoomLayout;

    @NonNull
    public final ImageButton zoomOutButton;

    /**
     * Last value given for the dark-mode variable; protected so the concrete binding can read it
     * when it binds.
     */
    protected boolean mDarkMode;

    /**
     * The concrete binding casts the views it found and passes them here; the parameter order must
     * match the argument order of that call.
     */
    protected MapFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton layerSwitchButton,
            MapLayerSwitchView layerSwitchView,
            TextView locationInfoText,
            ImageButton mapBackButton,
            MapCompassView mapCompassView,
            MapView mapView,
            MapPoiInfoView poiInfoView,
            MapPoiTipView poiTipView,
            MapCompassViewBack themedView,
            ImageButton zoomInButton,
            LinearLayout zoomLayout,
            ImageButton zoomOutButton) {
        super(bindingComponent, root, localFieldCount);
        this.layerSwitchButton = layerSwitchButton;
        this.layerSwitchView = layerSwitchView;
        this.locationInfoText = locationInfoText;
        this.mapBackButton = mapBackButton;
        this.mapCompassView = mapCompassView;
        this.mapView = mapView;
        this.poiInfoView = poiInfoView;
        this.poiTipView = poiTipView;
        this.themedView = themedView;
        this.zoomInButton = zoomInButton;
        this.zoomLayout = zoomLayout;
        this.zoomOutButton = zoomOutButton;
    }

    /**
     * Supplied by the concrete binding; callers change the theme through this rather than by
     * writing mDarkMode.
     */
    public abstract void setDarkMode(boolean darkMode);
}
