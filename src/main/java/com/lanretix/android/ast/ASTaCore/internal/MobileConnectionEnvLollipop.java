/*
 * Requests a cellular network with internet capability through ConnectivityManager.requestNetwork.
 * When that network becomes available, it is kept and ready is reported. Clients created
 * afterwards open every connection through it, so traffic uses mobile data even when another
 * network is the default. Only onAvailable is handled, so if no cellular network appears the
 * prepare callback is never called. releaseEnv unregisters the callback, which ends the request.
 */
package com.lanretix.android.ast.ASTaCore.internal;

import com.lanretix.android.ast.ASTaCore.aLog;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class MobileConnectionEnvLollipop extends URLConnectionEnv {
    private ConnectivityManager manager;
    private PrepareCallback callback;
    private Network network;
    public MobileConnectionEnvLollipop(ConnectivityManager aManager, String userAgent, int readTimeout, int connectTimeout) {
        super(userAgent, readTimeout, connectTimeout);
        manager = aManager;
    }

    @Override
    public void prepareEnv(PrepareCallback callback) {
        // The callback is stored before the request is made so that onAvailable has something to
        // report to.
        this.callback = callback;

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

        NetworkRequest request = builder.build();

        aLog.d("request network");
        manager.requestNetwork(request, networkCallback);
    }

    @Override
    public aSTHttpsClient getHttpsClientOnEnv(String userAgent) {
        // network stays null until onAvailable has run. getHttpsClient guards this call by
        // refusing to run before then.
        return new aSTHttpsClientWithNetwork(network, userAgent);
    }

    @Override
    public void releaseEnv() {
        manager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Field initializers run before the constructor body, so this object exists before prepareEnv
     * or releaseEnv uses it. onAvailable may fire again for a new network, which replaces network
     * and calls onReady again.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network aNetwork) {
            String msg = aNetwork.toString();
            aLog.d(msg);
            network = aNetwork;
            callback.onReady(MobileConnectionEnvLollipop.this);
        }
    };

    public static class aSTHttpsClientWithNetwork extends aSTHttpsClient {
        private final Network network;

        public aSTHttpsClientWithNetwork(Network network, String userAgent) {
            super(userAgent);
            this.network = network;
        }

        @Override
        public HttpURLConnection getConn(String endpoint) {
            return super.getConn(endpoint);
        }

        @Override
        public URLConnection openConnection(URL url) throws IOException {
            Network network = this.network;
            URLConnection connection = network.openConnection(url);
            // The inherited isHttps flag is set from the actual connection type on each open.
            isHttps = (connection instanceof HttpsURLConnection);

            return connection;
        }
    }
}
