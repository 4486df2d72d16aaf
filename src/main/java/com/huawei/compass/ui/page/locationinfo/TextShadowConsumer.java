package com.huawei.compass.ui.page.locationinfo;

import android.widget.TextView;

import java.util.function.Consumer;

import unnamed.CompassUtils;

/**
 * Applies the given shadow colour to each text view; used for inverse mode.
 */
public final class TextShadowConsumer implements Consumer {
   public final int color;

   @Override
   public final void accept(Object obj) {
      int shadowColor = this.color;
      TextView view = (TextView)obj;
      int zero = LatlngContainer.ZERO_CODE;
      CompassUtils.setTextShadow(view, shadowColor, true);
   }

   public TextShadowConsumer(int color) {
      this.color = color;
   }
}
