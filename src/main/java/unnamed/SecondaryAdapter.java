/*
 * Gives the latitude and longitude placement values and the altitude-pressure width for one mode,
 * reading each from the application's Resources when asked.
 */
package unnamed;

import android.content.res.Resources;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

public class SecondaryAdapter {
    /**
     * Resource ids from DeviceHelper.getDimenId, not sizes. The bias and percent entries are read
     * with getDimension, like the margin.
     */
    private final int margin;
    private final int latitudeBias;
    private final int longitudeBias;
    private final int altPressureWidthPercent;

    /**
     * Only resource ids are chosen per mode here. Values are read on every call, so current
     * configuration applies.
     */
    SecondaryAdapter(int mode) {
        this.margin = DeviceHelper.getDimenId(R.dimen.latitude_data_margin, mode);
        this.latitudeBias = DeviceHelper.getDimenId(R.dimen.latitude_horizontal_bias, mode);
        this.longitudeBias = DeviceHelper.getDimenId(R.dimen.longitude_horizontal_bias, mode);
        this.altPressureWidthPercent = DeviceHelper.getDimenId(R.dimen.alt_pressure_container_width_percent, mode);
    }

    /**
     * getDimension returns an unrounded float in pixels, so no rounding happens here.
     */
    public float getDataMarginStart() {
        return CompassApp.getAppContext().getResources().getDimension(this.margin);
    }

    public float getLatitudeLayoutValue() {
        return CompassApp.getAppContext().getResources().getDimension(this.latitudeBias);
    }

    public float getLongitudeLayoutValue() {
        return CompassApp.getAppContext().getResources().getDimension(this.longitudeBias);
    }

    /**
     * Both branches use the same Resources and only the id differs. The fold check runs on every
     * call, so a change in fold state alters the result without a new adapter.
     */
    public float getContainerLayoutValue() {
        Resources resources;
        int id;
        // A fold-expanded state overrides the mode-specific id chosen at construction.
        if (MultiWindowParams.isFoldExpanded()) {
            resources = CompassApp.getAppContext().getResources();
            id = R.dimen.alt_pressure_container_width_percent_fold_expand;
        } else {
            resources = CompassApp.getAppContext().getResources();
            id = this.altPressureWidthPercent;
        }
        return resources.getDimension(id);
    }
}
