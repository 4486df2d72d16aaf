/*
 * Mutable holder for a single TaskProxy reference named state.
 */
package unnamed;

class StateHolder {
	TaskProxy state;
}
