package unnamed;

/**
 * The threshold a solver compares its values against.
 */
public class ComparisonTolerance {
    float mValueThreshold;

    boolean almostGreaterThan(float value, float bound, float epsilon) {
        return value > bound - epsilon;
    }

    boolean almostLessThan(float value, float bound, float epsilon) {
        return value < bound + epsilon;
    }
}
