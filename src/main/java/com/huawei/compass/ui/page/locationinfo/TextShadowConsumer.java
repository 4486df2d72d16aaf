/*
 * Applies the shadow colour given at construction to each TextView it receives, through
 * CompassUtils.setTextShadow with the flag set to true.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.widget.TextView;

import java.util.function.Consumer;

import unnamed.CompassUtils;

public final class TextShadowConsumer implements Consumer {
   public final int color;

   @Override
   public final void accept(Object obj) {
      TextView view = (TextView)obj;
      CompassUtils.setTextShadow(view, this.color, true);
   }

   public TextShadowConsumer(int color) {
      this.color = color;
   }
}
