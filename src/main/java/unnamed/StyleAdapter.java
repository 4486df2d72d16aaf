package unnamed;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

/**
 * Calibrate page values for one device type: the top margin of its scroll view.
 */
public class StyleAdapter {
    private final int topMargin;

    StyleAdapter(int type) {
        topMargin = DeviceHelper.getDimenId(R.dimen.calibrate_scroll_margin_top, type);
    }

    public float getTopMargin() {
        return CompassApp.getAppContext().getResources().getDimension(topMargin);
    }
}
