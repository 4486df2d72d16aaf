/*
 * Mutable pair of float coordinates, x and y, starting at zero.
 */
package unnamed;

class Vec2 {
    float x;
    float y;

    Vec2() {
    }
}
