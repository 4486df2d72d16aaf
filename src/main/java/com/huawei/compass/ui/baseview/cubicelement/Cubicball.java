/*
 * Draws the parts of a sphere-like indicator onto a Canvas around a centre and radius fixed at
 * construction. Callers draw an outline circle, a filled wedge cut by an oval, and an oval whose
 * look depends on an integer degree. drawovalshaped first paints an opaque black background sized
 * by that same degree. computeOvalRadius shrinks the stored radius by a degree-dependent factor,
 * and createPaint builds or reuses the Paint for each drawing step.
 */
package com.huawei.compass.ui.baseview.cubicelement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.huawei.compass.util.AppUtil;

public class Cubicball {
    private float mRadius;

    private int center_x;

    private int center_y;

    private PorterDuffXfermode xfermode;

    private int blackColor = Color.parseColor("#000000");

    private int whiteColor = Color.parseColor("#ffffff");

    private int greyColor = Color.parseColor("#333333");

    /**
     * The arguments come in y-then-x order, and the Context is not kept.
     */
    public Cubicball(Context context, int mcenter_y, int mcenter_x, int mRadius) {
        this.center_y = mcenter_y;
        this.center_x = mcenter_x;
        this.mRadius = mRadius;
    }

    /**
     * draw sphere circle.
     * 
     * @param canvas canvas
     */
    public void drawSphereCircle(Canvas canvas, int sphereRadius, int sphereColor, int sphereAlpha) {
        // The stroke width is 0.6 px plus AppUtil.dp2px(1), and a new Paint is made on each call.
        Paint mPaint = createPaint(null, sphereColor, sphereAlpha, Paint.Style.STROKE,
                (float) ((float) 0.6 + AppUtil.dp2px(1)));
        canvas.drawCircle(center_x, center_y, sphereRadius, mPaint);
    }

    /**
     * draw fanshaped.
     * 
     * @param canvas canvas
     * @param fanRadius fanRadius
     * @param fanval fanval
     * @param ovalColor ovalColor
     * @param dstLvlAlph dstLvlAlph
     * @param srcLvlAlph srcLvlAlph
     */
    public void drawFanshaped(Canvas canvas, float fanRadius, float fanval, float startangle,
            float endangle, int ovalColor, int dstLvlAlph, int srcLvlAlph) {
        Paint mPaint = createPaint(null, ovalColor, dstLvlAlph, Paint.Style.FILL, 0);
        RectF fanshapedRect = new RectF(center_x - fanRadius, center_y - fanRadius, center_x
                + fanRadius, center_y + fanRadius);
        // With useCenter true this fills a pie wedge. Canvas reads the last angle argument as a
        // sweep length measured from startangle.
        canvas.drawArc(fanshapedRect, startangle, endangle, true, mPaint);

        // With SRC_OUT the oval's colour is scaled by one minus the alpha already drawn, and the
        // destination under it is cleared. Where the wedge lies, the oval mostly erases it.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        mPaint.setXfermode(xfermode);
        mPaint.setAlpha(srcLvlAlph);
        // This oval has the wedge's full width but a half-height of fanval, so it cuts a
        // horizontal band through the wedge.
        RectF mOvalArcRectF = new RectF(center_x - fanRadius, center_y - fanval, center_x
                + fanRadius, center_y + fanval);
        canvas.drawOval(mOvalArcRectF, mPaint);
        mPaint.setXfermode(null);
    }

