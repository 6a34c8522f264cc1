// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the DeleteFileResponse RPC
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCResponse;

public class DeleteFileResponse extends RPCResponse {
}
