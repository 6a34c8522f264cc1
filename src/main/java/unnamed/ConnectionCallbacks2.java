package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

@InternalMarker
public interface ConnectionCallbacks2 {
    /**
     * Either argument may be null, so check both before use.
     */
    void onScopesGranted(
        @Nullable5 com.google.android.gms.common.internal.b api , @Nullable5 Set scopes);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause);
}
