// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): how far the app is shown on the head
// unit.
package com.smartdevicelink.proxy.rpc.enums;

public enum HMILevel {
    HMI_FULL,
    HMI_LIMITED,
    HMI_BACKGROUND,
    HMI_NONE
}
