/*
 * Base page that keeps the UiManager and an optional root view; resume shows the view and pause
 * hides it, and both do nothing until a subclass sets mView.
 */
package com.huawei.compass.ui.page;

import android.view.View;

import com.huawei.compass.MainActivity;
import com.huawei.compass.controller.ControllerManager;
import com.huawei.compass.model.ModelManager;
import com.huawei.compass.ui.UiManager;

/**
 * This class is an abstract class of a page.
 * <p>
 */
public abstract class AbstractPage implements Page {
    public AbstractPage(UiManager uiManager) {
        this.mUiManager = uiManager;
    }

    protected View mView;

    protected UiManager mUiManager;

    public void resume() {
        show();
    }

    public void pause() {
        hide();
    }

    public void hide() {
        if (mView != null) {
            // GONE, unlike INVISIBLE, also frees the space the view took in its layout.
            mView.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public ModelManager getModelManager() {
        // Throws ClassCastException unless the UiManager's activity is a MainActivity;
        // getControllerManager relies on the same cast.
        return ((MainActivity) (mUiManager.getActivity())).getModelManager();
    }

    public ControllerManager getControllerManager() {
        return ((MainActivity) (mUiManager.getActivity())).getControllerManager();
    }

    public UiManager getUiManager() {
        return mUiManager;
    }

}
