// Stand-in for the phone maker's uikit HwDotsPageIndicator: one dot per pager page, the current one
// highlighted; page changes of the pager it follows are passed to the listener set on it.
package com.huawei.uikit.hwdotspageindicator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * Draws one circle per adapter page, centred in the view, white for the current item and
 * translucent white for the rest, and mirrors the order only when RTL is enabled and the layout is
 * RTL. A private relay registered on the pager redraws on selection and forwards every callback to
 * the listener set here, and setViewPager first detaches that relay from any earlier pager.
 */
public class HwDotsPageIndicator extends View {
    private static final int DOT_DP = 6;
    private static final int GAP_DP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HwViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private boolean rtlEnable;
    private final ViewPager.OnPageChangeListener relay = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (listener != null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            invalidate();
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    };

    public HwDotsPageIndicator(Context context) {
        super(context);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(HwViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(relay);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(relay);
        }
        requestLayout();
        invalidate();
    }

    public void setRtlEnable(boolean enable) {
        rtlEnable = enable;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int width = (int) (count * dp(DOT_DP) + Math.max(0, count - 1) * dp(GAP_DP))
                + getPaddingLeft() + getPaddingRight();
        int height = (int) dp(DOT_DP) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float size = dp(DOT_DP);
        float step = size + dp(GAP_DP);
        float total = count * size + (count - 1) * dp(GAP_DP);
        float left = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        int current = viewPager.getCurrentItem();
        boolean rtl = rtlEnable && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            int slot = rtl ? count - 1 - i : i;
            paint.setColor(i == current ? Color.WHITE : Color.argb(102, 255, 255, 255));
            canvas.drawCircle(left + slot * step + size / 2f, cy, size / 2f, paint);
        }
    }
}
