// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): how the proxy reaches a head unit
// through the shared router service. Only holds the settings; no transport is ever opened.
package com.smartdevicelink.transport;

import android.content.Context;

public class MultiplexTransportConfig {

    private final Context context;
    private final String appId;
    private final int securityLevel;

    public MultiplexTransportConfig(Context context, String appId, int securityLevel) {
        this.context = context;
        this.appId = appId;
        this.securityLevel = securityLevel;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }
}
