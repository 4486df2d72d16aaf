/*
 * Contract for a sparse row of solver variables with float coefficients. The row can be cleared,
 * read by index or by variable, scaled, negated, and combined with another row's definition.
 */
package unnamed;

public interface LinearRow {
    void clear();

    SolverVariable variableAt(int i);

    float coefficientAt(int i);

    float coefficientOf(SolverVariable solverVariable);

    void addVariable(SolverVariable solverVariable, float value, boolean removeFromDefinition);

    boolean hasVariable(SolverVariable solverVariable);

    void scaleRow(float amount);

    float removeAndGetCoefficient(SolverVariable solverVariable, boolean removeFromDefinition);

    float addRowAndGetConstant(LinearSystemRow definition, boolean removeFromDefinition);

    void updateVariable(SolverVariable solverVariable, float value);

    int getSize();

    void negate();
}
