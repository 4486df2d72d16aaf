/*
 * Holds one current page and forwards back presses, destroy, pause, resume and environment updates
 * to it. At construction a subclass supplies a factory, and that factory's default page becomes
 * the current page. On each layer-state change the factory builds a candidate page. The current
 * page is replaced only when the candidate is of a different class, and the old page's observers
 * are detached before the new page's are attached. onPause and onResume detach and attach the
 * current page's observers, so they are meant to alternate.
 */
package unnamed;

import com.huawei.compass.model.environmentdata.EnvironmentData;
import com.huawei.compass.model.environmentdata.EnvironmentDataChangedListener;
import com.huawei.compass.model.state.AbstractLayerState;
import com.huawei.compass.model.state.LayerStateChangedListener;

public abstract class BaseLayer implements EnvironmentDataChangedListener, LayerStateChangedListener {
    private static final String TAG = CompassUtils.getAppPrefKey("AbstractLayer");

    protected ActivityBinding page;
    protected LayerNodeFactory provider;

    BaseLayer(LayerStateController layerState) {
        // createFactory is an overridable call made from the superclass constructor, so a
        // subclass's own fields are not yet assigned when it runs; CalibrateLayer's override uses
        // only its argument.
        provider = createFactory(layerState);
        page = provider.createDefault();
    }

    public abstract LayerNodeFactory createFactory(LayerStateController layerState);

    public boolean onBackPressed() {
        return page.onBackPressed();
    }

    public void onDestroy() {
        if (page != null) {
            page.onDestroy();
        }
    }

    public void onPause() {
        // unregister the page's observers
        page.detachObserver();
    }

    public void onResume() {
        // register the page's observers
        page.attachObserver();
    }

    @Override
    public void onEnvironmentDataChanged(EnvironmentData environmentData, boolean isGPSReady) {
        page.onEnvironmentChanged(environmentData, isGPSReady);
    }

    @Override
    public void onLayerStateChanged(AbstractLayerState layerState) {
        // A null candidate means the factory offers no page for this state, and the current page
        // stays in place.
        ActivityBinding tempPage = provider.create(layerState);
        if (tempPage == null) {
            return;
        }

        // if newPage is another, then detach the older and switch to another one.
        // otherwise, do nothing.
        if (!tempPage.getClass().equals(page.getClass())) {
            // Pages are compared by class only, so a fresh instance of the same class is dropped
            // and the existing page keeps its state and attached observers.
            Logger.info(TAG, "onLayerStateChanged",
                    StringUtils.newBuilder("tempPage.getClass()=").append(tempPage.getClass()).append(";mPage.getClass()=").append(page.getClass()).toString());
            // Detaching first stops the outgoing page from receiving observer callbacks; the
            // replaced page is not destroyed here.
            page.detachObserver();
            page = tempPage;

            Logger.info(TAG, "onLayerStateChanged",
                    StringUtils.newBuilder("2 tempPage.getClass()=").append(tempPage.getClass()).append(";mPage.getClass()=").append(page.getClass()).toString());
            page.attachObserver();
        }
    }
}
