/*
 * Remote request that sets the active caption tracks on a cast media session, carrying a request
 * id and optional custom JSON.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class SetCaptionsTask extends RemoteRequest {
  public final RemoteMediaClient client;
  public final int[] trackIds;
  public final int requestId;
  public final JSONObject customData;

  public SetCaptionsTask(RemoteMediaClient client, int[] trackIds, int requestId, JSONObject customData) {
    this.client = client;
    this.trackIds = trackIds;
    this.requestId = requestId;
    this.customData = customData;
    super(client, false);
  }

  @Override
  public final void run() throws zzan {
    // Fetches the client's channel and sends the stored tracks, request id and data with this
    // request's session id.
    RemoteMediaClient.getChannel(this.client).setCaptions(getSessionId(), this.trackIds, this.requestId, this.customData);
  }
}
