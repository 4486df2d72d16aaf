/*
 * A WindowInsetsApi29 variant that holds a shared CONSUMED instance wrapping the platform's
 * consumed insets; applying it to a view does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

class ConsumedInsetsImpl extends WindowInsetsApi29
{
    static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.p(WindowInsets.CONSUMED);

    ConsumedInsetsImpl(WindowInsetsCompat windowinsetscompat, WindowInsets windowinsets)
    {
        super(windowinsetscompat, windowinsets);
    }

    @Override
    final void applyToView(View view1)
    {
    }

}
