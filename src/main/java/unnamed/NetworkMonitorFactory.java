/*
 * Always builds a CellularNetworkRequester around the given ConnectivityManager, after writing an
 * empty trace line and a debug line.
 */
package unnamed;

import android.net.ConnectivityManager;

public class NetworkMonitorFactory {
    public static NetworkMonitor createNetworkMonitor(ConnectivityManager observableConnectivityManager) {
        {
            DebugLog.trace("");
        }

        DebugLog.debug("Lollipop");
        return new CellularNetworkRequester(observableConnectivityManager);
    }
}
