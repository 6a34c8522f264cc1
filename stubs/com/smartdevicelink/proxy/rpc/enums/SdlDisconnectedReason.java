// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): why the proxy closed.
package com.smartdevicelink.proxy.rpc.enums;

public enum SdlDisconnectedReason {
    USER_EXIT,
    TRANSPORT_ERROR,
    LANGUAGE_CHANGE,
    GENERIC_ERROR
}
