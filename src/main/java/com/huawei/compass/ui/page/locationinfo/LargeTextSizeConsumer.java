/*
 * Sets the maximum font scale of an AccessibilityTextView to 2.0 in every window mode, unlike
 * AdaptiveTextSizeConsumer, through one shared INSTANCE.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.ui.baseview.AccessibilityTextView;

import java.util.function.Consumer;

public final class LargeTextSizeConsumer implements Consumer {
    public static final LargeTextSizeConsumer INSTANCE = new LargeTextSizeConsumer();

    @Override
    public final void accept(Object obj) {
        AccessibilityTextView view = (AccessibilityTextView) obj;
        view.setMaxFontScale(2.0F);
    }

    private LargeTextSizeConsumer() {
    }
}
