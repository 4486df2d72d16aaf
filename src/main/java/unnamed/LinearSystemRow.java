/*
 * Holds one row of a linear constraint system: an optional subject variable, a constant, and a
 * LinearRow of variable coefficients, which is a LinkedVariableRow when the row is built with a
 * TableSet. The create methods fill an empty row with the coefficients of one constraint form.
 * pivot then makes a chosen variable the row's subject and rescales the rest. substituteVariable
 * and addRow fold in known values or other rows' definitions, marking the row done and flagging
 * the system once no terms are left.
 */
package unnamed;

import java.util.ArrayList;

public class LinearSystemRow {


    /**
     * The variable this row defines; null until pivot chooses one.
     */
    SolverVariable variable = null;
    float constant = 0;

    ArrayList<SolverVariable> usedVariables = new ArrayList<>();

    /**
     * Set once the coefficient list becomes empty after a pivot, a substitution or a row addition.
     */
    boolean done = false;


    /**
     * Coefficient storage. The no-argument constructor leaves it null, so a row must be assigned
     * before any method that touches it.
     */
    public LinearRow row;


    /**
     * A variable counts as simple when its usage counter shows it in at most one row.
     */
    private boolean isSimple(SolverVariable variable) {
        return variable.usageInRowCount <= 1;
    }

    public LinearSystemRow() {

    }

    public LinearSystemRow(TableSet tableSet) {
        row = new LinkedVariableRow(this, tableSet);
    }


    /**
     * Unrestricted variables win over all others, and among them the smallest coefficient is
     * taken. A simple variable can still replace a non-simple pick even when its coefficient is
     * larger. Other variables count only when their coefficient is negative and no unrestricted
     * variable has been seen yet; the same rule applies to them. Returns true when no candidate
     * exists, in which case no pivot happens.
     */
    boolean pickPivot(LinearSystem system) {
        int rowSize = row.getSize();
        SolverVariable entering = null;
        float value = 0;
        SolverVariable otherEntering = null;
        float otherValue = 0;
        boolean betterError = false;
        boolean valueSet = false;
        boolean valueF = false;

        for (int i = 0; i < rowSize; i++) {
            float v = row.coefficientAt(i);
            SolverVariable current = row.variableAt(i);
            if (current.type == VariableType.UNRESTRICTED) {
                // Example: a non-simple variable at -2 followed by a simple one at 3. The -2 is
                // picked first; the 3 then replaces it because the current pick is not simple and
                // the new one is.
                if (entering == null || value > v) {
                    valueSet = isSimple(current);
                } else if (valueSet || !isSimple(current)) {
                    continue;
                } else {
                    valueSet = true;
                }
                entering = current;
                value = v;
            } else if (entering == null && v < 0f) {
                if (otherEntering == null || otherValue > v) {
                    valueF = isSimple(current);
                } else if (valueF || !isSimple(current)) {
                    continue;
                } else {
                    valueF = true;
                }
                otherEntering = current;
                otherValue = v;
            }
        }

        // The restricted candidate is used only when no unrestricted variable appeared.
        if (entering == null) {
            entering = otherEntering;
        }

        if (entering != null) {
            pivot(entering);
        } else {
            betterError = true;
        }

        // pivot has removed the entering variable, so an empty row here means nothing is left to
        // solve.
        if (row.getSize() == 0) {
            done = true;
        }

        return betterError;
    }

    /**
     * Adds a pair of error variables for the given line number, one at +1 and one at -1, so the
     * row can be offset in either direction.
     */
    public LinearSystemRow addErrorTerms(LinearSystem system, int lineNum) {

        String the_e = "ep";
        row.updateVariable(system.createErrorVariable(lineNum, the_e), 1);
        String the_e1 = "em";
        row.updateVariable(system.createErrorVariable(lineNum, the_e1), -1);
        return this;
    }

    /**
     * The weight grows a thousandfold per strength step. For example, strength 3 gives 1000000;
     * strengths outside 2 to 5 keep weight 1.
     */
    public void addSingleVariable(SolverVariable variable) {
        float weight = 1;
        if (variable.strength == 1) {
            weight = 1;
        } else if (variable.strength == 2) {
            weight = 1000;
        } else if (variable.strength == 3) {
            weight = 1000000;
        } else if (variable.strength == 4) {
            weight = 1000000000;
        } else if (variable.strength == 5) {
            // The F suffix is required because 10^12 is beyond the int range.
            weight = 1000000000000F;
        }
        row.updateVariable(variable, weight);
    }

    /**
     * Clears the coefficients, the subject and the constant; the done flag keeps its value.
     */
    public void reset() {
        row.clear();
        variable = null;
        constant = 0;
    }

