package unnamed;

/**
 * Position of the level ball, kept inside a circular bound so the whole ball stays within it.
 */
public class BallCoordinates {
    private float boundCenterX;

    private float boundCenterY;

    private float boundRadius;

    private float ballRadius;

    private float x;

    private float y;

    /**
     * The bound is the circle of the given radius that touches left and top.
     */
    public void setBounds(int left, int top, int radius) {
        boundRadius = radius;
        boundCenterX = left + radius;
        boundCenterY = top + radius;
    }

    public void setBallSize(int size) {
        ballRadius = size / 2f;
    }

    /**
     * A point outside the bound is pulled back along its line to the bound's centre.
     */
    public void setPosition(float px, float py) {
        float dx = px - boundCenterX;
        float dy = py - boundCenterY;
        float limit = Math.max(0f, boundRadius - ballRadius);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance > limit && distance > 0f) {
            dx = dx * limit / distance;
            dy = dy * limit / distance;
        }
        x = boundCenterX + dx;
        y = boundCenterY + dy;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
