/*
 * Declares a callback that receives a failed ConnectionResult, the API it concerns, and whether
 * Google Play services caused it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureCallback extends com.google.android.gms.common.api.c.b {
    void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.a api,
                            boolean doesConnectionFailureSourceGmsCore);
}
