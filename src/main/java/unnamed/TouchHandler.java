/*
 * Member-less interface; GestureHandler declares that it implements it.
 */
package unnamed;

interface TouchHandler {}
