/*
 * Records which main page is showing, COMPASS_PAGE or LEVEL_PAGE.
 */
package com.huawei.compass.model.environmentdata;

import com.huawei.compass.model.AbstractModelManager;

public class MainFeaturePageChangeEnvironmentData extends AbstractEnvironmentData {
    public static final int COMPASS_PAGE = 0;
    public static final int LEVEL_PAGE = 1;
    /**
     * Static, so every instance reads and writes the same value, and the value survives when a new
     * instance is built.
     */
    public static int currentPage = COMPASS_PAGE;

    public MainFeaturePageChangeEnvironmentData(AbstractModelManager modelManager) {
        super(modelManager);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int activePage) {
        // No check limits the value to 0 or 1.
        currentPage = activePage;
        notify(true);
    }
}
