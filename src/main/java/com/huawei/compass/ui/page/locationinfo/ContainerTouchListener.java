/*
 * Forwards every touch on a view to LocationInfoView.onTouch and returns false, so the event is
 * never consumed and normal touch handling continues.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.view.MotionEvent;
import android.view.View;

public final class ContainerTouchListener implements View.OnTouchListener {
   public final LocationInfoView handler;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      this.handler.onTouch(view, event);
      return false;
   }

   public ContainerTouchListener(LocationInfoView handler) {
      this.handler = handler;
   }
}
