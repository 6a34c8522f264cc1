/*
 * Cast request carrying a volume level and custom JSON data for a session and API client. D hands
 * the value from E() and both fields, in that order, to o on the object X returns. It may throw
 * zzan.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class SetVolumeCall extends com.google.android.gms.cast.m {
    public final com.google.android.gms.cast.b castSession;
    public final double volume;
    public final JSONObject customData;

    public SetVolumeCall(com.google.android.gms.cast.b castSession, com.google.android.gms.common.api.c apiClient, double volume, JSONObject customData) {
        super(castSession, apiClient);
        this.castSession = castSession;
        this.volume = volume;
        this.customData = customData;
    }

    @Override
    public final void D(RequestData requestData) throws zzan {
        com.google.android.gms.cast.b.X(castSession).o(E(), this.volume, this.customData);
    }
}
