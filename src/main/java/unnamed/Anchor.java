/*
 * Four anchor positions: NONE, START, END and CENTER.
 */
package unnamed;

enum Anchor {
	NONE, START, END, CENTER;
}
