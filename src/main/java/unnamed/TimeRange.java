/*
 * Interface for anything that reports a start time and an end time in milliseconds.
 */
package unnamed;

public interface TimeRange {
    long getEndMillis();

    long getStartMillis();
}
