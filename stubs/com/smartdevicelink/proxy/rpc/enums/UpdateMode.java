// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): how the head unit's media clock runs.
package com.smartdevicelink.proxy.rpc.enums;

public enum UpdateMode {
    COUNTUP,
    COUNTDOWN,
    PAUSE,
    RESUME,
    CLEAR
}
