// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the router service that shares one
// head-unit connection between apps. There is no head unit here, so it binds nothing.
package com.smartdevicelink.transport;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SdlRouterService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing to route: stop again rather than stay running without a connection.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
