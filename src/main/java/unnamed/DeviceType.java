/*
 * Lists the three device classes; each constant bundles its type value with primary, secondary,
 * layer and style adapters built once during enum initialization, and DeviceHelper picks one
 * constant and hands out its adapters.
 */
package unnamed;

import com.huawei.compass.R;

public enum DeviceType {
    PHONE(DeviceHelper.DEVICE_TYPE_PHONE),

    PAD(DeviceHelper.DEVICE_TYPE_PAD),

    FOLD(DeviceHelper.DEVICE_TYPE_FOLD);

    private LayerAdapter tertiaryAdapter;
    private SecondaryAdapter secondaryAdapter;
    private PrimaryAdapter primaryAdapter;
    private int typeValue;

    private StyleAdapter styleAdapter;

    /**
     * @param type device type value
     */
    DeviceType(int type) {
        // The same type value goes to each adapter and to the resource lookups below, which
        // resolveResourceId maps to no suffix, _pad or _fold; the constants are built in
        // declaration order when DeviceHelper's first selection touches the enum.
        typeValue = type;
        primaryAdapter = new PrimaryAdapter(type);

        DeviceHelper.getDimenId(R.dimen.horizontal_direction_offset, type);

        DeviceHelper.getDimenId(R.dimen.horizontal_latlng_offset, type);

        DeviceHelper.getDimenId(R.dimen.horizontal_camera_button_offset, type);

        DeviceHelper.getDimenId(R.dimen.horizontal_altitude_pressure_info_margin, type);

        secondaryAdapter = new SecondaryAdapter(type);
        tertiaryAdapter = new LayerAdapter(type);

        DeviceHelper.getStyleId(R.style.OpenRealTextSize, type);

        DeviceHelper.getDimenId(R.dimen.open_real_vertical_bias, type);

        DeviceHelper.getDimenId(R.dimen.open_real_max_font_scale, type);

        DeviceHelper.getDimenId(R.dimen.camera_container_margin_top, type);

        DeviceHelper.getDimenId(R.dimen.camera_scroll_view_width_percent, type);

        DeviceHelper.getDimenId(R.dimen.level_real_scroll_text_max_font_scale, type);

        DeviceHelper.getDimenId(R.dimen.camera_btn_margin_bottom, type);

        styleAdapter = new StyleAdapter(type);
    }

    StyleAdapter getStyleAdapter() {
        return styleAdapter;
    }

    int getTypeValue() {
        return typeValue;
    }

    LayerAdapter getTertiaryAdapter() {
        return tertiaryAdapter;
    }

    PrimaryAdapter getPrimaryAdapter() {
        return primaryAdapter;
    }

    SecondaryAdapter getSecondaryAdapter() {
        return secondaryAdapter;
    }
}
