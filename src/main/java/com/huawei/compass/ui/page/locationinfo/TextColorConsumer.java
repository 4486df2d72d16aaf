/*
 * Applies one fixed colour, given at construction, to each TextView it receives.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.widget.TextView;

import java.util.function.Consumer;

public final class TextColorConsumer implements Consumer {
   public final int color;

   @Override
   public final void accept(Object obj) {
      TextView view = (TextView)obj;
      view.setTextColor(this.color);
   }

   public TextColorConsumer(int color) {
      this.color = color;
   }
}
