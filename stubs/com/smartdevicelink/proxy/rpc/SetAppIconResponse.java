// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the SetAppIconResponse RPC
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCResponse;

public class SetAppIconResponse extends RPCResponse {
}
