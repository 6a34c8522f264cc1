/*
 * Task that asks the target's service for a test flag and delivers the answer to the given
 * callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GetTestFlagCallback extends BaseTask2 {
    public final ResultCallback6 callback;
    public final int flag;
    public final ActionTarget client;

    public GetTestFlagCallback(ActionTarget client, ResultCallback6 callback, int flag) {
        super(client, true);
        this.callback = callback;
        this.flag = flag;
        this.client = client;
    }

    @Override
    public final void run() throws RemoteException {
        ActionDispatcher.checkNotNull(ActionTarget.getService(this.client)).getTestFlag(this.callback, this.flag);
    }

    @Override
    public final void onFailure() {
        // On failure the callback still receives a result, null, so callers waiting on it always
        // get an answer.
        this.callback.onResult(null);
    }
}
