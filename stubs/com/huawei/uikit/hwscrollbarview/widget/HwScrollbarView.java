// Stand-in for the phone maker's uikit HwScrollbarView: a thin bar that follows a bound scrollable view.
package com.huawei.uikit.hwscrollbarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a grey rounded thumb whose top and length are the bound view's scroll offset and visible
 * extent as fractions of its content range, with no thumb when the content fits. That range comes
 * from RecyclerView's compute methods, or else from the larger of the view's and its first child's
 * heights. Vertical drags on the bar are scaled by range over bar height and passed to the
 * fast-scroll listener.
 */
public class HwScrollbarView extends View {
    /**
     * Told how far a drag on the bar should move the bound view.
     */
    public interface OnFastScrollListener {
        void onFastScrollChanged(int dx, int dy, float velocity);
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View scrollableView;
    private OnFastScrollListener fastScrollListener;
    private float lastTouchY;

    public HwScrollbarView(Context context) {
        this(context, null);
    }

    public HwScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.GRAY);
    }

    public void setScrollableView(View view, boolean isRtl) {
        scrollableView = view;
        setLayoutDirection(isRtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        invalidate();
    }

    public void setOnFastScrollListener(OnFastScrollListener listener) {
        fastScrollListener = listener;
    }

    public void onScrollChanged() {
        invalidate();
    }

    public boolean shouldConsumeTouch() {
        return scrollableView == null;
    }

    public void onScrollableViewTouchEvent(View view, MotionEvent event) {
        invalidate();
    }

    /**
     * Dragging the bar moves the bound view by the drag scaled from bar length to content length.
     */
    public void processTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && fastScrollListener != null && getHeight() > 0) {
            int[] metrics = scrollMetrics();
            int dy = (int) ((event.getY() - lastTouchY) * metrics[0] / getHeight());
            lastTouchY = event.getY();
            fastScrollListener.onFastScrollChanged(0, dy, 0f);
        }
    }

    /**
     * Content range, offset and visible extent of the bound view.
     */
    private int[] scrollMetrics() {
        if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            return new int[] {recyclerView.computeVerticalScrollRange(), recyclerView.computeVerticalScrollOffset(),
                recyclerView.computeVerticalScrollExtent()};
        }
        int range = scrollableView.getHeight();
        if (scrollableView instanceof ViewGroup && ((ViewGroup) scrollableView).getChildCount() > 0) {
            range = Math.max(range, ((ViewGroup) scrollableView).getChildAt(0).getHeight());
        }
        return new int[] {range, scrollableView.getScrollY(), scrollableView.getHeight()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollableView == null) {
            return;
        }
        int[] metrics = scrollMetrics();
        if (metrics[0] <= metrics[2] || metrics[0] <= 0) {
            return;
        }
        float top = (float) getHeight() * metrics[1] / metrics[0];
        float bottom = top + (float) getHeight() * metrics[2] / metrics[0];
        canvas.drawRoundRect(0, top, getWidth(), bottom, getWidth() / 2f, getWidth() / 2f, thumbPaint);
    }
}
