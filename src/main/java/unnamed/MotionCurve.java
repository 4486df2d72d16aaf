package unnamed;

/**
 * In the shown implementations, getVelocity is the time derivative of getPosition.
 */
interface MotionCurve {
    /**
     * Returns the velocity at the given time
     * @param time Time
     * @return The velocity
     */
    float getVelocity(float time);

    /**
     * Returns the position at a given time
     * @param time Time
     * @return The position
     * */
    float getPosition(float time);

}
