// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): where an image comes from.
package com.smartdevicelink.proxy.rpc.enums;

public enum ImageType {
    STATIC,
    DYNAMIC
}
