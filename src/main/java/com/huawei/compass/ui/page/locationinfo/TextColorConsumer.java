package com.huawei.compass.ui.page.locationinfo;

import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Applies one fixed colour to each text view passed in.
 */
public final class TextColorConsumer implements Consumer {
   public final int color;

   @Override
   public final void accept(Object obj) {
      int textColor = this.color;
      TextView view = (TextView)obj;
      int zero = LatlngContainer.ZERO_CODE;
      view.setTextColor(textColor);
   }

   public TextColorConsumer(int color) {
      this.color = color;
   }
}
