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
            float f2 = (float) Math.log(Math.abs((this.scaleA * this.rateA) * this.rateA));
            float f3 = -this.scaleB;
            float f4 = this.rateB;
            float f5 = f2 - ((float) Math.log(Math.abs((f3 * f4) * f4)));
            float f6 = this.rateB;
            float f7 = this.rateA;
            // The starting guess is where f'' is zero: (ln|scaleA·rateA²| − ln|scaleB·rateB²|) /
            // (rateB − rateA).
            float initialGuess = f5 / (f6 - f7);
            solveNewton(0.0f, initialGuess);
        }
    }

    @Override // unnamed.RootSolver
    protected float getStart() {
        return this.rootEstimate;
    }

    @Override // unnamed.RootSolver
    public float mapInput(float f2) {
        float f3 = this.scaleA;
        float f4 = this.rateA;
        float pow = f3 * f4 * f4 * ((float) Math.pow(2.718281828459045d, f4 * f2));
        float f5 = this.scaleB;
        float f6 = this.rateB;
        this.midValue = pow + (f5 * f6 * f6 * ((float) Math.pow(2.718281828459045d, f6 * f2)));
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
        float f6 = this.rateB;
        float f7 = this.rateA;
        float f8 = log / (f6 - f7);
        if (f8 < 0.0f || Float.isInfinite(f8)) {
            f8 = 0.0f;
        }
        return evaluate(f8);
    }

    @Override // unnamed.RootSolver
    protected float getMax() {
        // With the example above this returns 4.
        return Math.abs(getMin());
    }

    @Override // unnamed.RootSolver
    public float evaluate(float f2) {
        float f3 = this.scaleA;
        float pow = ((float) Math.pow(2.718281828459045d, this.rateA * f2)) * f3;
        float f4 = this.scaleB;
        this.leftValue = pow + (((float) Math.pow(2.718281828459045d, this.rateB * f2)) * f4);
        return this.leftValue;
    }

    @Override // unnamed.RootSolver
    public float derivative(float f2) {
        float f3 = this.scaleA;
        float f4 = this.rateA;
        float pow = f3 * f4 * ((float) Math.pow(2.718281828459045d, f4 * f2));
        float f5 = this.scaleB;
        float f6 = this.rateB;
        this.rightValue = pow + (f5 * f6 * ((float) Math.pow(2.718281828459045d, f6 * f2)));
        return this.rightValue;
    }
}
