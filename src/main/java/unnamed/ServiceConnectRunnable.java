/*
 * Runnable that, while holding the owner's monitor, clears the owner's bound flag. If the launch
 * service is not yet connected, it logs and connects it with the stored MeasurementClient.
 */
package unnamed;

public final class ServiceConnectRunnable implements Runnable {
    public final MeasurementClient connection;
    public final ServiceConnectionHolder owner;

    public ServiceConnectRunnable(final ServiceConnectionHolder serviceConnectionHolder, final MeasurementClient serviceConnection) {
        this.connection = serviceConnection;
        this.owner = serviceConnectionHolder;
    }

    @Override
    public final void run() {
        // Locking the owner keeps the flag update and the connect check together with respect to
        // other code synchronized on the same holder.
        synchronized (this.owner) {
            ServiceConnectionHolder.setBound(this.owner, false);
            if (!this.owner.launchService.isConnected()) {
                this.owner.launchService.appContext.getLogger().verbose().log("Connected to service");
                this.owner.launchService.connect(this.connection);
            }
        }
    }
}
