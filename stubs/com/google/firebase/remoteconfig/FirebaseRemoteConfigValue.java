// Stand-in for Firebase Remote Config (firebase-config, not served): one value and where it came
// from (one of FirebaseRemoteConfig's VALUE_SOURCE_ constants).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    int getSource();
}
