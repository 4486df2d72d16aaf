/*
 * Maps a layer state to its page, reusing one calibration page for every CalibrateState and
 * building a new empty page for any other state.
 */
package com.huawei.compass.ui.page.calibrate;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.calibrate.CalibrateState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

/**
 * CalibratePage factory. This class is responsible for creating this page.
 * 
 */
public class CalibratePageFactory extends AbstractPageFactory {
    /**
     * Created on the first CalibrateState and returned again for every later one.
     */
    private CalibratePage mCalibratePage;// Save this page

    public CalibratePageFactory(UiManager uiManager) {
        super(uiManager);
    }

    @Override
    public Page get(LayerState state) {
        AbstractPage abstractPage;
        if (state instanceof CalibrateState) {
            if (mCalibratePage == null) {
                mCalibratePage = new CalibratePage(mUiManager);
            }
            abstractPage = mCalibratePage;
        } else {
            // Not cached, so each non-calibration state, null included, gets a new EmptyPage.
            abstractPage = new EmptyPage(mUiManager);
        }
        return abstractPage;
    }
}
