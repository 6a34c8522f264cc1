/*
 * A broadcast receiver that posts a NetworkStatusEvent on the default EventBus only when the
 * connected state reported by NetworkDetector differs from the last value it saw. It takes that
 * first value at construction and updates it after each change it reports.
 */
package com.lanretix.android.UtaPass.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;

import de.greenrobot.event.EventBus;

/**
 * Posts a NetworkStatusEvent whenever the connection state changes.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    /**
     * This is the last connectivity value this receiver observed. The constructor overwrites the
     * initial false.
     */
    private boolean networkAvailable = false;

    private NetworkDetector networkDetector;

    public NetworkStatusReceiver(NetworkDetector networkDetector) {
        this.networkDetector = networkDetector;
        // Seeding from the detector means a broadcast that arrives while the state is unchanged
        // posts nothing.
        networkAvailable = this.networkDetector.isConnected();
    }

    public void unregister(Context context) {
        // Unregisters from whichever context is passed, which must be the one this receiver was
        // registered with.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean networkStatus = networkDetector.isConnected();

        // For example, if the receiver starts connected, a broadcast while still connected posts
        // nothing. A later broadcast after disconnecting posts one event and stores false. The
        // event carries no state, so subscribers must query connectivity themselves.
        if (networkAvailable != networkStatus) {
            EventBus.getDefault().post(new NetworkStatusEvent());
            networkAvailable = networkStatus;
        }
    }
}
