// Stand-in for Firebase Remote Config (firebase-config, not served): hears of real-time updates of
// the server's values.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
