// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): measures URLConnection
// requests. Without a backend to report to, connections and streams are handed back unwrapped.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Takes a URLConnection (typed Object, as callers cast the result back) and returns it. */
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
