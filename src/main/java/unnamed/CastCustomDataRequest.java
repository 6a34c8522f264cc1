/*
 * Cast request that, when D runs, sends its stored JSON custom data through the Cast client it was
 * built with, along with fixed constant arguments.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class CastCustomDataRequest extends com.google.android.gms.cast.m
{
    public final com.google.android.gms.cast.b castClient;
    public final JSONObject customData;
    
    /**
     * Both clients go to the superclass; the Cast client and the JSON are also kept for D.
     */
    public CastCustomDataRequest(final com.google.android.gms.cast.b castClient, final com.google.android.gms.common.api.c apiClient, final JSONObject customData) {
        super(castClient, apiClient);
        this.castClient = castClient;
        this.customData = customData;
    }
    
    @Override
    public final void D(final CastClient client) throws zzan {
        com.google.android.gms.cast.b.X(this.castClient).i(this.E(), 0, -1L, null, -1, false, null, this.customData);
    }
}
