/*
 * Contract for checking whether an animation runs and for reading, interpolating or formatting its
 * values.
 */
package unnamed;

public interface AnimationHelper {
    boolean isRunning();
    float getInterpolation(float input);
    float getStartValue();
    float getValueAt(float fraction);
    String formatValue(String format, float value);

}
