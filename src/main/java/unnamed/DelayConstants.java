/*
 * Shared delay values; interface fields are implicitly public, static and final.
 */
package unnamed;

public interface DelayConstants {

    long SHORT_DELAY = 5;

    long MEDIUM_DELAY = 5;

    long LONG_DELAY = 15;
}
