/*
 * Places the level ball on the dial from a pair of tilt values. It maps the larger tilt component
 * onto a fraction of the dial radius through piecewise-linear ring tables, restores the signs and
 * rotates the result for the UI mode. It can then draw a ring, then the shadow moved by
 * BallMotion, then the ball bitmap. Its package-private size fields are set in the constructor and
 * read by LevelBitmapPair to size its bitmaps.
 */
package com.huawei.compass.ui.page.level;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.huawei.compass.R;

import unnamed.AngleMath;
import unnamed.BallCoordinates;
import unnamed.BallMotion;
import unnamed.CompassUtils;
import unnamed.MultiWindowParams;

class LevelNormalDrawer {
    static {
        CompassUtils.getAppPrefKey("LevelNormalViewDrawer");
    }

    /**
     * Read by LevelBitmapPair, which depends on it being set before the first loadBitmaps call.
     */
    final int shadowSize;

    final int shadowOffsetX;

    final int shadowOffsetY;

    final Context context;

    final int ballSize;

    final int ballRadius;

    private final Point center;

    private final Point offset = new Point();

    private final float dialRadius;

    /**
     * These are the breakpoints of the tilt-to-radius curve, paired by index with ringScales. A
     * distance of 10 maps to 0.36 of the dial radius and 50 maps to 0.9. Both arrays must stay the
     * same length and ascending.
     */
    private final int[] ringSteps = new int[] {10, 20, 30, 40, 50};

    private final float[] ringScales = new float[] {0.36f, 0.5f, 0.64f, 0.77f, 0.9f};

    private final Paint paint = new Paint();

    private final RectF arcRect = new RectF();

    private final RectF ballRect = new RectF();

    /**
     * Used for every state except a ball exactly at the centre and in range, which uses blueBall.
     */
    private final LevelBitmapPair blackBall =
            new LevelBitmapPair(this, R.drawable.ic_circular_black,
                    R.drawable.ic_shadow_black, null);

    private final LevelBitmapPair blueBall =
            new LevelBitmapPair(this, R.drawable.ic_circular_blue,
                    R.drawable.ic_shadow_blue, null);

    private final BallMotion ballMotion = new BallMotion();

    private final BallCoordinates ballCoords = new BallCoordinates();

    LevelNormalDrawer(Context context, Point center) {
        this.context = context;
        this.center = center;
        Resources r = context.getResources();
        float density = MultiWindowParams.getDimenPx(R.dimen.compass_dial_radius);
        dialRadius = density;
        density = MultiWindowParams.getDimenPx(R.dimen.level_ball_radius);
        ballRadius = (int) density;
        // The box is 2.4 times the radius, truncated. The shadow width is then scaled by 276/228,
        // so ballSize 120 gives shadowSize 145.
        ballSize = (int) (2 * ballRadius * 1.2f);
        shadowSize = ballSize * 276 / 228;
        density = MultiWindowParams.getDimenPx(R.dimen.level_shadow_width_offset);
        shadowOffsetX = (int) density;
        // The vertical offset reads the same dimension as the horizontal one, so the shadow shifts
        // by equal amounts in both directions.
        density = MultiWindowParams.getDimenPx(R.dimen.level_shadow_width_offset);
        shadowOffsetY = (int) density;
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(r.getColor(R.color.level_relative_ring));

        ballCoords.setBounds(center.x - 1000, center.y - 1000, 1200);
        ballCoords.setBallSize(ballSize);
        // ball
        ballMotion.setBitmapSize(shadowSize, ballSize);
        ballMotion.setStiffness(0.0017f);
        ballMotion.setDamping(0.00003f);
        ballMotion.setCenter(center.x, center.y);
        ballMotion.setPivot(0, ballRadius);
        ballMotion.setCoordinates(ballCoords);
    }

