/*
 * Holds two package-private float fields and has no behavior.
 */
package unnamed;

class FloatPair
{
    float first;
    float second;
}
