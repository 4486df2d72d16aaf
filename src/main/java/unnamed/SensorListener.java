/*
 * Callback with one method that receives a SensorData, a boolean and two floats.
 */
package unnamed;

public interface SensorListener
{
    void onValuesChanged(final SensorData p0, final boolean p1, final float p2, final float p3);
}
