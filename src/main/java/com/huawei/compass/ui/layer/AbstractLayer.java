package com.huawei.compass.ui.layer;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateChangedListener;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.Page;
import com.huawei.compass.util.HwLog;

/**
 * This is an abstract class of a layer
 */
public abstract class AbstractLayer implements EnvironmentDataChangedListener,
        LayerStateChangedListener
{

    /**
     * Log tag shared by every layer subclass, so all layers log under the same prefix.
     */
    private static final String TAG = "COMPASS_APP_"
        + AbstractLayer.class.getSimpleName();

    /*
     * Instance of the page
     */
    protected Page mPage;

    /*
     * Instance of the page factory
     */
    protected AbstractPageFactory mAbstractPageFactory;

    /**
     * Constructor with one parameters.
     * 
     * @param manager a instance of the UiManager
     */
    AbstractLayer(UiManager manager) {
        // getPageFactory is overridable and runs here before subclass fields are initialized, so
        // implementations may use only the manager argument.
        mAbstractPageFactory = getPageFactory(manager);
        // Starts on the factory's empty page so mPage is never null before the first state change.
        mPage = mAbstractPageFactory.getEmptyPage();
    }

    /**
     * This method is called when the application is resume.
     */
    public void onResume() {
        mPage.resume();
    }

    /**
     * This method is called when the application is pause.
     */
    public void onPause() {
        mPage.pause();
    }

    /**
     * When User click back button to capture a message.
     * @return boolean value to present if user back button
     */
    public boolean onBackPressed() {
        return mPage.onBackPressed();
    }

    /**
     * This method is called when environment data changed or environment data
     * mode changed
     * 
     * @param data environment data.
     */
    @Override
    public void onEnvironmentDataChanged(EnvironmentData data, boolean applyImmediately) {
        mPage.onEnvironmentDataChanged(data,applyImmediately);

    }

    /**
     * This method is called when the state changed.
     * 
     * @param state the new state
     */
    @Override
    public void onLayerStateChanged(AbstractLayerState state) {
        // The current page sees the state first, even if it is about to be replaced; the incoming
        // page is not given this state.
        mPage.onLayerStateChanged(state);
        Page tempPage = mAbstractPageFactory.get(state);
        // A null page keeps the current one. A page of the same class also keeps the existing
        // instance, so it is not reset.
        if (tempPage != null && !tempPage.getClass().equals(mPage.getClass())) {
            HwLog.d(TAG, "onLayerStateChanged tempPage.getClass()=" + tempPage.getClass()
                    + ";mPage.getClass()=" + mPage.getClass());
            // Pause the old page before resuming the new one, so the two are never both shown.
            mPage.pause();
            mPage = tempPage;
            HwLog.d(TAG, "onLayerStateChanged 2 tempPage.getClass()=" + tempPage.getClass()
                    + ";mPage.getClass()=" + mPage.getClass());
            mPage.resume();
        }
    }

    /**
     * Get the page factory by ManagerUi
     * 
     * @param manager instance of the ManagerUi
     * @return a instance of the AbstractPageFactory
     */
    public abstract AbstractPageFactory getPageFactory(UiManager manager);

}
