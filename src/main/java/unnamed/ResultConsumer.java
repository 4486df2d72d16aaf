/*
 * Callback interface with a single method that receives one result object.
 */
package unnamed;

public interface ResultConsumer {
   void accept(Object value);
}
