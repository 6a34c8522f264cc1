// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the per-request response listener.
package com.smartdevicelink.proxy.rpc.listeners;

import com.smartdevicelink.proxy.RPCResponse;

public abstract class OnRPCResponseListener {

    /** The head unit answered the request that carried this listener. */
    public abstract void onResponse(int correlationId, RPCResponse response);
}
