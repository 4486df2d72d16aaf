/*
 * Holds the settings of a spring with mass 1 (start value, start velocity, end value, stiffness,
 * damping) and turns them into a MotionCurve. Setters only store values and return this for
 * chaining; updateSolution must be called afterwards to rebuild the curve. getValue and
 * getVelocity evaluate that curve, and getValue adds endValue because the curve gives the offset
 * from the end. Before the first updateSolution the curve is a NullSpringForce, so getValue
 * returns endValue and getVelocity returns 0.
 */
package unnamed;

/**
 * 弹力阻尼等参数
 */
public class SpringForce
{
    /** 弹簧开始的初始值 */
    private float startValue = 0.0f;

    /** 弹簧对应的 view 开始时的速度 */
    private float startVelocity = 0.0f;

    /** 弹簧结束时的终值 */
    private float endValue = 1.0f;

    /** 弹簧用来判断振动需要稳定的精准值 */
    private float valueAccuracy = 0.001f;

    /** 精准值对应的速度值 */
    private float velocityAccuracy = 0.001f * 62.5f;

    /** 弹簧的硬度, 硬度越大压缩时刚性越高 */
    private float stiffness = 228.0f;

    /** 弹簧的阻尼值, 阻尼值越大弹性越小 */
    private float damping = 30.0f;

    /** 弹簧的计算曲线 */
    private MotionCurve solver = new NullSpringForce(this);

    /**
     * 设置弹簧阻尼的比例.
     *
     * @param dampingRatio 要设置的阻尼比例值
     * @return 返回弹簧阻尼
     */
    public SpringForce setDampingRatio(float dampingRatio)
    {
        // Stored as the raw damping coefficient that updateSolution uses; it is not scaled by
        // stiffness.
        damping = dampingRatio;
        return this;
    }

    /**
     * 使用当前的弹簧驱动参数来更新弹簧曲线
     *
     * @return 返回弹簧阻尼
     */
    public SpringForce updateSolution()
    {
        MotionCurve calculateSolution;

        // Discriminant of r² + damping·r + stiffness = 0 with mass 1; its sign picks the curve.
        // With the defaults, 30² − 4·228 = 900 − 912 = −12, so the oscillating branch is taken.
        float dampingSquared = damping * damping;
        float notSqrt4kmLittleThanZero = dampingSquared - 4 * stiffness;
        // NaN when the discriminant is negative, but read only in the positive branch.
        double sqrtNotSqrt4kmLittleThanZero = Math.sqrt(notSqrt4kmLittleThanZero);
        // Each curve is built around this offset from the end value, which getValue adds back.
        float springValue = startValue - endValue;
        if (notSqrt4kmLittleThanZero == 0)
        {
            // Equal roots: a single rate r = −damping/2, and c2 = startVelocity − r·offset.
            float r = -damping / 2;
            float c2 = (startVelocity - (r * springValue));
            calculateSolution = new ExpCurve(this, springValue, c2, r);
        }
        else if (notSqrt4kmLittleThanZero > 0)
        {
            // Two real roots with r1 < r2; c1 and c2 are chosen so that c1 + c2 equals the offset
            // and c1·r1 + c2·r2 equals the start velocity.
            float r1 = (float) ((-damping - sqrtNotSqrt4kmLittleThanZero) / 2.0f);
            float r2 = (float) ((-damping + sqrtNotSqrt4kmLittleThanZero) / 2.0f);
            float c2 = (startVelocity - (r1 * springValue)) / (r2 - r1);
            float c1 = springValue - c2;
            // When the roots differ by less than 1e-6, the existing curve is kept and no new one
            // is built.
            if (Math.abs(r2 - r1) < 1e-6f)
            {
                calculateSolution = solver;
            }
            else
            {
                calculateSolution = new DampedExponentialCurve(this, c1, c2, r1, r2);
            }
        }
        else
        {
            // Complex roots: angular frequency ω = √(4·stiffness − damping²)/2 and rate r =
            // −damping/2; the defaults give ω = √12/2 ≈ 1.73 and r = −15.
            float sqrtKmLessThanZero = (float) (Math.sqrt(4 * stiffness - dampingSquared) / 2.0f);
            float r = -damping / 2;
            float c2 = (startVelocity - (r * springValue)) / sqrtKmLessThanZero;
            calculateSolution = new DampedOscillationCurve(this, springValue, c2, sqrtKmLessThanZero, r);
        }
        solver = calculateSolution;
        return this;
    }

