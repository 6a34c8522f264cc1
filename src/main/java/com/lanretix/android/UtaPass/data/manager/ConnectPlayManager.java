/*
 * Holds two in-memory flags, whether connect play was asked and its connectivity, both starting
 * false and read and written through plain getters and setters.
 */
package com.lanretix.android.UtaPass.data.manager;

public class ConnectPlayManager {
    private boolean isConnectPlayAsked    = false;
    private boolean connectPlayConnectivity = false;

    public void setConnectPlayAsked(boolean connectPlayAsked) {
        isConnectPlayAsked = connectPlayAsked;
    }

    public boolean isConnectPlayAsked() {
        return isConnectPlayAsked;
    }

    public boolean getConnectPlayConnectivity() {
        return connectPlayConnectivity;
    }

    public void setConnecPlayConnectivity(boolean connecPlayConnectivity) {
        this.connectPlayConnectivity = connecPlayConnectivity;
    }

    /**
     * Clears both flags together, leaving the same state as a new instance.
     */
    public void resetStatus() {
        isConnectPlayAsked = false;
        connectPlayConnectivity = false;
    }
}
