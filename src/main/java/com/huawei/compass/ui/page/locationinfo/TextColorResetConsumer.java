/*
 * Passes shadow colour 0 and a false flag to CompassUtils.setTextShadow for each TextView, through
 * one shared INSTANCE.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.widget.TextView;

import java.util.function.Consumer;

import unnamed.CompassUtils;

public final class TextColorResetConsumer implements Consumer {
    public static final TextColorResetConsumer INSTANCE = new TextColorResetConsumer();

    @Override
    public final void accept(Object obj) {
        TextView view = (TextView) obj;
        CompassUtils.setTextShadow(view, 0, false);
    }

    private TextColorResetConsumer() {
    }
}
