/*
 * Turns off font padding on each TextView passed in, via a shared INSTANCE; non-TextView objects
 * throw ClassCastException.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.widget.TextView;

import java.util.function.Consumer;

public final class NoFontPaddingConsumer implements Consumer {
    public static final NoFontPaddingConsumer INSTANCE = new NoFontPaddingConsumer();

    @Override
    public final void accept(Object obj) {
        TextView view = (TextView) obj;
        view.setIncludeFontPadding(false);
    }

    private NoFontPaddingConsumer() {
    }
}
