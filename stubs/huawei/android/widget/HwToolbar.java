// Stand-in for the phone framework's HwToolbar widget: the platform Toolbar does its work.
package huawei.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class HwToolbar extends Toolbar {
    public HwToolbar(Context context) {
        super(context);
    }

    public HwToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
