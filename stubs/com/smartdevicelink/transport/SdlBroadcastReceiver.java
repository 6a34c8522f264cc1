// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the receiver that learns of head-unit
// connections (Bluetooth, USB, router broadcasts). No head unit ever connects here, so the library
// side never reports one; subclasses may still call onSdlEnabled themselves.
package com.smartdevicelink.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SdlBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Called when a head unit is ready for this app's proxy. */
    public abstract void onSdlEnabled(Context context, Intent intent);

    /** The app's own router service class, started in place of another app's router. */
    public abstract Class<? extends SdlRouterService> defineLocalSdlRouterClass();
}
