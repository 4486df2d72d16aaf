/*
 * Custom View that draws a navigation icon and red "top north" text near the top left or top right
 * edge, depending on the heading. setDirectData stores the heading, and onDraw uses it to pick the
 * side and the icon's rotation. flag records the bitmap state: 1 after loading in the constructor
 * and 2 after destroy, after which onDraw draws nothing.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.compass.R;
import com.huawei.compass.util.AppUtil;

/**
 * the direction of compass
 * 
 */

public class LocationInfoVeticalLayout extends View {

    private static final String TAG = "COMPASS_APP_" + LocationInfoVeticalLayout.class.getSimpleName();

    /**
     * 1 once the bitmap is loaded, 2 after destroy; onDraw skips drawing when it is 2.
     */
    int flag = 0;

    int orientation = 0;

    /**
     * Sized for one picture; every draw uses index 0.
     */
    private Bitmap[] mBitmapArray = new Bitmap[1];

    int[] mBitmapWidth = new int[1];

    int[] mBitmapHeight = new int[1];

    // 方向数据
    private int mOrientationValue;

    Context mContext;

    // 红色
    private int redColor = Color.parseColor("#ff3a2f");

    // 方向
    private String[] mDirect = null;

    private String mTopNorth = null;

    public LocationInfoVeticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 初始化控件方案
        initLayoutParams();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // These options are built but not passed to decodeResource in setBitMapArray.
        opts.inJustDecodeBounds = false;
        setBitMapArray(context, 0, opts, R.drawable.ic_navi);
        mDirect = context.getResources().getStringArray(R.array.Direction);
        mTopNorth = mContext.getResources().getString(R.string.compass_direction_top_north);
    }

    public void destroy() {
        for (int i = 0; i < mBitmapArray.length; i++) {
            // Recycling frees the pixel memory. Nulling the slot and setting flag to 2 keeps
            // onDraw from drawing a recycled bitmap.
            if (mBitmapArray[i] != null && !mBitmapArray[i].isRecycled()) {
                mBitmapArray[i].recycle();
                mBitmapArray[i] = null;
            }
        }
        flag = 2;
    }

    /**
     * 设置指南针图片数组
     * 
     * @param index
     *            图片索引
     * @param opts
     *            propety of pictures
     * @param id
     *            picture ID
     */
    private void setBitMapArray(Context context, int index, BitmapFactory.Options opts, int id) {
        flag = 1;
        // The size is cached once so each draw can position the icon without querying the bitmap.
        mBitmapArray[index] = BitmapFactory.decodeResource(context.getResources(), id);
        mBitmapWidth[index] = mBitmapArray[index].getWidth();
        mBitmapHeight[index] = mBitmapArray[index].getHeight();
    }

    private void initLayoutParams() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = 0;
        int h = 0;
        // Headings 1 to 179 draw at the left edge rotated by -90, and 180 to 359 draw at the right
        // edge rotated by 90. Heading 0 and values outside 0 to 359 draw nothing. For example, 90
        // draws on the left and 270 on the right.
        if (flag != 2) {
            w = canvas.getWidth();
            h = 0;

            if (mOrientationValue < 180 && mOrientationValue > 0) {
                w = 0;
                h = 0;
                drawPictures(canvas, 0, w, h, -90);
            } else if (mOrientationValue >= 180 && mOrientationValue < 360) {
                drawPictures(canvas, 0, w, h, 90);
            }
        }
    }

    /**
     * 绘制图片
     * 
     * @param i
     *            图片索引
     * @param canvas
     *            画布
     * @param w
     *            画布宽度
     * @param h
     *            画布高度
     * @param num
     *            旋转角度
     */
    private void drawPictures(Canvas canvas, int i, int w, int h, int num) {
        // 保存画布的状态
        canvas.save();
        // 移动画布的坐标原点
        float top = AppUtil.dp2px(58) + mBitmapHeight[i + 0] / 2;
        // The origin moves to the icon's centre: half its width plus 6dp in from the chosen edge,
        // and 58dp plus half its height down. Drawing at minus half width and height then rotates
        // the icon about its centre.
        float left = 0;
        if (w != 0) {
            left = w - AppUtil.dp2px(6) - mBitmapWidth[i + 0] / 2;
        } else {
            left = AppUtil.dp2px(6) + mBitmapWidth[i + 0] / 2;
        }
        canvas.translate(left, top);
        // 旋转画布
        canvas.rotate(num);
        // 画出带有坐标原点的图片
        canvas.drawBitmap(mBitmapArray[i + 0], -mBitmapWidth[i + 0] / 2.0f,
            -mBitmapHeight[i + 0] / 2.0f, null);
        // 回复画布的状态
        canvas.restore();
        // 方向文字
        top = AppUtil.dp2px(58) + mBitmapHeight[i + 0];
        // The text baseline sits at the icon's bottom, starting 8dp plus a full icon width in from
        // the chosen edge.
        if (w != 0) {
            left = w - AppUtil.dp2px(8) - mBitmapWidth[i + 0];
        } else {
            left = AppUtil.dp2px(8) + mBitmapWidth[i + 0];
        }
        drawText(canvas, left, top, num);

    }

    private void drawText(Canvas canvas, float px, float py, int num) {
        // 保存画布的状态
        canvas.save();

        // A new Paint is allocated on each draw.
        Paint paint = new Paint();
        // 字体颜色
        paint.setColor(redColor);
        // 设置文字大小
        paint.setTextSize(AppUtil.dp2px(18));

        float sWidth = paint.measureText(mTopNorth);
        // 移动画布的坐标原点
        if (num == 90) {
            canvas.translate(px - sWidth, py);
        } else {
            canvas.translate(px, py);
        }

        // 画出带有坐标原点的文字
        canvas.drawText(mTopNorth, 0, 0, paint);

        // 回复画布的状态
        canvas.restore();
    }

    /**
     * 方向传感器回调
     * 
     * @param value
     *            orientation data
     */
    public void setDirectData(int value) {
        // Only stores the value. Callers invalidate afterwards so onDraw picks it up.
        mOrientationValue = value;

    }
}
