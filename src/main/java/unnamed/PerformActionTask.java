/*
 * Task that carries a bundle and a result callback to an ActionTarget's service. runRemote
 * forwards both, plus the task tag, to performAction, while sendEmptyResult hands null to the
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class PerformActionTask extends BaseTask2 {
    public final Bundle extras;
    public final ResultCallback6 callback;
    public final ActionTarget actionHandler;

    public PerformActionTask(ActionTarget actionTarget, Bundle bundle, ResultCallback6 resultCallback) {
        this.extras = bundle;
        this.callback = resultCallback;
        this.actionHandler = actionTarget;
        super(actionTarget, true);
    }

    @Override
    public final void runRemote() throws RemoteException {
        // checkNotNull covers the case where the target has no service when the call runs.
        NullGuards.checkNotNull(ActionTarget.getService(this.actionHandler)).performAction(this.extras, this.callback, this.tag);
    }

    @Override
    public final void sendEmptyResult() {
        this.callback.onResult(null);
    }
}
