/*
 * Evaluates a two-term exponential spring curve x(t) = A·e^(rateA·t) + B·e^(rateB·t) and its
 * derivative, with the coefficients and rates given by the caller; the spring argument is not
 * stored.
 */
package unnamed;

class DampedExponentialCurve implements MotionCurve {
    float amplitudeA;
    float amplitudeB;
    float rateA;
    float rateB;

    DampedExponentialCurve(SpringForce spring, float initialValue,
                           float initialVelocity, float rateA, float rateB) {
        this.amplitudeA = initialValue;
        this.amplitudeB = initialVelocity;
        this.rateA = rateA;
        this.rateB = rateB;
    }

    @Override
    public float getVelocity(float time) {
        float exp1 = (float) Math.pow(Math.E, rateA * time);
        float exp2 = (float) Math.pow(Math.E, rateB * time);
        // Each term's derivative is its amplitude times its rate times its exponential; for
        // example A=1, B=0, rateA=-2 at t=0 gives position 1 and velocity -2.
        float velocity = (this.amplitudeA * rateA * exp1)
                + (amplitudeB * rateB * exp2);
        return velocity;
    }

    @Override
    public float getPosition(float time) {
        float exp1 = (float) Math.pow(Math.E, rateA * time);
        float exp2 = (float) Math.pow(Math.E, rateB * time);
        float value = (this.amplitudeA * exp1) + (amplitudeB * exp2);
        return value;
    }
}
