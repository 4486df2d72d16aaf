/*
 * Stores a sparse linear row as a singly linked list threaded through three parallel arrays,
 * variableIds, coefficients and nextIndices, with head naming the first slot and -1 ending the
 * list. New nodes are linked after the last node whose id is smaller, which keeps ids ascending
 * along the list. Amounts within 0.001 of zero are not stored by addVariable. Adding a term raises
 * the variable's usageCount and registers it with the owner row; removal lowers usageCount and
 * unregisters only when detach is set. Free slots come from lastIndex and full, and the arrays
 * double when none is left.
 */
package unnamed;

import java.util.Arrays;

public class LinkedVariableRow
implements LinearRow {
    /**
     * Number of live nodes; every walk stops after size steps as well as at -1.
     */
    int size = 0;
    /**
     * Current array length, doubled whenever no free slot is found.
     */
    private int capacity = 8;
    private int[] variableIds = new int[this.capacity];
    private int[] nextIndices = new int[this.capacity];
    private float[] coefficients = new float[this.capacity];
    /**
     * Slot of the first node, or -1 when the row is empty.
     */
    private int head = -1;
    /**
     * While not full, the highest slot handed out so far; once full, it instead remembers the most
     * recently freed slot for reuse.
     */
    private int lastIndex = -1;
    /**
     * Set once lastIndex reaches the array length; from then on a new slot comes from lastIndex if
     * its id is -1, or else from a scan or growth.
     */
    private boolean full = false;
    private final LinearSystemRow owner;
    /**
     * Maps a variable id back to its SolverVariable through slots[id].
     */
    protected final TableSet cache;

    LinkedVariableRow(LinearSystemRow linearSystemRow, TableSet tableSet) {
        this.owner = linearSystemRow;
        this.cache = tableSet;
    }

    /**
     * Returns the coefficient of the index-th node in list order, so index 0 is the smallest id;
     * an index at or past size reads as 0.
     */
    @Override
    public float coefficientAt(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                return this.coefficients[current];
            }
            current = this.nextIndices[current];
            ++count;
        }
        return 0.0f;
    }

    /**
     * Linear search by id; a variable not in the row reads as 0.
     */
    @Override
    public final float coefficientOf(SolverVariable solverVariable) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == solverVariable.id) {
                return this.coefficients[current];
            }
            current = this.nextIndices[current];
            ++count;
        }
        return 0.0f;
    }

    /**
     * Unlinks the node for this variable and returns its coefficient, or 0 when absent. usageCount
     * always drops, but removeFromRow runs only when detach is true.
     */
    @Override
    public final float removeAndGetCoefficient(SolverVariable solverVariable, boolean detach) {
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    int[] next = this.nextIndices;
                    next[previous] = next[current];
                }
                if (detach) {
                    solverVariable.removeFromRow(this.owner);
                }
                --solverVariable.usageCount;
                --this.size;
                // The -1 marker is what the free-slot checks in addVariable and updateVariable
                // look for; when full, lastIndex points here so the next insertion reuses this
                // slot.
                this.variableIds[current] = -1;
                if (this.full) {
                    this.lastIndex = current;
                }
                return this.coefficients[current];
            }
            previous = current;
            current = this.nextIndices[current];
            ++count;
        }
        return 0.0f;
    }

    /**
     * Unregisters each variable from the owner and resets the list to empty; the arrays are kept,
     * so capacity does not shrink.
     */
    @Override
    public final void clear() {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            // Variables missing from the cache are skipped.
            SolverVariable solverVariable = this.cache.slots[this.variableIds[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.owner);
            }
            current = this.nextIndices[current];
            ++count;
        }
        this.head = -1;
        this.lastIndex = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Same walk as coefficientAt, returning the variable instead, or null past the end.
     */
    @Override
    public SolverVariable variableAt(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                return this.cache.slots[this.variableIds[current]];
            }
            current = this.nextIndices[current];
            ++count;
        }
        return null;
    }

    /**
     * Adds f to this variable's coefficient, inserting a node if absent. A sum that lands within
     * 0.001 of zero removes the node: a stored 0.5 plus -0.4995 gives 0.0005, which is set to 0
     * and unlinked.
     */
    @Override
    public void addVariable(SolverVariable solverVariable, float f, boolean detach) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int current = this.head;
        // An empty row restarts the list in slot 0.
        if (current == -1) {
            this.head = 0;
            this.coefficients[this.head] = f;
            this.variableIds[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            ++solverVariable.usageCount;
            solverVariable.addToRow(this.owner);
            ++this.size;
            // Advances lastIndex for slot 0 unless the arrays are already full.
            if (!this.full && ++this.lastIndex >= this.variableIds.length) {
                this.full = true;
                this.lastIndex = this.variableIds.length - 1;
            }
            return;
        }
        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == solverVariable.id) {
                float sum = this.coefficients[current] + f;
                if (sum > -0.001f && sum < 0.001f) {
                    sum = 0.0f;
                }
                this.coefficients[current] = sum;
                if (sum == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        int[] next = this.nextIndices;
                        next[previous] = next[current];
                    }
                    if (detach) {
                        solverVariable.removeFromRow(this.owner);
                    }
                    if (this.full) {
                        this.lastIndex = current;
                    }
                    --solverVariable.usageCount;
                    --this.size;
                }
                return;
            }
            // Tracks the last node with a smaller id as the insertion point; because ids ascend,
            // it is also the direct predecessor used when unlinking above.
            if (this.variableIds[current] < solverVariable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
            ++count;
        }
        // Picks a slot: one past lastIndex while not full; when full, lastIndex itself if its id
        // is -1, otherwise the array length to force the scan or growth below.
        int slot = this.lastIndex;
        if (this.full) {
            if (this.variableIds[slot] != -1) {
                slot = this.variableIds.length;
            }
        } else {
            slot = this.lastIndex + 1;
        }
        // With fewer live nodes than slots, the first slot marked -1 is reused before growing.
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int i = 0; i < this.variableIds.length; ++i) {
                if (this.variableIds[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        // No free slot, so the arrays double and the node takes the first slot past the old end:
        // capacity 8 becomes 16, the node goes in slot 8, and lastIndex moves from 7 to 8 below.
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity = this.capacity * 2;
            this.full = false;
            this.lastIndex = slot - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = solverVariable.id;
        this.coefficients[slot] = f;
        // Links after the predecessor found during the walk, or becomes the new head when every
        // existing id is larger.
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            int[] next = this.nextIndices;
            next[slot] = this.head;
            this.head = slot;
        }
        ++solverVariable.usageCount;
        solverVariable.addToRow(this.owner);
        ++this.size;
        if (!this.full) {
            ++this.lastIndex;
        }
        // Keeps lastIndex inside the arrays and switches to reuse mode once the last slot has been
        // handed out.
        if (this.lastIndex >= this.variableIds.length) {
            this.full = true;
            this.lastIndex = this.variableIds.length - 1;
        }
    }

    @Override
    public boolean hasVariable(SolverVariable solverVariable) {
        int current = this.head;
        if (current == -1) {
            return false;
        }
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variableIds[current] == solverVariable.id) {
                return true;
            }
            current = this.nextIndices[current];
            ++count;
        }
        return false;
    }

    /**
     * Divides, not multiplies, each coefficient by f: f of 2 turns 3.0 into 1.5. Results under
     * 0.001 stay stored.
     */
    @Override
    public void scaleRow(float f) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            float[] values = this.coefficients;
            values[current] = values[current] / f;
            current = this.nextIndices[current];
            ++count;
        }
    }

    /**
     * Substitutes another row for its defining variable: the coefficient f of
     * linearSystemRow.variable here is removed, and each term of that row is added scaled by f. If
     * this row holds 2 for x and x's row holds 3 for y, 6 is added to y. Returns f; when the
     * variable is absent f is 0, so every added amount is 0 and skipped.
     */
    @Override
    public float addRowAndGetConstant(LinearSystemRow linearSystemRow, boolean detach) {
        // Read before removal, since removal unlinks the node.
        float f = this.coefficientOf(linearSystemRow.variable);
        this.removeAndGetCoefficient(linearSystemRow.variable, detach);
        LinearRow linearRow = linearSystemRow.row;
        int rowSize = linearRow.getSize();
        for (int i = 0; i < rowSize; ++i) {
            SolverVariable solverVariable = linearRow.variableAt(i);
            this.addVariable(solverVariable, linearRow.coefficientOf(solverVariable) * f, detach);
        }
        return f;
    }

    /**
     * Flips the sign of every stored coefficient in place.
     */
    @Override
    public void negate() {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            float[] values = this.coefficients;
            values[current] = values[current] * -1.0f;
            current = this.nextIndices[current];
            ++count;
        }
    }

    /**
     * Sets, rather than adds, the coefficient. Only an exact 0 removes the variable, with detach
     * forced true; other small values are stored as given, unlike addVariable. Slot choice and
     * linking follow the same steps as addVariable.
     */
    @Override
    public final void updateVariable(SolverVariable solverVariable, float f) {
        if (f == 0.0f) {
            this.removeAndGetCoefficient(solverVariable, true);
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.coefficients[this.head] = f;
            this.variableIds[this.head] = solverVariable.id;
            this.nextIndices[this.head] = -1;
            ++solverVariable.usageCount;
            solverVariable.addToRow(this.owner);
            ++this.size;
            if (!this.full && ++this.lastIndex >= this.variableIds.length) {
                this.full = true;
                this.lastIndex = this.variableIds.length - 1;
            }
            return;
        }
        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            int candidate;
            if (this.variableIds[current] == solverVariable.id) {
                this.coefficients[current] = f;
                return;
            }
            // Same predecessor tracking as addVariable, written as a two-way choice.
            if (this.variableIds[current] < solverVariable.id) {
                candidate = current;
            } else {
                candidate = previous;
            }
            previous = candidate;
            current = this.nextIndices[current];
            ++count;
        }
        int slot = this.lastIndex;
        if (this.full) {
            if (this.variableIds[slot] != -1) {
                slot = this.variableIds.length;
            }
        } else {
            slot = this.lastIndex + 1;
        }
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            int i = 0;
            while (i < this.variableIds.length) {
                if (this.variableIds[i] == -1) {
                    slot = i;
                    break;
                }
                ++i;
            }
        }
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity = this.capacity * 2;
            this.full = false;
            this.lastIndex = slot - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = solverVariable.id;
        this.coefficients[slot] = f;
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            int[] next = this.nextIndices;
            next[slot] = this.head;
            this.head = slot;
        }
        ++solverVariable.usageCount;
        solverVariable.addToRow(this.owner);
        int newSize = ++this.size;
        if (!this.full) {
            ++this.lastIndex;
        }
        // Also flags full as soon as live nodes fill every slot, so the next insertion tests
        // lastIndex instead of using lastIndex + 1.
        if (newSize >= this.variableIds.length) {
            this.full = true;
        }
        if (this.lastIndex >= this.variableIds.length) {
            this.full = true;
            this.lastIndex = this.variableIds.length - 1;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    /**
     * Renders each node as " -> coefficient : variable" in list order; an empty row gives an empty
     * string.
     */
    @Override
    public String toString() {
        int current = this.head;
        String result = "";
        int count = 0;
        while (current != -1 && count < this.size) {
            result = result + " -> ";
            result = result + this.coefficients[current] + " : ";
            result = result + this.cache.slots[this.variableIds[current]];
            current = this.nextIndices[current];
            ++count;
        }
        return result;
    }
}
