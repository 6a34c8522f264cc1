/*
 * Stores the session, item ids and custom data at construction. D then passes E() with them to b0
 * on the object returned by b.X(session), and may throw zzan.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class RemoteRequest2 extends com.google.android.gms.cast.m {
    public final com.google.android.gms.cast.b session;
    public final int[] itemIds;
    public final JSONObject customData;

    public RemoteRequest2(com.google.android.gms.cast.b session, com.google.android.gms.common.api.c client, int[] itemIds, JSONObject customData) {
        super(session, client);
        this.session = session;
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    public final void D(qu5 requestData) throws zzan {
        com.google.android.gms.cast.b.X(session).b0(E(), itemIds, customData);
    }
}
