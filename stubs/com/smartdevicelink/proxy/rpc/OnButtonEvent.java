// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnButtonEvent notification
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;

public class OnButtonEvent extends RPCNotification {
}
