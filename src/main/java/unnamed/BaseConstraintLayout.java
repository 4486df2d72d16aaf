/*
 * A ConstraintLayout type that also acts as a NestedScrollCallback; only subclasses or
 * same-package code can construct it.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BaseConstraintLayout extends ConstraintLayout implements NestedScrollCallback {
   public static final int DEFAULT_STYLE = 0;

   protected BaseConstraintLayout() {
      super((Context)null);
   }
}
