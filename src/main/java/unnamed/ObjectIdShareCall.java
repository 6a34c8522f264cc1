/*
 * Deprecated platform request that passes fixed numeric arguments and an app id to PlatformRequest
 * and puts the object id into the outgoing bundle under the OBJECT_ID extra.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

@Deprecated
public final class ObjectIdShareCall extends PlatformRequest {
    public String objectId;

    public ObjectIdShareCall(Context context, String appId, String objectId) {
        super(context, 65542, 65543, 20141001, appId);
        this.objectId = objectId;
    }

    @Override // unnamed.PlatformRequest
    public void populateBundle(Bundle bundle) {
        bundle.putString("com.facebook.platform.extra.OBJECT_ID", this.objectId);
    }
}
