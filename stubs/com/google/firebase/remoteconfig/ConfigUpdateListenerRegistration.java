// Stand-in for Firebase Remote Config (firebase-config, not served): the handle that stops a
// real-time update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {

    void remove();
}
