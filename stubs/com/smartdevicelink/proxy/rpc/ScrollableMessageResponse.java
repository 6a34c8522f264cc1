// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the ScrollableMessageResponse RPC
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCResponse;

public class ScrollableMessageResponse extends RPCResponse {
}
