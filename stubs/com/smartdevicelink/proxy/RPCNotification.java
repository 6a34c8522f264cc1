// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): a message the head unit sends
// unasked.
package com.smartdevicelink.proxy;

public class RPCNotification {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
