/*
 * Locates where a function supplied by subclasses crosses a tolerance threshold. solve samples
 * evaluate at 17 evenly spaced points and finds the first interval crossing +threshold or
 * -threshold. It narrows that interval by linear interpolation, then refines the result with
 * Newton steps that use derivative. solveNewton halves from a boundary toward an estimate, runs
 * Newton from there, and stores the outcome in rootEstimate. The samples array is shared:
 * interpolateRoot reads whatever the last sampling pass wrote, so it must run after one.
 */
package unnamed;

import java.math.BigDecimal;

abstract class RootSolver {
    final ComparisonTolerance tolerance;
    private float[] samples;
    protected float leftValue = 0.0f;
    protected float rightValue = 0.0f;
    protected float midValue = 0.0f;
    protected float rootEstimate = 0.0f;

    protected abstract float derivative(float time);

    protected abstract float evaluate(float time);

    protected abstract float getMax();

    protected abstract float getMin();

    protected abstract float getStart();

    protected abstract float mapInput(float time);

    protected RootSolver(ComparisonTolerance tolerance) {
        this.tolerance = tolerance;
        // Seventeen samples cover 16 equal intervals, including both ends.
        this.samples = new float[17];
    }

    private float interpolateRoot(float rootValue, float lowerBound, float upperBound) {
        int index = 1;
        float interval = (upperBound - lowerBound) / ((float) 16);
        // The direction of the function is taken from the sign of the derivative at the midpoint.
        // It decides whether the scan looks for the first sample at or above rootValue, or at or
        // below it.
        boolean increasing = derivative((float) new BigDecimal((double) (lowerBound + upperBound)).divide(new BigDecimal("2")).floatValue()) > 0.0f;
        while (index < 17) {
            float deltaSample = this.samples[index] - this.samples[index - 1];
            if (increasing && this.samples[index] >= rootValue) {
                float position;
                if (deltaSample == 0.0f) {
                    position = index - 1;
                } else {
                    // Linear interpolation inside the interval. On bounds 0 to 16 (interval 1),
                    // samples 1 and 3 at indices 2 and 3, and rootValue 2, the position is 2 +
                    // (2-1)/2 = 2.5, so the result is 2.5.
                    position = ((float) (index - 1)) + ((rootValue - this.samples[index - 1]) / deltaSample);
                }
                return (position * interval) + lowerBound;
            } else if (!increasing && this.samples[index] <= rootValue) {
                float position;
                if (deltaSample == 0.0f) {
                    position = index - 1;
                } else {
                    position = ((float) index) - ((this.samples[index] - rootValue) / deltaSample);
                }
                return (position * interval) + lowerBound;
            } else {
                index++;
            }
        }
        // If no sample reaches rootValue, the upper bound is returned.
        return upperBound;
    }

