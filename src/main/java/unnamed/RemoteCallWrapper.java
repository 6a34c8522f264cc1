/*
 * Remote call step that sends a request under the stored key to a service client's remote service.
 * It passes along a ResultListener built from the stored callback and the given task source.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallWrapper implements RemoteCallAction {

    public final RemoteResultCallback callback;

    public final String key;

    public RemoteCallWrapper(RemoteResultCallback remoteCallback, String key) {
        this.callback = remoteCallback;
        this.key = key;
    }

    @Override
    public final void accept(Object target, Object result) throws RemoteException {
        // Arguments of any other type fail with ClassCastException; a RemoteException from the
        // request propagates to the caller.
        ServiceClient client = (PlayServiceClient) target;
        TaskSource source = (TaskSource) result;
        ResultListener listener = new ResultListener(this.callback, source);
        ((RemoteService) client.getRemoteService()).request(this.key, listener);
    }
}
