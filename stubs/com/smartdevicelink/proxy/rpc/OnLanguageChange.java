// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnLanguageChange notification
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;

public class OnLanguageChange extends RPCNotification {
}
