package com.huawei.compass.ui.page.dialog;

import com.huawei.compass.model.state.LayerState;
import com.huawei.compass.model.state.calibrate.CalibrateState;
import com.huawei.compass.model.state.mainfeature.MainFeatureState;
import com.huawei.compass.ui.UiManager;
import com.huawei.compass.ui.page.AbstractPage;
import com.huawei.compass.ui.page.AbstractPageFactory;
import com.huawei.compass.ui.page.EmptyPage;
import com.huawei.compass.ui.page.Page;

/**
 * One dialog page is shared by calibrate and main feature states, so the held network dialog
 * reference survives switching between them. Other states get a new empty page.
 */
public class DialogPageFactory extends AbstractPageFactory {

    private DialogPage mDialogPage;

    public DialogPageFactory(UiManager uiManager) {
        super(uiManager);
    }

    @Override
    public Page get(LayerState layerState) {
        AbstractPage dialogPage;
        if (layerState instanceof CalibrateState || layerState instanceof MainFeatureState) {
            // Created lazily on the first matching request and then reused.
            if (mDialogPage == null) {
                mDialogPage = new DialogPage(mUiManager);
            }
            dialogPage = mDialogPage;
        } else {
            dialogPage = new EmptyPage(mUiManager);
        }
        return dialogPage;
    }
}