    /**
     * x and y are tilt components. When outOfRange is true, a ring is drawn and the black ball is
     * forced.
     */
    void drawLevel(Canvas canvas, float x, float y, boolean outOfRange) {
        Point position = offset;
        final float absX = Math.abs(x);
        final float absY = Math.abs(y);
        // Distance is the larger component, and the angle stays in the first quadrant. With x and
        // y both zero, atan gives NaN, but mag is 0 and the int casts turn NaN into 0, so the ball
        // stays at the centre.
        float distance = Math.max(absX, absY);
        float angle = (float) Math.atan(absY / absX);
        float scale = 0.0f;
        // Each breakpoint passed sets scale to that ring's full value. The first breakpoint not
        // passed adds a linear share of its segment. Distance 25 passes 10 and 20 to reach 0.5,
        // then adds (25 - 20) / 10 * 0.14, giving 0.57. Beyond 50 the loop ends at 0.9.
        for (int i = 0; i < ringSteps.length; i++) {
            if (distance > ringSteps[i]) {
                scale = ringScales[i];
                continue;
            }

            // This float hides the Point field named offset, but only inside the loop.
            float offset = 0.0f;
            float range = 0.0f;
            if (i != 0) {
                offset = ringSteps[i - 1];
                distance -= offset;
            }
            if (i == 0) {
                range = ringSteps[i];
            } else {
                range = ringSteps[i] - ringSteps[i - 1];
            }
            float amount = 0.0f;
            if (i == 0) {
                amount = ringScales[i];
            } else {
                amount = ringScales[i] - ringScales[i - 1];
            }
            scale += distance / range * amount;
            break;
        }

        float mag = scale * dialRadius;
        position.x = (int) (mag * Math.cos(angle));
        position.y = (int) (mag * Math.sin(angle));
        // The sign of x is flipped, so positive x moves the ball to screen left, while y keeps its
        // sign. A zero component is skipped, since absX / x would then be 0/0.
        if (!AngleMath.isEqualFloat(x, 0)) {
            position.x = (int) (position.x * -(absX / x));
        }
        if (!AngleMath.isEqualFloat(y, 0)) {
            position.y = (int) (position.y * (absY / y));
        }

        int dx = position.x;
        int dy = position.y;
        // Mode 3 maps (dx, dy) to (-dy, dx), mode 1 to (dy, -dx), and mode 2 negates both. For
        // example, (10, 0) in mode 3 becomes (0, 10).
        switch (MultiWindowParams.getUiMode()) {
            case 3:
                position.x = -dy;
                position.y = dx;
                break;
            case 1:
                position.x = dy;
                position.y = -dx;
                break;
            case 2:
                position.x = -dx;
                position.y = -dy;
                break;
            default:
                break;
        }

        // position is the same object as the offset field, so these are the rotated values. Both
        // the ring's diameter and its stroke width equal the ball's distance from the centre: an
        // offset of (30, 40) gives 50, with the rectangle spanning the centre plus or minus 25.
        if (outOfRange) {
            float diameter = (float) Math.sqrt(
                    Math.pow(offset.x, 2) + Math.pow(offset.y, 2));
            paint.setStrokeWidth(Math.abs(diameter));
            float radius = diameter / 2;
            arcRect.left = center.x - radius;
            arcRect.top = center.y - radius;
            arcRect.right = center.x + radius;
            arcRect.bottom = center.y + radius;
            canvas.drawArc(arcRect, 0.0f, 360.0f, true, paint);
        }

        // The blue ball shows only when the truncated offset is exactly zero on both axes.
        LevelBitmapPair bitmapPair = (offset.x == 0 && offset.y == 0 && !outOfRange)
                ? blueBall : blackBall;
        LevelBitmapPair.loadBitmaps(bitmapPair);

        Bitmap shadow = LevelBitmapPair.getShadowBitmap(bitmapPair);
        if (shadow != null) {
            int px = center.x + offset.x;
            int py = center.y + offset.y;
            // The position is stored before ballMotion.update(), and the rotation and translation
            // are read only after it. The rotation pivots on the ball's point, and save/restore
            // keeps this transform off the ball bitmap drawn next.
            ballCoords.setPosition(px, py);
            ballMotion.update();
            canvas.save();
            canvas.rotate(ballMotion.getRotation(), px, py);
            canvas.translate(ballMotion.getTranslateX(), ballMotion.getTranslateY());
            canvas.drawBitmap(shadow, 0.0f, 0.0f, null);
            canvas.restore();
        }

        Bitmap bitmap = LevelBitmapPair.getBallBitmap(bitmapPair);
        if (bitmap != null) {
            // The rectangle starts ballRadius up and left of the point, which centres the 2 *
            // ballRadius circle drawn at the bitmap's origin. Because the bitmap's own width and
            // height are used, it is drawn without scaling.
            ballRect.left = center.x + offset.x - ballRadius;
            ballRect.right = ballRect.left + bitmap.getWidth();
            ballRect.top = center.y + offset.y - ballRadius;
            ballRect.bottom = ballRect.top + bitmap.getHeight();
            canvas.drawBitmap(bitmap, null, ballRect, null);
        }
    }
}
