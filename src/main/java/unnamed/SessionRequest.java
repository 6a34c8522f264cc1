/*
 * A cast client request that, when executed, sends a request tagged with its request id over the
 * client's media channel and reports to the stored callback.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

public final class SessionRequest extends CastClientRequest {
    public final RemoteMediaClient client;
    public final RequestCallback callback;

    @Override
    public final void execute() throws zzan {
        RemoteMediaClient.getMediaChannel(this.client).sendRequest(getRequestId(), this.callback);
    }

    public SessionRequest(RemoteMediaClient remoteMediaClient, RequestCallback requestCallback) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.callback = requestCallback;
    }
}
