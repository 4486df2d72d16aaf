/*
 * Holds three 256-sized IntTable instances and 32 SolverVariable slots.
 */
package unnamed;

public class TableSet {
    IntTable primary = new IntTable(256);
    IntTable secondary = new IntTable(256);
    IntTable tertiary = new IntTable(256);
    SolverVariable[] slots = new SolverVariable[32];
}
