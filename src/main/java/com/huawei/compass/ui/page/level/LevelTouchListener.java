/*
 * Touch listener tied to a LevelRealPage. A press hides the page's camera tips, unless the status
 * flag is set or the camera tip should show. Move and up events are only logged.
 */
package com.huawei.compass.ui.page.level;

import android.view.MotionEvent;
import android.view.View;

import unnamed.Logger;
import unnamed.MultiWindowParams;

class LevelTouchListener implements View.OnTouchListener {
    final LevelRealPage page;

    LevelTouchListener(LevelRealPage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.debug(LevelRealPage.TAG, "ACTION_DOWN...");
                // In either of these cases the tips are left as they are, and the event is not
                // consumed.
                if (MultiWindowParams.getStatusFlag() || MultiWindowParams.shouldShowCameraTip()) {
                    Logger.debug(LevelRealPage.TAG, "don't need display camera permission "
                            + "layout!");
                    return false;
                }
                page.hideCameraTips();
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.debug(LevelRealPage.TAG, "ACTION_MOVE...");
                break;
            case MotionEvent.ACTION_UP:
                Logger.debug(LevelRealPage.TAG, "ACTION_UP...");
                break;
            default:
                break;
        }
        // Returning false leaves every event unconsumed, so the view's other handlers still see
        // the whole gesture.
        return false;
    }
}
