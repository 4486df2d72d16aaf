/*
 * Lays out up to four text labels across the screen width and draws them turned 90 degrees. The
 * constructor loads colors, margins, the subtitle text size and a direction icon. updateLayout
 * sets the visibility flags and derives each label anchor from fixed fractions of the screen
 * width; until it runs, the anchors stay at zero. onDraw recomputes baselines from the canvas
 * width, picks the text color from the camera permission state, and passes each label to
 * drawLabel, which places it through measureLabelPosition. destroy recycles the icon and stops
 * further drawing.
 */
package com.huawei.compass.ui.page.locationinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.huawei.compass.R;
import com.huawei.compass.util.FloatUtils;
import com.huawei.compass.util.ScreenUtils;
import com.huawei.compass.util.TypefaceUtils;
import com.huawei.compass.util.ViewUtils;

/**
 * Horizontal layout of location info page
 */
public class LocationInfoHorizontalLayout extends View {
    private static final String TAG = "COMPASS_APP_" + LocationInfoHorizontalLayout.class.getSimpleName();

    // 相机权限申请完成时，文字的颜色
    private static final int CAMERA_LAYOUT_TEXT_COLOR = R.color.real_layout_camera_text_color;

    /**
     * 朝向元原默认图片的 ID
     */
    private static final int DIRECTION_FLOAT_ORIGINAL_DRAWABLE_ID = R.drawable.ic_navi;

    /**
     * Set by updateLayout; onDraw draws labels only when leftVisible is true, and rightVisible is
     * stored alongside it.
     */
    private boolean leftVisible;

    private boolean rightVisible;

    /**
     * Label anchors in pixels, filled by updateLayout from fractions of the screen width; a pair
     * keeps its previous value whenever the fraction that controls it is zero.
     */
    private int leftLabelX;

    private int leftLabelY;

    private int rightLabelX;

    private int rightLabelY;

    private int firstLabelX;

    private int firstLabelY;

    private int secondLabelX;

    private int secondLabelY;

    private int thirdLabelX;

    private int thirdLabelY;

    private int fourthLabelX;

    private int fourthLabelY;

    /**
     * Recomputed on every onDraw from the canvas width and passed to drawLabel as the text
     * baseline.
     */
    private int baseX;

    private int innerBaseX;

    private int outerBaseX;

    /**
     * Bit masks read by measureLabelPosition: 0x100 or 0x01 picks the horizontal anchor and 0x1000
     * or 0x10 the vertical one; updateLayout sets all of them to 0x11.
     */
    private int firstGravity;

    private int secondGravity;

    private int firstAlign;

    private int secondAlign;

    private int thirdAlign;

    private int fourthAlign;

    /**
     * Each pair is 0.375 and 0.625 or 0 and 0, set together in updateLayout, so a zero in one
     * member means the pair is off.
     */
    private float leftFraction;

    private float rightFraction;

    private float leftOffsetFraction;

    private float rightOffsetFraction;

    private Context mContext;

    /**
     * 0 until the constructor finishes, 1 once resources are loaded, 2 after destroy; onDraw
     * returns early at 2, and nothing here sets it back.
     */
    private int state = 0;

    private float subtitleSize;

    /**
     * Parallel one-slot arrays holding the decoded icon and its pixel size, captured once in the
     * constructor; destroy nulls the bitmap slot but leaves the sizes.
     */
    private Bitmap[] icons = new Bitmap[1];

    private int[] iconWidths = new int[1];

    private int[] iconHeights = new int[1];

    private String northText = null;

    private int cameraTextColor;

    private int gray7Color;

    private int gray9Color;

    private int extraColor;

    private int margin_xs = 0;

    private int margin_l = 0;

    private int margin_m = 0;

    /**
     * Refreshed at the start of every onDraw, so a permission change shows on the next redraw.
     */
    private boolean cameraPermissionGranted = false;

