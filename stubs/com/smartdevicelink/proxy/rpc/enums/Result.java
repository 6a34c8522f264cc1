// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the outcome code of a response.
package com.smartdevicelink.proxy.rpc.enums;

public enum Result {
    SUCCESS,
    REJECTED,
    DISALLOWED,
    TIMED_OUT,
    GENERIC_ERROR
}
