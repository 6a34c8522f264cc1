/*
 * Reads nanosecond time and waits on or signals a given lock object.
 */
package unnamed;

public interface Clock3 {
    long nanoTime();
    void waitFor(Object lock, long timeoutNs) throws InterruptedException;
    void notifyWaiter(Object lock);
    void waitForSignal(Object lock) throws InterruptedException;
}
