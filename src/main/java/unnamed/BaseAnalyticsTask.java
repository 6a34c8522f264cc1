/*
 * Task that, when run, forwards a name, origin and parameter bundle to
 * clearConditionalUserProperty on the service obtained from its ActionTarget.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BaseAnalyticsTask extends BaseTask2 {

    public final String name;
    public final String origin;
    public final Bundle params;
    public final ActionTarget client;

    public BaseAnalyticsTask(ActionTarget target, String name, String origin, Bundle params) {
        super(target, true);
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.client = target;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is looked up from client each time execute runs, not when the task is built.
        ActionDispatcher.checkNotNull(ActionTarget.getService(client)).clearConditionalUserProperty(name, origin, params);
    }
}
