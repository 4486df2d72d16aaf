// Stand-in for the phone maker's uikit HwOverScrollProxy: how far a view is pulled past its end.
package com.huawei.uikit.hwscrollbarview.widget;

public interface HwOverScrollProxy {
    int getOverScrollOffset();

    boolean isOverScroll();
}
