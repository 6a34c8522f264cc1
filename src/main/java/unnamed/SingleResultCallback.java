/*
 * Runs one service call as a task: execute saves the completion source in callback, gets the
 * connected service from the client and passes it to onResult, which subclasses implement.
 */
package unnamed;

import android.os.RemoteException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SingleResultCallback extends TaskBuilder {

    /**
     * Assigned by execute before onResult runs, so onResult can use it; it is null before the
     * first execute.
     */
    public CompletionSource callback;

    public SingleResultCallback(int availableFeatures, DefaultConstructorMarker marker) {
        // Passes null, false and the feature count to TaskBuilder; the marker is not used.
        super(null, false, availableFeatures);
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a.b apiInterface, CompletionSource completionSource) throws RemoteException {
        // apiInterface must be a ServiceClient whose service is an AccountTransferServiceProxy,
        // otherwise the casts throw ClassCastException.
        BaseServiceClient activityClient = (ServiceClient) apiInterface;
        callback = completionSource;
        onResult((AccountTransferServiceProxy) activityClient.getService());
    }

    /**
     * Runs the call against the connected service.
     *
     * @throws RemoteException if the remote call fails
     */
    public abstract void onResult(AccountTransferServiceProxy client) throws RemoteException;

}
