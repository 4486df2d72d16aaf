package com.huawei.compass.ui.page;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.ui.UiManager;

/**
 * This class is an abstract class of a pagefactory.
 */
public abstract class AbstractPageFactory {
    protected UiManager mUiManager;

    public AbstractPageFactory(UiManager uiManager) {
        this.mUiManager = uiManager;
    }

    /**
     * Get the empty page, contains some base elements.
     * 
     * @return a instance of the emptypage
     */
    public Page getEmptyPage() {
        // A new instance on every call, never a shared one.
        return new EmptyPage(mUiManager);
    }

    /**
     * Get the page by the state of the the layer.
     * 
     * @param state the state of the layer
     * @return a instance of the page.
     */
    public Page get(LayerState state) {
        // The default maps every state to a new empty page. AbstractLayer compares page classes,
        // so this keeps an empty page in place and moves to an empty page from any other.
        return getEmptyPage();
    }
}
