/*
 * Supplies one long timestamp through a single getter.
 */
package unnamed;

public interface TimeSource3 {
    long getTimestampUs();
}
