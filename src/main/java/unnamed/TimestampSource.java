package unnamed;

/**
 * Source of time.
 */
public abstract class TimestampSource
{
    /**
     * Gets a timestamp.
     *
     * @return Timestamp.
     */
    public abstract long getTimestamp();
}