    protected float solve(float leftBoundary, float rightBoundary) {
        float root;
        float evaluatedRoot;
        float threshold;
        float intervalWidth = (rightBoundary - leftBoundary) / ((float) 16);
        threshold = this.tolerance.mValueThreshold;
        for (int i = 0; i < 17; i++) {
            this.samples[i] = evaluate((((float) i) * intervalWidth) + leftBoundary);
        }
        float rightPoint = rightBoundary;
        // look for a sample interval where the values cross +threshold or -threshold
        boolean crossingFound = false;
        for (int i = 1; i < 17; i++) {
            float limit = this.tolerance.mValueThreshold;
            // A negative product means the two neighbouring samples lie strictly on opposite sides
            // of the limit. With limit 0.01 and samples 0.5 and -0.5, the product is 0.49 × -0.51
            // < 0. A sample exactly equal to the limit gives zero and is not counted.
            if ((this.samples[i] - limit) * (this.samples[i - 1] - limit) < 0.0f) {
                threshold = limit;
                crossingFound = true;
                break;
            } else if ((this.samples[i] + limit) * (this.samples[i - 1] + limit) < 0.0f) {
                threshold = -limit;
                crossingFound = true;
                break;
            }
        }
        if (!crossingFound) {
            // With no crossing in any interval, the left boundary is returned unchanged.
            return leftBoundary;
        }
        while (true) {
            root = interpolateRoot(threshold, leftBoundary, rightPoint);
            // Keeps shrinking the right end to the interpolated root while that root is still
            // within tolerance and the remaining span is at least 0.0625. Each pass resamples
            // [left, root], which moves the result toward the earliest point inside tolerance.
            if (!(Math.abs(evaluate(root)) < this.tolerance.mValueThreshold) || rightPoint - root < 0.0625f) {
                break;
            }
            intervalWidth = (root - leftBoundary) / ((float) 16);
            for (int i = 0; i < 17; i++) {
                this.samples[i] = evaluate((((float) i) * intervalWidth) + leftBoundary);
            }
            rightPoint = root;
        }
        evaluatedRoot = evaluate(root);
        float slope = derivative(root);
        int iterations = 0;
        while (this.tolerance.almostGreaterThan(Math.abs(evaluatedRoot), this.tolerance.mValueThreshold, 0.0f)) {
            // The break path also counts an iteration, so reaching the cap leaves the count at
            // 1000 and triggers the -1 result below. A zero slope found early does not, and the
            // current root is returned.
            if (!(iterations < 999) || slope == 0.0f) {
                iterations++;
                break;
            }
            root -= evaluatedRoot / slope;
            evaluatedRoot = evaluate(root);
            slope = derivative(root);
            iterations++;
        }
        if (iterations > 999) {
            return -1.0f;
        }
        return root;
    }

    protected void solveNewton(float initialRootEstimate, float boundaryValue) {
        float initialRoot = initialRootEstimate;
        float candidate = boundaryValue;
        int newtonIterationCount = 0;
        // The boundary value is used only if it is non-negative and finite; otherwise Newton
        // starts directly from the initial estimate.
        if (!(candidate < 0.0f) && !Float.isInfinite(candidate) && !Float.isNaN(candidate)) {
            int bisectionIterationCount = 0;
            // halve the distance to the initial estimate while the value stays within tolerance
            for (float evaluatedValue = evaluate(candidate);
                 this.tolerance.almostLessThan(Math.abs(evaluatedValue), this.tolerance.mValueThreshold, 0.0f);
                 evaluatedValue = evaluate(candidate)) {
                bisectionIterationCount++;
                if (((float) bisectionIterationCount) > 999.0f) {
                    break;
                }
                candidate = (candidate + initialRoot) / 2.0f;
            }
            // If halving ran past 999 steps, the last candidate is stored as the estimate and
            // Newton is skipped.
            if (((float) bisectionIterationCount) > 999.0f) {
                this.rootEstimate = candidate;
                return;
            }
            initialRoot = candidate;
        }
        while (true) {
            float evaluatedValue = evaluate(initialRoot);
            float derivativeAtInitialRoot = derivative(initialRoot);
            if (!this.tolerance.almostGreaterThan(Math.abs(evaluatedValue), this.tolerance.mValueThreshold, 0.0f)) {
                break;
            }
            newtonIterationCount++;
            if (((float) newtonIterationCount) > 999.0f) {
                break;
            }
            initialRoot -= evaluatedValue / derivativeAtInitialRoot;
            // A step that goes negative, NaN or infinite ends the search with an estimate of 0.
            if (initialRoot < 0.0f || Float.isNaN(initialRoot) || Float.isInfinite(initialRoot)) {
                this.rootEstimate = 0.0f;
                return;
            }
        }
        if (((float) newtonIterationCount) > 999.0f) {
            // Running out of Newton iterations stores -1 as the estimate.
            this.rootEstimate = -1.0f;
            return;
        }
        this.rootEstimate = initialRoot;
    }
}
