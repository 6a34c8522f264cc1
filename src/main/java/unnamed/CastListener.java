/*
 * Forwards application launch, stop, message and volume requests to the Cast client held by a
 * CastSession. Each of the first three reads the session's API client, does nothing when it is
 * null, and otherwise submits a task built from a call lambda and a method key. Launch and send
 * attach a result callback; stop does not.
 */
package unnamed;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.z;

public final class CastListener extends CastListenerBase {

    public final CastSession client;

    /**
     * The second argument is accepted but not stored.
     */
    public CastListener(CastSession client, EmptyPlaceholder2 emptyPlaceholder2) {
        this.client = client;
    }

    @Override
    public final void launchApplication(String id, LaunchOptions options) {
        // When the session has no API client, the request is dropped without error.
        if (CastSession.getApiClient(client) != null) {
            final z apiClient = CastSession.getApiClient(client);
            final TaskBuilder.Builder builder = TaskBuilder.builder();
            final com.google.android.gms.cast.e castClient = (com.google.android.gms.cast.e) apiClient;
            // Each request kind uses its own method key: 8406 here, 8407 for send and 8409 for
            // stop.
            castClient.U(builder.setCall((RemoteCall<DeviceClient, KotlinUnit3>) (deviceClient, completion) -> castClient.n0(id, options, deviceClient, completion)).setMethodKey(8406).build())
                    .d(new LaunchApplicationCallback(this));
        }
    }

    @Override
    public final void stopApplication(String id) {
        if (CastSession.getApiClient(client) != null) {
            final z apiClient = CastSession.getApiClient(client);
            final TaskBuilder.Builder builder = TaskBuilder.builder();
            final com.google.android.gms.cast.e castClient = (com.google.android.gms.cast.e) apiClient;
            castClient.U(builder.setCall((RemoteCall<DeviceClient, KotlinUnit3>) (deviceClient, completion) -> castClient.t0(id, deviceClient, completion)).setMethodKey(8409).build());
        }
    }

    @Override
    public final void sendMessage(String namespace, String message) {
        if (CastSession.getApiClient(client) != null) {
            final z apiClient = CastSession.getApiClient(client);
            final TaskBuilder.Builder builder = TaskBuilder.builder();
            final com.google.android.gms.cast.e castClient = (com.google.android.gms.cast.e) apiClient;
            // The message call gets the client, namespace and text up front instead of through a
            // lambda.
            castClient.U(builder.setCall(new SendMessageCall(castClient, namespace, message, null)).setMethodKey(8407).build())
                    .d(new JoinApplicationListener(this));
        }
    }

    @Override
    public final void setVolumeLevel(int volumeLevel) {
        // Volume goes straight through CastSession, with no API-client null check here.
        CastSession.setVolume(client, volumeLevel);
    }

}
