/*
 * Wraps a JSON payload as a media request that, when executed, sends the object over the media
 * client's channel.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class JsonMessageRequest extends RemoteMediaRequest {
    public final CastMediaClient connection;
    public final JSONObject jsonObject;

    public JsonMessageRequest(CastMediaClient mediaClient, JSONObject jsonObject) {
        super(mediaClient, false);
        this.connection = mediaClient;
        this.jsonObject = jsonObject;
    }

    /**
     * Only jsonObject varies between requests; every other argument passed to sendRequest is fixed
     * here.
     */
    @Override // unnamed.RemoteMediaRequest
    public final void execute() throws zzan {
        CastMediaClient.getChannel(this.connection).sendRequest(getClient(), 0, -1L, null, 1, false, null, this.jsonObject);
    }
}
