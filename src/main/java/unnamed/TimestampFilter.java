/*
 * Predicate deciding whether a given timestamp value is accepted.
 */
package unnamed;

interface TimestampFilter {
  public boolean accept(long timestamp);
}
