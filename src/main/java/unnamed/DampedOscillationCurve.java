/*
 * Evaluates an oscillating spring curve x(t) = e^(rateB·t)·(A·cos(rateA·t) + B·sin(rateA·t)),
 * where rateA acts as the angular frequency and rateB as the decay rate, and gives its time
 * derivative.
 */
package unnamed;

class DampedOscillationCurve implements MotionCurve{

    float amplitudeA; // cos coefficient
    float amplitudeB; // sin coefficient
    float rateA;
    float rateB;

    DampedOscillationCurve(SpringForce spring, float initialValue,
                           float initialVelocity, float rateA, float rateB) {
        this.amplitudeA = initialValue;
        this.amplitudeB = initialVelocity;
        this.rateA = rateA;
        this.rateB = rateB;
    }

    @Override
    public float getVelocity(float time) {
        float pow = (float) Math.pow(Math.E, rateB * time);
        float cos = (float) Math.cos(rateA * time);
        float sin = (float) Math.sin(rateA * time);
        // Product rule: the decay factor's derivative times the bracket, plus the decay factor
        // times the bracket's derivative; at t=0 this reduces to A·rateB + B·rateA, while the
        // position is A.
        float velocity = (amplitudeA * cos + amplitudeB * sin) * (rateB * pow)
                + (amplitudeB * rateA * cos - rateA * amplitudeA * sin) * pow;
        return velocity;
    }

    @Override
    public float getPosition(float time) {
        float pow = (float) Math.pow(Math.E, rateB * time);
        float cos = (float) Math.cos(rateA * time);
        float sin = (float) Math.sin(rateA * time);
        float value = pow * ((amplitudeA * cos) + (amplitudeB * sin));
        return value;
    }
}
