/*
 * Predicate over a primitive long, answering true or false.
 */
package unnamed;

interface LongCondition {
	boolean test(long l);
}
