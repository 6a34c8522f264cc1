/*
 * Asks the client's service for the app instance id and reports it through the stored callback,
 * which instead receives null when deliverEmptyResult runs.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdTask extends BaseTask2 {

    public final ResultCallback6 callback;
    public final ActionTarget client;

    public AppInstanceIdTask(ActionTarget client, ResultCallback6 callback) {
        super(client, true);
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void fetchAppInstanceId()
            throws RemoteException {
        Guards.checkNotNull(ActionTarget.getService(client)).getAppInstanceId(callback);
    }

    @Override
    public final void deliverEmptyResult() {
        callback.onResult(null);
    }
}
