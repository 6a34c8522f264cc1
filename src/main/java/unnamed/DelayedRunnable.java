/*
 * Captures an owner and a timestamp so that running it later calls DelayedHost.notifyDelayed with
 * exactly those two values.
 */
package unnamed;

public final class DelayedRunnable implements Runnable
{
    public final long timestamp;
    public final DelayedHost owner;

    public DelayedRunnable(DelayedHost owner, long timestamp)
    {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        DelayedHost.notifyDelayed(owner, timestamp);
    }
}
