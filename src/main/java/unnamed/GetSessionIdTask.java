/*
 * Task asking the service behind an ActionTarget for its session id, with the answer sent to the
 * callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GetSessionIdTask extends BaseTask2 {
    public final ResultCallback6 callback;
    public final ActionTarget sessionHolder;

    public GetSessionIdTask(ActionTarget actionTarget, ResultCallback6 callback) {
        super(actionTarget, true);
        this.callback = callback;
        this.sessionHolder = actionTarget;
    }

    @Override
    public final void execute() throws RemoteException {
        ActionDispatcher.checkNotNull(ActionTarget.getService(sessionHolder)).getSessionId(callback);
    }

    @Override
    public final void onFailure() {
        // On failure the callback still receives null, so it hears back in both outcomes.
        callback.onResult(null);
    }
}
