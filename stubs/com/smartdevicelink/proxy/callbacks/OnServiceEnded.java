// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): reports that a protocol service
// ended.
package com.smartdevicelink.proxy.callbacks;

public class OnServiceEnded {
}