    /**
     * Fills the row with -variable + s1 + value*strength - value*s2 and leaves the constant as it
     * is.
     */
    public LinearSystemRow createRowDefinition(SolverVariable variable, SolverVariable s1, SolverVariable strength, SolverVariable s2, float value) {

        row.updateVariable(variable, -1);
        row.updateVariable(s1, 1);
        row.updateVariable(strength, value);
        row.updateVariable(s2, -value);
        return this;
    }

    /**
     * Relates A - B to D - C through the ratios, with the constant set to 0. Example: ratios 2, 4,
     * 1 give val1 0.5, val2 0.25 and val 2, so the row is A - B + 2D - 2C.
     */
    public LinearSystemRow createRowRatio(float ratio1, float ratio2, float ratio3, SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD) {
        constant = 0;
        // This branch also keeps the divisions below from running when ratio2 is zero; both
        // differences get weight 1.
        if (ratio2 == 0 || ratio1 == ratio3) {

            row.updateVariable(variableA, 1);
            row.updateVariable(variableB, -1);
            row.updateVariable(variableD, 1);
            row.updateVariable(variableC, -1);

        } else if (ratio1 == 0) {
            // With ratio1 zero, only A - B stays in the row.
            row.updateVariable(variableA, 1);
            row.updateVariable(variableB, -1);
        } else if (ratio3 == 0) {
            // With ratio3 zero, only C - D stays in the row.
            row.updateVariable(variableC, 1);
            row.updateVariable(variableD, -1);
        } else {
            float val1 = ratio1 / ratio2;
            float val2 = ratio3 / ratio2;
            float val = val1 / val2;
            row.updateVariable(variableA, 1);
            row.updateVariable(variableB, -1);
            row.updateVariable(variableD, val);
            row.updateVariable(variableC, -val);
        }
        return this;
    }

    /**
     * Sets the constant to the absolute value of the bound and fills -variable + variable2 +
     * solverVariable. A negative bound flips every sign: bound -5 gives constant 5 and variable -
     * variable2 - solverVariable. A zero bound leaves the constant untouched.
     */
    public LinearSystemRow createRowGreaterThan(SolverVariable variable, SolverVariable variable2, SolverVariable solverVariable, int lineBound) {

        boolean negtive = false;
        if (lineBound != 0) {
            if (lineBound < 0) {
                lineBound *= -1;
                negtive = true;
            }
            constant = lineBound;
        }
        if (!negtive) {
            row.updateVariable(variable, -1);
            row.updateVariable(variable2, 1);
            row.updateVariable(solverVariable, 1);
        } else {
            row.updateVariable(variable, 1);
            row.updateVariable(variable2, -1);
            row.updateVariable(solverVariable, -1);
        }
        return this;
    }

    /**
     * Works like createRowGreaterThan except that the third variable takes the opposite sign.
     * Bound 5 gives constant 5 and -variable + variable2 - solverVariable.
     */
    public LinearSystemRow createRowLowerThan(SolverVariable variable, SolverVariable variable2, SolverVariable solverVariable, int lineBound) {
        boolean negtive = false;
        if (lineBound != 0) {
            if (lineBound < 0) {
                lineBound *= -1;
                negtive = true;
            }
            constant = lineBound;
        }
        if (!negtive) {
            row.updateVariable(variable, -1);
            row.updateVariable(variable2, 1);
            row.updateVariable(solverVariable, -1);
        } else {
            row.updateVariable(variable, 1);
            row.updateVariable(variable2, -1);
            row.updateVariable(solverVariable, 1);
        }
        return this;
    }

    /**
     * The half weights make the row (C + D)/2 - (A + B)/2, the difference of the two midpoints,
     * with constant -bias.
     */
    public LinearSystemRow createRowCentering(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, SolverVariable variableD, float bias) {
        row.updateVariable(variableC, 0.5f);
        row.updateVariable(variableD, 0.5f);
        row.updateVariable(variableA, -0.5f);
        row.updateVariable(variableB, -0.5f);
        constant = -bias;
        return this;
    }

    /**
     * Returns the slack or error variable with the most negative coefficient, skipping any
     * variable whose id is flagged in nullvalue.
     */
    public SolverVariable pickPivotCandidate(LinearSystem system, boolean[] nullvalue) {
        return findLeavingVariable(nullvalue, null);
    }

    /**
     * A row is empty only when it has no subject, a zero constant and no coefficients.
     */
    public boolean isEmpty() {
        return variable == null && constant == 0 && row.getSize() == 0;
    }

