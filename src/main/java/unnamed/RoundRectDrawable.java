/*
 * Draws one anti-aliased white rounded rectangle from a center point, width, height and corner
 * radius. Setters store a value and return the drawable so calls can be chained. draw derives the
 * four edges from the center plus or minus half the size, so a change shows on the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    private float blurRadius;
    private float centerX;
    private float centerY;
    private float cornerRadius;
    private float height;
    private Paint paint;
    private float scale;
    private float width;

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // UNKNOWN lets the framework make no opacity assumption when compositing.
        return PixelFormat.UNKNOWN;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Other fields start at 0, so the rectangle has zero size until a width and height are set.
     */
    public RoundRectDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
        this.scale = 1.0f;
    }

    public float getBlurRadius() {
        return this.blurRadius;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    public float getHeight() {
        return this.height;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public float getScale() {
        return this.scale;
    }

    public float getWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // The same radius on both axes gives circular corners.
        canvas.drawRoundRect(getLeft(), getTop(), getRight(), getBottom(), this.cornerRadius, this.cornerRadius, this.paint);
    }

    public float getBottom() {
        // With centerY 100 and height 40, top is 80 and bottom is 120.
        return this.centerY + (this.height / 2.0f);
    }

    public float getLeft() {
        return this.centerX - (this.width / 2.0f);
    }

    public float getRight() {
        return this.centerX + (this.width / 2.0f);
    }

    public float getTop() {
        return this.centerY - (this.height / 2.0f);
    }

    /**
     * Each setter returns this for chaining.
     */
    public RoundRectDrawable setWidth(float width) {
        this.width = width;
        return this;
    }

    public RoundRectDrawable setHeight(float height) {
        this.height = height;
        return this;
    }

    public RoundRectDrawable setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public RoundRectDrawable setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    public RoundRectDrawable setCenterX(float centerX) {
        this.centerX = centerX;
        return this;
    }

    public RoundRectDrawable setCenterY(float centerY) {
        this.centerY = centerY;
        return this;
    }

    public RoundRectDrawable setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
