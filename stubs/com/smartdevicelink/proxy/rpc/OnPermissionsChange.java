// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnPermissionsChange notification
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;

public class OnPermissionsChange extends RPCNotification {
}
