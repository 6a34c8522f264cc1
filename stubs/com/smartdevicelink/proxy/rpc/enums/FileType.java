// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the type of an uploaded file.
package com.smartdevicelink.proxy.rpc.enums;

public enum FileType {
    GRAPHIC_BMP,
    GRAPHIC_JPEG,
    GRAPHIC_PNG
}