    /**
     * Runs the same search as pickPivotCandidate but skips one given variable instead of using a
     * flag array.
     */
    public SolverVariable pickExcludingVariable(SolverVariable exclude) {
        return findLeavingVariable(null, exclude);
    }

    /**
     * Only negative coefficients on slack or error variables qualify. The most negative one wins,
     * and null is returned when none qualify. If a flag array is given, it must be indexable by
     * every candidate's id.
     */
    private SolverVariable findLeavingVariable(boolean[] nullV, SolverVariable exclude) {
        float smallestAmount = 0;
        SolverVariable leavingVariable = null;

        int rowSize = row.getSize();

        for (int j = 0; j < rowSize; j++) {
            float amount = row.coefficientAt(j);
            if (amount < 0) {
                SolverVariable v = row.variableAt(j);
                if (nullV != null && nullV[v.id]) {
                    continue;
                }
                if (v == exclude) {
                    continue;
                }
                if (v.type == VariableType.SLACK ||
                        v.type == VariableType.ERROR) {
                    if (amount < smallestAmount) {
                        smallestAmount = amount;
                        leavingVariable = v;
                    }
                }
            }
        }

        return leavingVariable;
    }

    @Override
    public String toString() {
        // Renders, for example, "x = 3.0 - 2.0 y + z". Zero terms are skipped, a coefficient of 1
        // prints as the bare name, and a right side with no constant and no terms prints "0.0".
        String representation = "";
        if (variable == null) {
            representation += "0";
        } else {
            representation += variable;
        }
        representation += " = ";

        boolean empty = true;
        if (constant != 0) {
            representation += constant;
            empty = false;
        }

        int count = row.getSize();

        for (int i = 0; i < count; i++) {
            SolverVariable v = row.variableAt(i);
            if (v == null) {
                continue;
            }
            float amount = row.coefficientAt(i);

            if (amount == 0) {
                continue;
            }
            String name = v.toString();
            // The first printed item gets a bare leading minus; later terms get a spaced operator.
            if (!empty) {
                if (amount < 0) {
                    representation += " - ";
                    amount *= -1;
                } else {
                    representation += " + ";
                }

            } else {
                if (amount < 0) {
                    representation += "- ";
                    amount *= -1;
                }
            }
            if (amount == 1) {
                representation += name;
            } else {
                representation += amount + " " + name;
            }
            empty = false;
        }
        if (empty) {
            representation += "0.0";
        }
        return representation;
    }

    /**
     * Makes v the subject of the row. A previous subject goes back into the coefficients at -1,
     * and v's coefficient is removed and negated. The constant is then divided by that amount, and
     * the same amount is passed to scaleRow. Example: v at -2 gives amount 2, so a constant of 6
     * becomes 3.
     */
    void pivot(SolverVariable v) {
        if (variable != null) {
            row.updateVariable(variable, -1);
            // A definitionId of -1 marks the old subject as no longer defined by any row.
            variable.definitionId = -1;
            variable = null;
        }
        float amount = row.removeAndGetCoefficient(v, true) * -1;
        variable = v;
        // An amount of 1 needs no rescaling.
        if (amount == 1) {
            return;
        }
        constant = constant / amount;
        row.scaleRow(amount);
    }

    /**
     * Only variables with a final value are folded in: coefficient times computed value is added
     * to the constant, and the term is removed. Example: coefficient 2 and value 5 add 10.
     */
    public void substituteVariable(LinearSystem system, SolverVariable v, boolean toThisRow) {
        if (v.isFinalValue) {
            float value = row.coefficientOf(v);
            constant += (value * v.computedValue);
            row.removeAndGetCoefficient(v, toThisRow);
            // With toThisRow set, v is also told through removeFromRow.
            if (toThisRow) {
                v.removeFromRow(this);
            }
            // When no terms remain, the row is done and the system learns it now has a simple
            // definition.
            if (row.getSize() == 0) {
                done = true;
                system.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * Folds another row's definition into this one. The factor returned by addRowAndGetConstant
     * multiplies system2's constant before it is added: factor 3 and constant 4 add 12.
     */
    public void addRow(LinearSystem system, LinearSystemRow system2, boolean toThisRow) {
        float value = row.addRowAndGetConstant(system2, toThisRow);
        constant += system2.constant * value;
        if (toThisRow) {
            // system2 must have a subject here, because its variable is dereferenced.
            system2.variable.removeFromRow(this);
        }
        // Unlike substituteVariable, this sets done only for a row that already has a subject.
        if (variable != null) {
            if (row.getSize() == 0) {
                done = true;
                system.hasSimpleDefinition = true;
            }
        }
    }
}