    public LocationInfoHorizontalLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With a null context every resource field keeps its default and the rest of setup is
        // skipped.
        if (context == null) {
            return;
        }
        mContext = context;
        Context themeContext = new ContextThemeWrapper(context, 33947656);
        cameraTextColor = getResources().getColor(CAMERA_LAYOUT_TEXT_COLOR);

        getResources().getColor(33882487);
        // The two grays are resolved through the themed context built above, while the other
        // colors come from the view's own resources.
        gray7Color = themeContext.getColor(R.color.attr_color_gray_7);
        gray9Color = themeContext.getColor(R.color.attr_color_gray_9);
        extraColor = getResources().getColor(33882496);
        // The int cast truncates each dimension toward zero, e.g. 15.75 px becomes 15.
        margin_xs = (int) getResources().getDimension(34472226);
        margin_l = (int) getResources().getDimension(34472223);
        margin_m = (int) getResources().getDimension(34472224);

        new BitmapFactory.Options().inJustDecodeBounds = false;
        state = 1;

        icons[0] = BitmapFactory.decodeResource(context.getResources(), DIRECTION_FLOAT_ORIGINAL_DRAWABLE_ID);
        // Width and height are read once here, right after decoding, and kept for the life of the
        // view.
        iconWidths[0] = icons[0].getWidth();
        iconHeights[0] = icons[0].getHeight();

        context.getResources().getStringArray(R.array.Direction);
        northText = mContext.getResources().getString(R.string.compass_direction_top_north);
        mContext.getResources().getStringArray(R.array.Unit);

