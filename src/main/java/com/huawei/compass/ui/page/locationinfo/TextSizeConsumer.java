/*
 * Sets each TextView to a fixed pixel size given at construction, after turning off its font
 * padding.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.util.TypedValue;
import android.widget.TextView;

import java.util.function.Consumer;

public final class TextSizeConsumer implements Consumer {
   public final int size;

   @Override
   public final void accept(Object obj) {
      TextView view = (TextView)obj;
      view.setIncludeFontPadding(false);
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)this.size);
   }

   public TextSizeConsumer(int size) {
      this.size = size;
   }
}
