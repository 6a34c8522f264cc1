/*
 * Describes a transition by message and mode, both fixed at construction, with a duration that
 * starts at 10 and can be changed through setDuration.
 */
package unnamed;

public class TransitionEffect {
    public static final String MODE_FADE_OUT = "fadeout";

    public int duration = 10;
    public final String message;
    public final String mode;

    public TransitionEffect(String message, String mode) {
        this.message = message;
        this.mode = mode;
    }

    /**
     * Sets the transition duration.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }
}
