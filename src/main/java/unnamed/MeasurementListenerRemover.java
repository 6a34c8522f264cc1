/*
 * A task that, when run, unwraps its target, gets that target's measurement service and
 * unregisters the stored measurement-event listener from it. A RemoteException from that call
 * propagates to whoever calls run.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementListenerRemover extends BaseTask2 {

    public final MeasurementListener listener;

    public final ActionTarget target;

    public MeasurementListenerRemover(ActionTarget target, MeasurementListener listener) {
        super(target, true);
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void run() throws RemoteException {
        ActionDispatcher.getMeasurementService(ActionTarget.unwrap(this.target)).unregisterOnMeasurementEventListener(this.listener);
    }
}
