// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): alignment of shown text.
package com.smartdevicelink.proxy.rpc.enums;

public enum TextAlignment {
    LEFT_ALIGNED,
    RIGHT_ALIGNED,
    CENTERED
}
