/*
 * Asks ConnectivityManager for a cellular network with internet capability and reports the outcome
 * to a listener. start stores the listener, arms a two-second Timer, then requests the network.
 * onAvailable stores the Network and stops the timer. If the timer fires first, it unregisters the
 * callback and reports false. notifyResult clears the listener after its first call, so each start
 * delivers at most one result. notifyResult, stopTimer and release are synchronized on the
 * instance, which keeps those shared fields consistent between the callback and timer threads.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import java.util.Timer;
import java.util.TimerTask;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CellularNetworkRequester extends NetworkRequester {

    public static final int TIMEOUT_MS = 2_000;

    /**
     * Stays null until onAvailable runs, so getNetwork returns null before success or after a
     * timeout.
     */
    public Network network;
    public Listener listener;
    public Timer timer;

    public final ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            DebugLog.enter("");
            CellularNetworkRequester.this.network = network;
            stopTimer();
            // The listener runs on a new thread rather than on the thread that invoked the network
            // callback.
            new Thread() {
                @Override
                public void run() {
                    notifyResult(true);
                }
            }.start();
            DebugLog.exit("");
        }
    };

    public CellularNetworkRequester(ConnectivityManager connectivityManager) {
        DebugLog.enter("");
        this.connectivityManager = connectivityManager;
        DebugLog.exit("");
    }

    @Override
    public Network getNetwork() {
        return network;
    }

    @Override
    public void start(Listener listener) {
        DebugLog.enter("");
        this.listener = listener;
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        // Arming the timer before the request means a callback that arrives at once still finds a
        // timer to cancel.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                DebugLog.enter("timeout");
                // The timer is stopped and the callback released before the failure is reported,
                // so a late onAvailable cannot reach a listener; by then notifyResult has already
                // cleared it.
                stopTimer();
                release();
                notifyResult(false);
                DebugLog.exit("");
            }
        }, TIMEOUT_MS);
        try {
            connectivityManager.requestNetwork(request, networkCallback);
        } catch (SecurityException e) {
            DebugLog.error(e.getMessage());
        }

        DebugLog.exit("");
    }

    @Override
    public synchronized void release() {
        DebugLog.enter("");
        try {
            if (connectivityManager != null) {
                DebugLog.log("unregisterNetworkCallback()");
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            // Clearing the manager makes a second release do nothing instead of unregistering
            // twice.
            connectivityManager = null;
        } catch (NullPointerException | IllegalArgumentException e) {
            DebugLog.error(e.getMessage());
        }
        DebugLog.exit("");
    }

    public final synchronized void notifyResult(boolean success) {
        DebugLog.enter("");
        try {
            if (listener != null) {
                listener.onResult(success);
            }
            // Clearing the listener makes any later notifyResult a no-op.
            listener = null;
        } catch (NullPointerException e) {
            DebugLog.error(e.getMessage());
        }
        DebugLog.exit("");
    }

    public final synchronized void stopTimer() {
        DebugLog.enter("");
        try {
            if (timer != null) {
                DebugLog.log("timer.cancel()");
                timer.cancel();
            }
            timer = null;
        } catch (NullPointerException e) {
            DebugLog.error(e.getMessage());
        }
        DebugLog.exit("");
    }
}