        // Text size applied to every label paint in onDraw.
        subtitleSize = mContext.getResources().getDimension(R.dimen.emui_master_subtitle);
        ViewUtils.setupView(mContext);
    }

    /**
     * Turns a label anchor and gravity bits into a draw offset; the text width comes from the
     * caller's paint, and the vertical correction comes from a separate 14dp reference paint.
     */
    private static int[] measureLabelPosition(String tempString, Paint paint, int x, int y, int marginLeft, int gravity) {
        int tempWidth = (int) paint.measureText(tempString);
        int height = ScreenUtils.dpToPx(14);
        Paint newPaint = new Paint();
        newPaint.setTextSize(height);
        Paint.FontMetrics fontMetrics = newPaint.getFontMetrics();
        // Half the rounded-up line height minus the descent; e.g. ascent -40.2 and descent 10.5
        // give ceil(50.7) = 51, then 25.5 - 10.5 = 15.
        int dis = (int) (Math.ceil(fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent);
        // 0x100 treats x as the right edge, so the text starts its measured width to the left, and
        // 0x01 treats x as the left edge. Likewise 0x1000 lifts y by dis and 0x10 uses y as is.
        // With neither bit of a pair set, that coordinate stays 0.
        int drawX = 0;
        int drawY = 0;

        // 判断在最左边还是在最右边
        if ((gravity & 0x100) == 0x100) {
            drawX = x - tempWidth;
        } else if ((gravity & 0x01) == 0x01) {
            drawX = x;
        }

        // 判断在最上边还是最下边
        if ((gravity & 0x1000) == 0x1000) {
            drawY = y - dis;
        } else if ((gravity & 0x10) == 0x10) {
            drawY = y;
        }
        // The vertical result, flipped against the screen height, comes first and drawX second,
        // because drawLabel uses them as translate x and y before rotating; e.g. gravity 0x11, x
        // 100, y 42, dis 15 and screen height 2340 give {2283, 100}.
        return new int[]{ScreenUtils.getScreenHeight() - dis - drawY, drawX};
    }

    /**
     * Stores visibility and derives the anchors: leftFraction and rightFraction are non-zero only
     * when left is visible, and the offset fractions only when right is visible.
     */
    public final void updateLayout(boolean leftVisible, boolean rightVisible) {
        this.leftVisible = leftVisible;
        this.rightVisible = rightVisible;
        if (this.leftVisible && this.rightVisible) {
            leftOffsetFraction = 0.375f;
            rightOffsetFraction = 0.625f;
            leftFraction = 0.375f;
            rightFraction = 0.625f;
        } else if (!this.leftVisible && this.rightVisible) {
            leftOffsetFraction = 0.375f;
            rightOffsetFraction = 0.625f;
            leftFraction = 0f;
            rightFraction = 0f;
        } else if (this.leftVisible && !this.rightVisible) {
            leftOffsetFraction = 0f;
            rightOffsetFraction = 0f;
            leftFraction = 0.375f;
            rightFraction = 0.625f;
        } else {
            leftOffsetFraction = 0f;
            rightOffsetFraction = 0f;
            leftFraction = 0f;
            rightFraction = 0f;
        }
        // With every mask at 0x11, measureLabelPosition uses each anchor directly as the left and
        // top reference.
        firstGravity = 0x10 | 0x01;
        secondGravity = 0x10 | 0x01;
        firstAlign = 0x10 | 0x01;
        secondAlign = 0x10 | 0x01;

        // Checking one fraction of a pair is enough because both are zeroed together; e.g. screen
        // width 1080 and notch offset 80 give firstLabelX 1000 × 0.625 = 625 and secondLabelX 375.
        if (!FloatUtils.isZero(rightFraction)) {
            firstLabelX = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.getNotchOffset()) * rightFraction);
            firstLabelY = ScreenUtils.dpToPx(14);

            secondLabelX = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.getNotchOffset()) * leftFraction);
            secondLabelY = ScreenUtils.dpToPx(14);
        }

        if (!FloatUtils.isZero(leftOffsetFraction)) {
            // These ignore the notch offset and step 10dp outward from each fraction; at width
            // 1080 and 3 px per dp, rightLabelX is 675 + 30 = 705 and leftLabelX is 405 - 30 =
            // 375.
            rightLabelX = (int) (ScreenUtils.getScreenWidth() * rightOffsetFraction + ScreenUtils.dpToPx(10));
            rightLabelY = ScreenUtils.dpToPx(14);

            leftLabelX = (int) (ScreenUtils.getScreenWidth() * leftOffsetFraction - ScreenUtils.dpToPx(10));
            leftLabelY = ScreenUtils.dpToPx(14);
        }

        thirdAlign = 0x10 | 0x01;
        fourthAlign = 0x10 | 0x01;

        if (!FloatUtils.isZero(leftFraction)) {
            // thirdLabelX takes the left fraction and fourthLabelX the right one, matching
            // secondLabelX and firstLabelX.
            thirdLabelX = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.getNotchOffset()) * leftFraction);
            thirdLabelY = ScreenUtils.dpToPx(14);

            fourthLabelX = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.getNotchOffset()) * rightFraction);
            fourthLabelY = ScreenUtils.dpToPx(14);
        }
    }

    /**
     * Recycles each icon slot that is still live and nulls it, so a second call skips it; state 2
     * then makes onDraw return at once.
     */
    public final void destroy() {
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] != null && !icons[i].isRecycled()) {
                icons[i].recycle();
                icons[i] = null;
            }
        }
        state = 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null || state == 2) {
            return;
        }
        // Baselines measured back from the canvas's right edge; e.g. a 1080 px canvas at 3 px per
        // dp gives baseX 936 and innerBaseX 876 minus margin_m.
        baseX = canvas.getWidth() - ScreenUtils.dpToPx(48);
        innerBaseX = baseX - ScreenUtils.dpToPx(20) - margin_m;
        outerBaseX = ScreenUtils.dpToPx(56) + margin_l;
        // True only when the a.b call with those name and key strings returns false and the CAMERA
        // runtime permission is granted; each label then uses cameraTextColor instead of its gray.
        cameraPermissionGranted = !android.arch.lifecycle.a.b(mContext, "cameraPermissionSpName",
                "cameraPermissionKey", true)
                && mContext.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        // Each block builds its own anti-aliased paint and skips its label when the text is empty.
        if (leftVisible) {
            Typeface typeface = TypefaceUtils.getRegularTypeface();
            int color = gray7Color;
            String thirdText = null;
            if (!TypefaceUtils.isEmpty(thirdText)) {
                Paint paint = new Paint();
                paint.setColor(cameraPermissionGranted ? cameraTextColor : color);
                paint.setTextSize(subtitleSize);
                paint.setTypeface(typeface);
                paint.setAntiAlias(true);
                final int textW = (int) paint.measureText(thirdText);
                // Half the text width is passed, so drawLabel shifts the start back by half and
                // the label is centred on its anchor.
                drawLabel(canvas, paint, thirdText, firstLabelX, firstLabelY, firstAlign, textW / 2, baseX);
            }

            typeface = TypefaceUtils.getRegularTypeface();
            color = gray7Color;
            String firstText = null;
            if (!TypefaceUtils.isEmpty(firstText)) {
                Paint paint = new Paint();
                paint.setColor(cameraPermissionGranted ? cameraTextColor : color);
                paint.setTextSize(subtitleSize);
                paint.setTypeface(typeface);
                paint.setAntiAlias(true);
                final int textW = (int) paint.measureText(firstText);
                drawLabel(canvas, paint, firstText, secondLabelX, secondLabelY, secondAlign, textW / 2, baseX);
            }

            // The last two labels use the medium typeface, gray9 and innerBaseX, which lies
            // further in from the right edge than baseX.
            typeface = TypefaceUtils.getMediumTypeface();
            color = gray9Color;
            String fourthText = null;
            if (!TypefaceUtils.isEmpty(fourthText)) {
                Paint paint = new Paint();
                paint.setColor(cameraPermissionGranted ? cameraTextColor : color);
                paint.setTextSize(subtitleSize);
                paint.setAntiAlias(true);
                paint.setTypeface(typeface);
                drawLabel(canvas, paint, fourthText, fourthLabelX, fourthLabelY, thirdAlign,
                        (int) paint.measureText(fourthText) / 2, innerBaseX);
            }

            typeface = TypefaceUtils.getMediumTypeface();
            color = gray9Color;
            String fifthText = null;
            if (!TypefaceUtils.isEmpty(fifthText)) {
                Paint paint = new Paint();
                paint.setColor(cameraPermissionGranted ? cameraTextColor : color);
                paint.setTextSize(subtitleSize);
                paint.setAntiAlias(true);
                paint.setTypeface(typeface);
                final int textW = (int) paint.measureText(fifthText);
                drawLabel(canvas, paint, fifthText, thirdLabelX, thirdLabelY, fourthAlign, textW / 2, innerBaseX);
            }
        }
    }

    /**
     * Draws one label turned 90 degrees; rotateX and rotateY are the anchor, textWidth is
     * subtracted from rotateX before positioning, and baseline is the y passed to drawText.
     */
    private void drawLabel(Canvas canvas, Paint paint, String text, int rotateX, int rotateY, int align,
            int textWidth, int baseline) {
        // save and restore bracket the translate and rotate, so the next label starts from an
        // untransformed canvas.
        canvas.save();
        // 计算文字的绘制位置
        int[] xy = measureLabelPosition(text, paint, rotateX - textWidth, rotateY, 14, align);

        // The pair is applied swapped, x from the flipped vertical value and y from the label's x,
        // to match the rotation that follows.
        canvas.translate(xy[0], xy[1]);

        // 旋转90度，竖向绘制文字
        canvas.rotate(90);

        // After the rotation, the baseline offset runs across the text direction, at right angles
        // to the translated anchor.
        canvas.drawText(text, 0, baseline, paint);
        canvas.restore();
    }
}
