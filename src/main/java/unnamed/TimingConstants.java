/*
 * Holds a shared animation duration of 200 milliseconds.
 */
package unnamed;

public final class TimingConstants {

    public static final long ANIMATION_DURATION_MILLIS = 200;
}
