package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.util.Locale;

public class NeumorphShadow extends RoundRectDrawable {

    private float offsetX;
    private float offsetY;
    private int shadowColor;

    public NeumorphShadow(Context context, int shadowStyle) {
        // Styleable indices: 0 goes through setBlurRadius and later serves as the blur radius, 1 is
        // the color, 2 and 3 are the x and y shift. Recycle only after all reads.
        TypedArray typedArray = context.obtainStyledAttributes(shadowStyle, CompassStyleables.NeumorphShadow);
        shadowColor = typedArray.getColor(1, Color.WHITE);
        setBlurRadius(typedArray.getDimension(0, 0.0f));
        offsetX = typedArray.getDimension(2, 0.0f);
        offsetY = typedArray.getDimension(3, 0.0f);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The shift scales with getScale, so offsetX of 4 at scale 2 moves the rect by 8.
        float left = getLeft() + (offsetX * getScale());
        float top = getTop() + (offsetY * getScale());
        float right = getRight() + (offsetX * getScale());
        float bottom = getBottom() + (offsetY * getScale());
        Paint paint = getPaint();
        paint.setColor(shadowColor);

        // Blur is applied only when both radius and scale are positive. Null clears any filter
        // left on the paint from an earlier draw.
        BlurMaskFilter blurMaskFilter = getBlurRadius() > 0.0f && getScale() > 0.0f
                ? new BlurMaskFilter(
                getBlurRadius() * getScale(),
                BlurMaskFilter.Blur.NORMAL)
                : null;

        paint.setMaskFilter(blurMaskFilter);
        canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                getCornerRadius(),
                getCornerRadius(),
                paint);

        // Logs on every draw call.
        Log.d("NeumorphismEffects", String.format(Locale.ROOT, "Draw shadow, offsetX:%f, offsetY:%f", offsetX, offsetY));
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }
}
