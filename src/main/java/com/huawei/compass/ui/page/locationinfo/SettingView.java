/*
 * ImageView that switches between two icons and can hide itself.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.compass.R;

import unnamed.Logger;
import unnamed.SensorUtil;

public class SettingView extends ImageView {
    private boolean realIconShown;

    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setSettingIcon(boolean isReal) {
        // Reloads the drawable only when the requested icon differs from the current one.
        if (realIconShown != isReal) {
            realIconShown = isReal;
            setImageResource(isReal ? R.drawable.ic_setting_real : R.drawable.icon_more);
        }
    }

    /**
     * Logs whether a pressure sensor exists, then hides the view with GONE in either case.
     */
    public void hideIcon() {
        boolean hasPressureSensor = SensorUtil.hasPressureSensor(getContext());
        Logger.info("SettingView", "support pressure sensor : " + hasPressureSensor);
        setVisibility(GONE);
    }
}
