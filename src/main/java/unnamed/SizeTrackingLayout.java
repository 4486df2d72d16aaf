/*
 * A RelativeLayout that records its laid-out width and height after each layout pass into private
 * fields. Its position getters and setters only delegate to RelativeLayout. The protected
 * constructor passes a null context up.
 */
package unnamed;

import android.widget.RelativeLayout;

public class SizeTrackingLayout extends RelativeLayout {
    private int width;
    private int height;

    @Override
    public float getX() {
        return super.getX();
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.width = getWidth();
        this.height = getHeight();
    }

    @Override
    public void setX(float x) {
        super.setX(x);
    }

    @Override
    public void setY(float y) {
        super.setY(y);
    }

    protected SizeTrackingLayout() {
        super(null);
    }
}
