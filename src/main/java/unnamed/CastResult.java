/*
 * MediaResult that reports only the Status it was built with; the castRequest argument is not
 * kept, and the JSON data and media error are always null.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class CastResult implements RemoteMediaClient.MediaResult {
    public final Status status;

    public CastResult(CastRequest castRequest, Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    @Nullable
    public final JSONObject getJsonData() {
        return null;
    }

    @Override
    @Nullable
    public final MediaError getMediaError() {
        return null;
    }
}
