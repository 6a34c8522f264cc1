package unnamed;

/**
 * Supplies a current time in milliseconds as a long.
 */
public interface TimeSource4 {
    long getTimeMillis();
}
