/*
 * A MotionCurve that gives zero position and zero velocity at every time; its SpringForce argument
 * is ignored.
 */
package unnamed;

/**
 * 空的弹簧
 */
class NullSpringForce implements MotionCurve
{
    NullSpringForce(SpringForce outer)
    {
    }

    @Override
    public float getVelocity(float time)
    {
        return 0;
    }

    @Override
    public float getPosition(float time)
    {
        return 0;
    }
}
