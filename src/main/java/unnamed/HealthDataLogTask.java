/*
 * Sends one health-data log call to a remote service. The constructor keeps the target, tag and
 * payload, and execute resolves the service from the target's handle.
 */
package unnamed;

import android.os.RemoteException;

public final class HealthDataLogTask extends BaseTask2 {
    public final String tag;
    public final Object data;
    public final ActionTarget connection;

    public HealthDataLogTask(ActionTarget actionTarget, boolean flag, int configurationInt, String config, Object data, Object secondValue, Object thirdValue) {
        super(actionTarget, false);
        this.connection = actionTarget;
        this.tag = config;
        this.data = data;
    }

    @Override
    public final void execute() throws RemoteException {
        // Passes code 5, the tag, the payload through cq2.a6 and two cq2.a6(null) values; a
        // RemoteException reaches the caller.
        ActionDispatcher.getService(ActionTarget.getHandle(this.connection)).logHealthData(5, this.tag, cq2.a6(this.data), cq2.a6(null), cq2.a6(null));
    }
}
