/*
 * Picks the level page's degree-text dimension resource ids for one device type when it is built,
 * then reads their pixel values from the app's resources on each getter call.
 */
package unnamed;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

/**
 * Level page values for one device type: the degree text's vertical bias and size.
 */
public class LayerAdapter {
    private final int degreeTextBias;
    private final int degreeTextSize;

    LayerAdapter(int type) {
        // Only the ids are stored, and the values are resolved on each call, so they follow the
        // resources' current configuration.
        degreeTextBias = DeviceHelper.getDimenId(R.dimen.level_degree_text_vertical_bias, type);
        degreeTextSize = DeviceHelper.getDimenId(R.dimen.level_degree_text_size, type);
    }

    public float getDegreeTextLayoutParam() {
        return CompassApp.getAppContext().getResources().getDimension(degreeTextBias);
    }

    public float getDegreeTextSize() {
        return CompassApp.getAppContext().getResources().getDimension(degreeTextSize);
    }
}
