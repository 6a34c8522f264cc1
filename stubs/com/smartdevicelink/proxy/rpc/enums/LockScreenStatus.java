// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): whether a lock screen is required.
package com.smartdevicelink.proxy.rpc.enums;

public enum LockScreenStatus {
    REQUIRED,
    OPTIONAL,
    OFF
}
