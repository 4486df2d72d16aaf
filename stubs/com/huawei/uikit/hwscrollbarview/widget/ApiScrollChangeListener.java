// Stand-in for the phone maker's uikit scroll-change listener: refreshes the bar when the view scrolls.
package com.huawei.uikit.hwscrollbarview.widget;

import android.view.View;

class ApiScrollChangeListener implements View.OnScrollChangeListener {
    final HwScrollBindApi23Impl impl;
    final HwScrollbarView scrollbarView;

    ApiScrollChangeListener(HwScrollBindApi23Impl impl, HwScrollbarView scrollbarView) {
        this.impl = impl;
        this.scrollbarView = scrollbarView;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        scrollbarView.onScrollChanged();
    }
}
