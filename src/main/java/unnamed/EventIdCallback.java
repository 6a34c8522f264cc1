/*
 * Task that asks the measurement service reached through the host to generate an event id,
 * delivering it to the stored callback; unregisterCallback instead answers that same callback with
 * null.
 */
package unnamed;

import android.os.RemoteException;

public final class EventIdCallback extends BaseTask2 {
    public final ResultCallback6 eventCallback;
    public final ActionTarget appMeasurementHost;

    public EventIdCallback(ActionTarget host, ResultCallback6 callback) {
        super(host, true);
        this.eventCallback = callback;
        this.appMeasurementHost = host;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = ActionDispatcher.checkNotNull(ActionTarget.getService(this.appMeasurementHost));
        service.generateEventId(this.eventCallback);
    }

    @Override
    public final void unregisterCallback() {
        this.eventCallback.onResult(null);
    }
}
