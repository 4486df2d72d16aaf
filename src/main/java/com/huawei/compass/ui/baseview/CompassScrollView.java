/*
 * A ScrollView that hides its built-in vertical scrollbar and binds to a HwScrollbarView found in
 * its parent by id. bindScrollbar does nothing when the view has no children, the parent is not a
 * ViewGroup, or no scrollbar view with that id exists.
 */
package com.huawei.compass.ui.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.huawei.compass.R;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarView;

import unnamed.CompassUtils;
import unnamed.Logger;

/**
 * CompassScrollView
 */
public class CompassScrollView extends ScrollView {
    private static final String logTag = CompassUtils.getAppPrefKey("CompassScrollView");

    private HwScrollbarView scrollbarView;

    /**
     * 标准构造器
     *
     *@param context 必备
     *@param attrs XML中的属性
     */
    public CompassScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setVerticalScrollBarEnabled(false);
        // Posting defers the lookup until after the current inflation returns, when the parent
        // holds its other children.
        post(() -> CompassScrollView.bindScrollbar(this));
    }

    /**
     * 绑定滚动条
     *
     * @param compassScrollView 带绑定滚动条的滑动组件

     */
    public static void bindScrollbar(CompassScrollView compassScrollView) {
        if (compassScrollView.getChildCount() > 0) {
            ViewParent viewParent = compassScrollView.getParent();
            if (viewParent instanceof ViewGroup) {
                // findViewById on the parent searches the parent's whole subtree, not only direct
                // siblings.
                compassScrollView.scrollbarView = ((ViewGroup)viewParent).findViewById(R.id.scrollbar_view);

                // The logged value is true when no scrollbar view was found.
                Logger.info(logTag, "mScrollbarView:" + (compassScrollView.scrollbarView == null));
                if (compassScrollView.scrollbarView != null) {
                    HwScrollbarHelper.bindScrollView(compassScrollView, compassScrollView.scrollbarView);
                }
            }
        }
    }
}
