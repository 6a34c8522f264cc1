/*
 * Callback that delivers four float values through a single onBounds method.
 */
package unnamed;

public interface BoundsCallback {
    void onBounds(float f, float f2, float f3, float f4);
}