    /**
     * draw ovalshaped.
     * 
     * @param canvas canvas
     * @param Radians Radians
     * @param Radians_val Radians_val
     * @param mdegree mdegree
     * @param ovalColor ovalColor
     * @param ovalAlpha ovalAlpha
     */
    public void drawovalshaped(Canvas canvas, float Radians, float Radians_val, int mdegree,
            int ovalColor, int ovalAlpha) {
        // The black background is drawn for every degree. Values that are 0 or below, or 180 or
        // above, get nothing more.
        drawovalshapedBackground(canvas, Radians, Radians_val, mdegree);
        // Degrees 1 to 90 get a white fill at 15% of ovalAlpha (e.g. 200 gives 30), then a 2 px
        // grey outline drawn as two half-arcs. ovalColor is not used in this branch.
        if (mdegree > 0 && mdegree <= 90) {
            RectF mOvalArcRectF = new RectF(center_x - Radians, center_y - Radians_val, center_x
                    + Radians, center_y + Radians_val);
            Paint mPaint = createPaint(null, whiteColor, (int) ((float) ovalAlpha * 0.15f),
                    Paint.Style.FILL, 0);
            canvas.drawOval(mOvalArcRectF, mPaint);

            // Reuses the fill Paint and switches it to a 2 px grey stroke.
            mPaint = createPaint(mPaint, greyColor, ovalAlpha, Paint.Style.STROKE, 2);
            canvas.drawArc(mOvalArcRectF, 0, 180, false, mPaint);

            mPaint = createPaint(mPaint, greyColor, ovalAlpha, Paint.Style.STROKE, 2);
            canvas.drawArc(mOvalArcRectF, 180, 180, false, mPaint);

        } else if (mdegree > 90 && mdegree < 180) {
            RectF mOvalArcRectF = new RectF(center_x - Radians, center_y - Radians_val, center_x
                    + Radians, center_y + Radians_val);
            Paint mPaint = createPaint(null, ovalColor, ovalAlpha, Paint.Style.FILL, 0);

            canvas.drawOval(mOvalArcRectF, mPaint);

            mPaint = createPaint(mPaint, whiteColor, ovalAlpha, Paint.Style.STROKE, 2);

            canvas.drawOval(mOvalArcRectF, mPaint);

        }
    }

    /**
     * drawovalshapedBackground.
     * 
     * @param canvas canvas
     * @param radius radius
     * @param val val
     * @param mdegree mdegree
     */
    public void drawovalshapedBackground(Canvas canvas, float radius, float val, int mdegree) {

        Paint mPaint = createPaint(null, blackColor, 255, Paint.Style.FILL, 0);
        // At 0 or 180 the background is a full circle, filled and then stroked 3 px wide, so its
        // edge reaches 1.5 px past the radius. Any other degree gets an oval with half-height val.
        if (mdegree == 0 || mdegree == 180) {
            canvas.drawCircle(center_x, center_y, radius, mPaint);
            mPaint = createPaint(mPaint, blackColor, 255, Paint.Style.STROKE, 3);
            canvas.drawCircle(center_x, center_y, radius, mPaint);
        } else {
            RectF mOvalArcRectF = new RectF(center_x - radius, center_y - val, center_x + radius,
                    center_y + val);
            canvas.drawOval(mOvalArcRectF, mPaint);
        }

    }

    /**
     * createPaint.
     */
    public Paint createPaint(Paint mPaint, int color, int alpha, Paint.Style style, float strokeWidth) {
        // An existing Paint is reused and overwritten; null creates a new one.
        if (mPaint == null) {
            mPaint = new Paint();
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        // This comes after setColor because setColor also sets alpha; this line replaces the
        // colour's own alpha.
        mPaint.setAlpha(alpha);
        // The width is applied only for STROKE. For FILL a reused Paint keeps its earlier width,
        // and any other style leaves the Paint's style as it was.
        if (style == Paint.Style.STROKE) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
        } else if (style == Paint.Style.FILL) {
            mPaint.setStyle(Paint.Style.FILL);
        }
        return mPaint;
    }

    /**
     * compute OvalRadius.
     */
    public float computeOvalRadius(float mdegree) {
        // Folds degrees above 90 back toward 0 (e.g. 120 becomes 60), so the result is symmetric
        // about 90.
        float mdegreezhezhe = 0.0f;
        if (mdegree > 90.0f) {
            mdegreezhezhe = (180 - mdegree) * 1.0f;
        } else {
            mdegreezhezhe = mdegree * 1.0f;
        }
        // Returns radius × (1 − (d/90)^0.7). d = 0 gives the full radius and d = 90 gives 0. For
        // example, radius 100 and d = 45 give 100 × (1 − 0.616) ≈ 38.4.
        return (float) (mRadius * (1 - Math.pow(Math.abs(mdegreezhezhe / 90.0f), 0.7f)));
    }

}
