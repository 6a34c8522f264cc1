/*
 * Callback contract for a connection's outcomes: granted scopes, failure with a ConnectionResult,
 * or suspension with an integer cause.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;
import androidx.annotation.Nullable;

@InternalMarker
public interface ConnectionCallbacks2 {
    void onScopesGranted(
        @Nullable com.google.android.gms.common.internal.b api , @Nullable Set scopes);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause);
}
