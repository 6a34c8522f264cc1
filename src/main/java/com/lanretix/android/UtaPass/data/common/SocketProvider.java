/*
 * Creates Socket.IO client sockets and keeps the latest one. getNewSocket removes the listeners of
 * any earlier socket and closes it, then builds a new socket from the socket base URL plus the
 * query from URLQuery. getSocket returns the kept socket, which is null until getNewSocket has
 * run.
 */
package com.lanretix.android.UtaPass.data.common;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.manager.URLManager;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.Map;

import javax.inject.Inject;

public class SocketProvider {

    //=========================Static=========================
    private static final String TAG = "SocketProvider";

    private Socket socket;

    private URLManager urlManager;

    private URLQuery urlQuery;

    @Inject
    public SocketProvider(URLManager urlManager, URLQuery urlQuery) {
        this.urlManager = urlManager;
        this.urlQuery = urlQuery;
    }

    /**
     * Adds the entries in the map's iteration order, with ? before the first and & before the
     * rest. For example, base B with {a=1, b=2} gives B?a=1&b=2, and an empty map returns the base
     * unchanged.
     */
    private String toFullURL(String baseURL, Map<String, String> queryMap) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseURL);

        String additionalSuffix = "?";

        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            sb.append(additionalSuffix + entry.getKey() + "=" + entry.getValue());
            additionalSuffix = "&";
        }
        return sb.toString();
    }

    public Socket getNewSocket(String followingMsno) throws URISyntaxException {

        if (socket != null) {
            socket.off();
            socket.close();
        }

        String fullSocketUrl = toFullURL(urlManager.getURL("socket"),
                urlQuery.getSocketQuery(followingMsno));

        socket = IO.socket(fullSocketUrl);

        return socket;
    }

    public Socket getSocket() {
        return socket;
    }

}
