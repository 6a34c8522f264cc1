// Stand-in for the aSTaCore (au ID login core) library's HTTP client "aSTHttpsClient"; the library
// is not available. Opens plain java.net connections with the given User-Agent; subclasses pick
// the network by overriding openConnection.
package com.lanretix.android.ast.ASTaCore.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class aSTHttpsClient {
    protected final String userAgent;
    protected boolean isHttps;

    public aSTHttpsClient(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Null when the endpoint is malformed or the connection is not HTTP. */
    public HttpURLConnection getConn(String endpoint) {
        try {
            URLConnection connection = openConnection(new URL(endpoint));
            if (!(connection instanceof HttpURLConnection)) {
                return null;
            }
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            return (HttpURLConnection) connection;
        } catch (IOException e) {
            return null;
        }
    }

    public URLConnection openConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        isHttps = connection instanceof javax.net.ssl.HttpsURLConnection;
        return connection;
    }
}
