// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the SetDisplayLayoutResponse RPC
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCResponse;

public class SetDisplayLayoutResponse extends RPCResponse {
}
