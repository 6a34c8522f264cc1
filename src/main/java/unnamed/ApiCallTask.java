/*
 * Registers a listener with a remote service: doExecute casts the given client to RemoteService
 * and passes it the wrapped listener together with a ListenerCallback bound to this task.
 */
package unnamed;

import android.os.RemoteException;

public final class ApiCallTask extends ApiMethodCall {
    public final ApiListener listener;

    public ApiCallTask(ClientApi clientApi, com.google.android.gms.common.api.c client, ApiListener listener) {
        super(client);
        this.listener = listener;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        ((RemoteService) anyClient).registerListener(com.google.android.gms.common.api.internal.g.c(this.listener, ApiListener.class.getSimpleName()), new ListenerCallback(this));
    }
}