    /**
     * 设置弹簧的終值
     *
     * @param finalPosition 终值
     * @return 返回弹簧终值
     */
    public SpringForce setFinalPosition(float finalPosition)
    {
        endValue = finalPosition;
        return this;
    }

    /**
     * 获取弹簧的終值
     *
     * @return 返回弹簧终值
     */
    public float getEndValue()
    {
        return endValue;
    }

    /**
     * 设置弹簧的開始值
     *
     * @param startValue 开始值
     * @return 返回弹簧开始值
     */
    public SpringForce setStartValue(float startValue)
    {
        this.startValue = startValue;
        return this;
    }

    /**
     * 根据指定的时间获取弹簧运动时对应的当前值
     *
     * @param playTimeNanos 多长时间
     * @return 返回弹簧运动时对应的当前值
     */
    public float getValue(long playTimeNanos)
    {
        // The time argument is divided by 1000 before the curve is evaluated.
        return solver.getPosition((float) playTimeNanos / 1e3f) + endValue;
    }

    /**
     * 获取弹簧運動時指定時間對應的當前速度值
     *
     * @param playTimeNanos 播放时间戳
     * @return 指定时间戳对应的当前速度值
     */
    public float getVelocity(long playTimeNanos) {
        return solver.getVelocity((float) playTimeNanos / 1e3f);
    }

    /**
     * 判断弹簧是否已经处于平衡状态
     *
     * @param pos 弹簧当前值
     * @param vel 弹簧当前速度
     * @return true:已处于平衡状态, false: 还未平衡
     */
    public boolean isAtEquilibrium(float pos, float vel)
    {
        // Both limits are strict; with the defaults, speed must be under 0.0625 and the value
        // within 0.001 of endValue.
        final boolean isBelowVelocityThreshold = Math.abs(vel) < velocityAccuracy;
        final boolean isBelowValueThreshold =  Math.abs(pos - endValue) < valueAccuracy;
        return isBelowVelocityThreshold && isBelowValueThreshold;
    }

    /**
     * 設置弹簧開始時的初始速度
     *
     * @param startVelocity 初始速度
     * @return 返回弹簧开始时的初始速度
     */
    public SpringForce setStartVelocity(float startVelocity) {
        this.startVelocity = startVelocity;
        return this;
    }

    /**
     * 设置弹簧的硬度
     *
     * @param stiffness 硬度
     * @return 返回弹簧硬度
     */
    public SpringForce setStiffness(float stiffness)
    {
        this.stiffness = stiffness;
        return this;
    }

    /**
     * 设置弹簧的精准度
     *
     * @param threshold 精准度
     * @return 返回弹簧精准度
     */
    public SpringForce setValueThreshold(float threshold)
    {
        valueAccuracy = threshold;
        // The velocity limit keeps the fixed 62.5 ratio; for example, a threshold of 0.01 gives
        // 0.625.
        velocityAccuracy = threshold * 62.5f;
        return this;
    }

    /**
     * 弹簧的内部参数信息
     */
    @Override
    public String toString()
    {
        // mass and timeEstimateSpan are printed as fixed numbers, not read from fields.
        return StringUtils.newBuilder("Spring{startValue=").append(startValue)
                .append(", startVelocity=").append(startVelocity).append(", endValue=").append(endValue)
                .append(", valueAccuracy=").append(valueAccuracy).append(", stiffness=").append(stiffness)
                .append(", damping=").append(damping)
                .append(", mass=").append(1.0f)
                .append(", timeEstimateSpan=").append(0.001f)
                .append(", calcSpring=").append(solver)
                .append(", velocityAccuracy=").append(velocityAccuracy).append('}').toString();
    }
}
