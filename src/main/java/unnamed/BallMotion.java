package unnamed;

import android.os.SystemClock;

/**
 * A damped spring that makes the ball's shadow trail the ball. Time runs in milliseconds; the
 * damping acts on the velocity in pixels per second. The shadow turns to point away from the
 * dial centre.
 */
public class BallMotion {
    private static final long MAX_STEP_MS = 32L;

    private float stiffness;

    private float damping;

    private float centerX;

    private float centerY;

    private float pivotX;

    private float pivotY;

    private BallCoordinates coordinates;

    private float posX;

    private float posY;

    private float velocityX;

    private float velocityY;

    private long lastTime = -1L;

    private float rotation;

    private float translateX;

    private float translateY;

    /**
     * Places the pivot at the middle of the bitmap's left edge until setPivot moves it.
     */
    public void setBitmapSize(int width, int height) {
        pivotX = 0;
        pivotY = height / 2f;
    }

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    public void setDamping(float damping) {
        this.damping = damping;
    }

    public void setCenter(float x, float y) {
        centerX = x;
        centerY = y;
    }

    /**
     * The bitmap point that follows the ball.
     */
    public void setPivot(float x, float y) {
        pivotX = x;
        pivotY = y;
    }

    public void setCoordinates(BallCoordinates coordinates) {
        this.coordinates = coordinates;
        lastTime = -1L;
    }

    /**
     * Advances the spring towards the ball position in steps of at most 32 ms.
     */
    public void update() {
        if (coordinates == null) {
            return;
        }
        float targetX = coordinates.getX();
        float targetY = coordinates.getY();
        long now = SystemClock.uptimeMillis();
        if (lastTime < 0) {
            posX = targetX;
            posY = targetY;
            velocityX = 0;
            velocityY = 0;
        } else {
            long elapsed = Math.max(0L, now - lastTime);
            while (elapsed > 0) {
                long step = Math.min(elapsed, MAX_STEP_MS);
                elapsed -= step;
                float accelX = stiffness * (targetX - posX) - damping * velocityX * 1000f;
                float accelY = stiffness * (targetY - posY) - damping * velocityY * 1000f;
                velocityX += accelX * step;
                velocityY += accelY * step;
                posX += velocityX * step;
                posY += velocityY * step;
            }
        }
        lastTime = now;
        rotation = (float) Math.toDegrees(Math.atan2(posY - centerY, posX - centerX));
        translateX = posX - pivotX;
        translateY = posY - pivotY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }
}
