// Stand-in for Firebase Remote Config (firebase-config, not served): a real-time update: which keys
// changed on the server.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {

    public abstract Set<String> getUpdatedKeys();
}
