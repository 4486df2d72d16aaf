/*
 * An immutable snapshot of time, position, velocity and acceleration at one instant; only position
 * and velocity have getters.
 */
package unnamed;

/**
 * 物体的瞬时运动状态信息
 */
public class MotionState
{
    /**
     * 时间
     */
    private float time;

    /**
     * 位置
     */
    private float position;

    /**
     * 速度
     */
    private float velocity;

    /**
     * 加速度
     */
    private float acceleration;

    /**
     * 构造器
     *
     * @param time 时间
     * @param position 位置
     * @param velocity 速度
     * @param acceleration 加速度
     */
    public MotionState(float time, float position, float velocity, float acceleration)
    {
        this.time = time;
        this.position = position;
        this.velocity = velocity;
        this.acceleration = acceleration;
    }

    public float getVelocity() {
        return velocity;
    }

    public float getPosition() {
        return position;
    }

    @Override
    public String toString()
    {
        // Time and acceleration are read only here, under the OutputData label with position as x,
        // velocity as v and acceleration as a.
        return StringUtils.newBuilder("OutputData{time=").append(time).append(", x=").append(position)
                .append(", v=").append(velocity).append(", a=").append(acceleration).append('}').toString();
    }
}
