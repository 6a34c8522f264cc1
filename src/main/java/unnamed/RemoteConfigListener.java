package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Gets either the fetched config values or the fetch error.
 */
public interface RemoteConfigListener {
    void onConfigError(@NonNullValue FirebaseRemoteConfigException firebaseRemoteConfigException);

    void onConfigFetched(@NonNullValue StringSetValue stringSetValue);
}
