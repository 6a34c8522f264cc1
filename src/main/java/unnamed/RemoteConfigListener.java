/*
 * Callback pair for a remote config fetch: onConfigFetched receives the StringSetValue, and
 * onConfigError receives the failure exception.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import org.jetbrains.annotations.NotNull;

public interface RemoteConfigListener {
    void onConfigError(@NotNull FirebaseRemoteConfigException firebaseRemoteConfigException);

    void onConfigFetched(@NotNull StringSetValue stringSetValue);
}
