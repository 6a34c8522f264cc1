// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): whether the app's audio is heard in
// the car.
package com.smartdevicelink.proxy.rpc.enums;

public enum AudioStreamingState {
    AUDIBLE,
    ATTENUATED,
    NOT_AUDIBLE
}
