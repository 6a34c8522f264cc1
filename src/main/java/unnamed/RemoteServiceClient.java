/*
 * Wraps a RemoteService obtained from a binder. asInterface converts the IBinder through
 * RemoteService.Stub.asInterface and returns null if the binder or the converted service is null.
 * send forwards the request id and Bundle to that service.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import org.jetbrains.annotations.NotNull;

public class RemoteServiceClient {
    public RemoteServiceClient(@NotNull RemoteService service) {
        this.service = service;
    }

    @NullableRef
    public static RemoteServiceClient asInterface(@NullableRef IBinder iBinder) {
        RemoteService service;
        if (iBinder == null) {
            service = null;
        } else {
            service = RemoteService.Stub.asInterface(iBinder);
        }
        if (service == null) {
            return null;
        }

        return new RemoteServiceClient(service);
    }


    public void send(@NotNull String requestId, @NotNull Bundle paramsJson) throws RemoteException {
        // Any RemoteException thrown by the service reaches the caller unchanged.
        service.send(requestId, paramsJson);
    }

    public final RemoteService service;
}
