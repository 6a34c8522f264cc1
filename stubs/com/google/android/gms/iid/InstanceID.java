// Stand-in for Play services Instance ID (play-services-iid, not served): the app instance's
// identity and its push registration tokens. The tokens come from Google's servers through Play
// services, which this host has neither of, so getToken fails as it does on a device without Play
// services.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class InstanceID {

    /** The error text of a token request when Play services cannot be reached. */
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    private static InstanceID instance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    /** Blocks while the request runs, so it must not be called on the main thread. */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || scope == null) {
            throw new IllegalArgumentException("authorizedEntity and scope are required");
        }
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }
}
