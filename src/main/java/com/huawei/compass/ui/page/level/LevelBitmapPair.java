/*
 * Renders a ball drawable and a shadow drawable into two bitmaps on first use and caches them on
 * the instance. The sizes and offsets come from the owning LevelNormalDrawer. The drawer calls
 * loadBitmaps on every frame and then reads the results through the two static getters.
 */
package com.huawei.compass.ui.page.level;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

class LevelBitmapPair {
    final LevelNormalDrawer drawer;

    private int ballResId;

    private int shadowResId;

    private Bitmap shadowBitmap;

    private Bitmap ballBitmap;

    LevelBitmapPair(LevelNormalDrawer drawer, int ballResId, int shadowResId,
                    LevelPlaceholder placeholder) {
        this.drawer = drawer;
        this.ballResId = ballResId;
        this.shadowResId = shadowResId;
    }

    static void loadBitmaps(LevelBitmapPair pair) {
        // Rendering stops for good only once both bitmaps exist; until then each call tries again
        // from scratch.
        if (pair.ballBitmap != null && pair.shadowBitmap != null) {
            return;
        }
        Drawable ballDrawable = pair.drawer.context.getDrawable(pair.ballResId);
        Drawable shadowDrawable = pair.drawer.context.getDrawable(pair.shadowResId);
        // If either resource fails to load, nothing is cached, so the getters return null and the
        // drawer skips drawing until a later call succeeds.
        if (ballDrawable == null || shadowDrawable == null) {
            return;
        }

        Config config;
        // The ball drawable's opacity picks the format for both bitmaps: ARGB_8888 keeps alpha for
        // translucent art, and RGB_565 is used when the drawable is opaque.
        if (ballDrawable.getOpacity() != PixelFormat.OPAQUE) {
            config = Config.ARGB_8888;
        } else {
            config = Config.RGB_565;
        }
        // The bitmap is shadowSize wide and ballSize tall. Because the shadow is drawn shifted by
        // the offsets, any of it that passes the right or bottom edge is cut off.
        Bitmap shadow = Bitmap.createBitmap(pair.drawer.shadowSize, pair.drawer.ballSize, config);
        Canvas canvas = new Canvas(shadow);
        shadowDrawable.setBounds(pair.drawer.shadowOffsetX, pair.drawer.shadowOffsetY,
            pair.drawer.shadowSize + pair.drawer.shadowOffsetX,
            pair.drawer.ballSize + pair.drawer.shadowOffsetY);
        shadowDrawable.draw(canvas);
        pair.shadowBitmap = shadow;

        if (ballDrawable.getOpacity() != PixelFormat.OPAQUE) {
            config = Config.ARGB_8888;
        } else {
            config = Config.RGB_565;
        }
        Bitmap ball = Bitmap.createBitmap(pair.drawer.shadowSize, pair.drawer.ballSize, config);
        canvas = new Canvas(ball);
        shadowDrawable.setBounds(pair.drawer.shadowOffsetX, pair.drawer.shadowOffsetY,
            pair.drawer.shadowSize + pair.drawer.shadowOffsetX,
            pair.drawer.ballSize + pair.drawer.shadowOffsetY);
        // The ball is drawn from the origin with a side of 2 * ballRadius. With ballRadius 50,
        // ballSize is 120 and shadowSize is 145, so the bitmap is 145 by 120 and the ball fills
        // 100 by 100 of it.
        ballDrawable.setBounds(0, 0, pair.drawer.ballRadius * 2, pair.drawer.ballRadius * 2);
        ballDrawable.draw(canvas);
        pair.ballBitmap = ball;
    }

    static Bitmap getShadowBitmap(LevelBitmapPair pair) {
        return pair.shadowBitmap;
    }

    static Bitmap getBallBitmap(LevelBitmapPair pair) {
        return pair.ballBitmap;
    }
}
