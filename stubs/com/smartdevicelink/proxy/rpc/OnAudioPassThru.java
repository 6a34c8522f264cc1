// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnAudioPassThru notification
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;

public class OnAudioPassThru extends RPCNotification {
}
