/*
 * Caps the maximum font scale of an AccessibilityTextView at 1.0 in multi-window mode and at 2.0
 * otherwise, through one shared INSTANCE.
 */
package com.huawei.compass.ui.page.locationinfo;

import com.huawei.compass.ui.baseview.AccessibilityTextView;

import java.util.function.Consumer;

import unnamed.MultiWindowParams;

public final class AdaptiveTextSizeConsumer implements Consumer {
    public static final AdaptiveTextSizeConsumer INSTANCE = new AdaptiveTextSizeConsumer();

    @Override
    public final void accept(Object obj) {
        // Any object that is not an AccessibilityTextView throws ClassCastException here.
        AccessibilityTextView view = (AccessibilityTextView) obj;
        view.setMaxFontScale(MultiWindowParams.isInMultiWindow() ? 1.0F : 2.0F);
    }

    private AdaptiveTextSizeConsumer() {
    }
}
