/*
 * Models motion as x(t) = (offset + slope·t)·e^(rate·t), and getVelocity returns its exact time
 * derivative. The constructor stores velocity as offset and value as slope; the spring is never
 * read.
 */
package unnamed;

class ExpCurve implements MotionCurve {
    float offset;
    float slope;
    float rate;

    ExpCurve(SpringForce spring, float velocity, float value, float rate) {
        this.offset = velocity;
        this.slope = value;
        this.rate = rate;
    }

    @Override
    public float getVelocity(float time) {
        float expValue = (float) Math.pow(Math.E, (double) (this.rate * time));
        float result = ((this.offset + (this.slope * time)) * this.rate) * expValue;
        // At t = 0 the velocity is offset·rate + slope.
        return result + (this.slope * expValue);
    }

    @Override
    public float getPosition(float time) {
        return (float) ((this.offset + (this.slope * time)) * Math.pow(Math.E, (double) (this.rate * time)));
    }
}
