/*
 * A container that inflates its own unsupported-camera message into itself. Whenever its
 * visibility is set, it chooses which children show: in multi-window mode only the message,
 * otherwise every child except the message. onFinishInflate then sizes the message text from a
 * theme text style.
 */
package com.huawei.compass.ui.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.compass.CompassApp;
import com.huawei.compass.R;

import unnamed.MultiWindowParams;

/**
 * 组件的父容器，用来统一管理组件的显示和隐藏，不支持使用实景资源的资源容器
 */
public class NotSupportCameraContainer extends ConstraintLayout {
    private TextView unsupportText;

    /**
     * 重写基类set方法，用于在设置窗口状态，控制ViewGroup中组件的显示和隐藏
     *
     * @param visibility 可见性
     */
    @Override
    public void setVisibility(int visibility) {
        // Each child is then set to VISIBLE or GONE by the window mode alone, overwriting its
        // earlier visibility whatever value was passed in.
        super.setVisibility(visibility);
        boolean isInMultiWindow = MultiWindowParams.isInMultiWindow();
        for (int i = 0; i < getChildCount(); i++) {
            View curView = getChildAt(i);
            if (isInMultiWindow ? curView != unsupportText : curView == unsupportText) {
                curView.setVisibility(GONE);
            } else {
                curView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 标准构造器
     *
     * @param context 必备
     */
    public NotSupportCameraContainer(Context context) {
        this(context, null);
    }

    /**
     * 标准构造器
     *
     * @param context 必备
     * @param attrs   XML中的属性
     */
    public NotSupportCameraContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 标准构造器
     *
     * @param context      必备
     * @param attrs        XML中的属性
     * @param defStyleAttr 默认的style
     */
    public NotSupportCameraContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the returned view is this container, so the message TextView is
        // looked up among its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_unsupport_camera, this, true);
        unsupportText = view.findViewById(R.id.tv_unsupport);
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when the container is inflated from XML, so one built through
        // the code constructors does not get this text size.
        super.onFinishInflate();
        int textSize = MultiWindowParams.getThemeDimensionPixelOffset(CompassApp.getThemeWrapper(),
                R.style.textSizeBody1, new int[] {android.R.attr.textSize});
        // The theme text size is passed through MultiWindowParams.compensateFontScale and applied
        // in pixels.
        unsupportText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MultiWindowParams.compensateFontScale(textSize));
    }
}
