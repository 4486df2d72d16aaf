/*
 * Holds the ten views of the POI info card and its dark variable for MapPoiInfoView. The concrete
 * binding looks up the icons and texts by id and passes them to the constructor. The constructor
 * stores each one in a public final field. The theme goes in through setDark, and mDark keeps the
 * value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of map_poi_info_view.xml, as the data-binding compiler makes it: a final field for
 * each view MapPoiInfoView reaches (named as it names them), and the layout's dark variable.
 */
public abstract class MapPoiInfoViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, and marked never null, so callers
     * use it without checks.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView directionIcon;

    @NonNull
    public final ImageView distanceIcon;

    @NonNull
    public final ImageView latIcon;

    @NonNull
    public final ImageView lngIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView quaternaryText;

    @NonNull
    public final TextView quinaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * Last value given for dark; protected so the concrete binding reads it when choosing the
     * background.
     */
    protected boolean mDark;

    /**
     * Argument order at the concrete binding's call must match this parameter order, or views land
     * in the wrong fields.
     */
    protected MapPoiInfoViewBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeButton,
            ImageView directionIcon,
            ImageView distanceIcon,
            ImageView latIcon,
            ImageView lngIcon,
            TextView primaryText,
            TextView quaternaryText,
            TextView quinaryText,
            TextView secondaryText,
            TextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.directionIcon = directionIcon;
        this.distanceIcon = distanceIcon;
        this.latIcon = latIcon;
        this.lngIcon = lngIcon;
        this.primaryText = primaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Supplied by the concrete binding; the theme is changed through this rather than by writing
     * mDark.
     */
    public abstract void setDark(boolean dark);
}
