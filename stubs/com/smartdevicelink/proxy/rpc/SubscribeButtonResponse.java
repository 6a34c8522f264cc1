// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the SubscribeButtonResponse RPC
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCResponse;

public class SubscribeButtonResponse extends RPCResponse {
}
