package unnamed;

/**
 * Models f(t) = scaleA·e^(rateA·t) + scaleB·e^(rateB·t). evaluate, derivative and mapInput return
 * f, f' and f'', cached in leftValue, rightValue and midValue.
 */
class ExponentialInterpolation extends RootSolver {
    float scaleA;
    float scaleB;
    float rateA;   
    float rateB;   

    /**
     * @param tolerance tolerance passed to the solver
     * @param scaleA scale factor for the first exponential term
     * @param scaleB scale factor for the second exponential term
     * @param rateA coefficient for the argument of the first term
     * @param rateB coefficient for the argument of the second term
     */
    ExponentialInterpolation(ComparisonTolerance tolerance, float scaleA, float scaleB, float rateA, float rateB) {
        super(tolerance);
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.rateA = rateA;
        this.rateB = rateB;
        // Rates within 1e-6 of each other would divide by zero below, so no solve runs.
        if (!(Math.abs(this.rateA - this.rateB) < 1.0E-6f)) {
            float logA = (float) Math.log(Math.abs((this.scaleA * this.rateA) * this.rateA));
            float logDifference = logA - ((float) Math.log(Math.abs(((-this.scaleB) * this.rateB) * this.rateB)));
            // The starting guess is where f'' is zero: (ln|scaleA·rateA²| − ln|scaleB·rateB²|) /
            // (rateB − rateA).
            float initialGuess = logDifference / (this.rateB - this.rateA);
            solveNewton(0.0f, initialGuess);
        }
    }

    @Override // unnamed.RootSolver
    protected float getStart() {
        return this.rootEstimate;
    }

    @Override // unnamed.RootSolver
    public float mapInput(float time) {
        float pow = this.scaleA * this.rateA * this.rateA * ((float) Math.pow(Math.E, this.rateA * time));
        this.midValue = pow + (this.scaleB * this.rateB * this.rateB * ((float) Math.pow(Math.E, this.rateB * time)));
        return this.midValue;
    }

    @Override // unnamed.RootSolver
    protected float getMin() {
        if (Math.abs(this.rateA - this.rateB) < 1.0E-6f) {
            return 0.0f;
        }
        // This is t where f' is zero, and a negative or infinite t falls back to 0. Example:
        // scaleA 1, rateA 2, scaleB −4, rateB 1 give t = ln 2 and f(t) = −4.
        float log = ((float) Math.log(Math.abs(this.scaleA * this.rateA))) - ((float) Math.log(Math.abs((-this.scaleB) * this.rateB)));
        float time = log / (this.rateB - this.rateA);
        if (time < 0.0f || Float.isInfinite(time)) {
            time = 0.0f;
        }
        return evaluate(time);
    }

    @Override // unnamed.RootSolver
    protected float getMax() {
        // With the example above this returns 4.
        return Math.abs(getMin());
    }

    @Override // unnamed.RootSolver
    public float evaluate(float time) {
        float pow = ((float) Math.pow(Math.E, this.rateA * time)) * this.scaleA;
        this.leftValue = pow + (((float) Math.pow(Math.E, this.rateB * time)) * this.scaleB);
        return this.leftValue;
    }

    @Override // unnamed.RootSolver
    public float derivative(float time) {
        float pow = this.scaleA * this.rateA * ((float) Math.pow(Math.E, this.rateA * time));
        this.rightValue = pow + (this.scaleB * this.rateB * ((float) Math.pow(Math.E, this.rateB * time)));
        return this.rightValue;
    }
}
