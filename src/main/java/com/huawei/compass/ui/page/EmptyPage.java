package com.huawei.compass.ui.page;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.ui.UiManager;

/**
 * This class is an empty page of the UI.
 * <p>
 */
public class EmptyPage extends AbstractPage {

    /**
     * Constructs a <code>EmptyPage</code> instance.
     * 
     * @param uiManager a instance of the UiManager
     */
    public EmptyPage(UiManager uiManager) {
        // The page every layer starts on. It has no view, and resume and pause do nothing, so
        // switching to or from it shows or hides nothing.
        super(uiManager);
    }

    /**
     * Impl of method <code>resume</code> in interface Page.
     * 
     * @see com.huawei.compass.ui.page.Page#resume()
     */
    @Override
    public void resume() {

    }

    /**
     * Impl of method <code>onBackPressed</code> in interface Page.
     * 
     * @see com.huawei.compass.ui.page.Page#onBackPressed()
     */

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press unhandled, so the caller can apply its own back
        // behaviour.
        return false;
    }

    /**
     * Impl of method <code>pause</code> in interface Page.
     * 
     * @see com.huawei.compass.ui.page.Page#pause()
     */

    @Override
    public void pause() {

    }

    /**
     * Impl of method <code>onEnvironmentDataChanged</code> in interface Page.
     * 
     * @see com.huawei.compass.ui.page.Page#onEnvironmentDataChanged(com.huawei.compass.model.environmentdata.EnvironmentData, boolean)
     * @param data instance of <code>EnvironmentData</code>
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean applyImmediately) {
        // to do nothing
    }

    /**
     * Impl of method <code>onLayerStateChanged</code> in interface Page.
     * 
     * @see com.huawei.compass.ui.page.Page#onLayerStateChanged(com.huawei.compass.model.state.AbstractLayerState)
     * @param state instance of <code>AbstractLayerState</code>
     */
    @Override
    public void onLayerStateChanged(AbstractLayerState state) {
        // to do nothing

    }

}
