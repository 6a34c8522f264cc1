/*
 * Runnable that, when run, reports code 2 with the message "Service disconnected" to the callback
 * it was built with.
 */
package unnamed;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceCallback callback;

    public ServiceDisconnectRunnable(ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.report(2, "Service disconnected");
    }
}
