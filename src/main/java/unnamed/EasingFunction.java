package unnamed;

/**
 * Maps an animation's progress to an interpolated value.
 */
public interface EasingFunction {
    /**
     * @param input the progress of the animation, from 0 at the start to 1 at the end
     * @return the interpolated value for that progress
     */
    float getInterpolation(float input);
}
