/*
 * Sets the start margin of each TextView to the value from the secondary device adapter, truncated
 * to int, when its layout params support margins.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

import unnamed.DeviceHelper;

public final class MarginStartConsumer implements Consumer {
   public final LatlngContainer container;

   @Override
   public final void accept(Object obj) {
      TextView view = (TextView)obj;
      if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
         // Views whose params are not MarginLayoutParams keep their margins unchanged.
         layoutParams.setMarginStart((int)DeviceHelper.getSecondaryAdapter().getDataMarginStart());
         view.setLayoutParams(layoutParams);
      }

   }

   public MarginStartConsumer(LatlngContainer container) {
      this.container = container;
   }
}
