package com.huawei.compass.ui.page;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;

/**
 * This class is a interface of a page.
 * <p>
 */
public interface Page {

    /**
     * Show this page and show relative resources.
     */
    public void resume();

    /**
     * Hide this page and release relative resources.
     */
    public void pause();

    /**
     * When environment data changed or environment data mode changed, this
     * method will be called.
     * 
     * @param data environment data
     */
    public void onEnvironmentDataChanged(EnvironmentData data, boolean applyImmediately);

    /**
     * When layer state changed, this method will be called
     * 
     * @param state layer state
     */
    public void onLayerStateChanged(AbstractLayerState state);

    /**
     * When User click back button to capture a message.
     * @return boolean value to present if user back button
     */
    public boolean onBackPressed();
}
