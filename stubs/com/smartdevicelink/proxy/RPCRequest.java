// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): a request to the head unit.
package com.smartdevicelink.proxy;

import com.smartdevicelink.proxy.rpc.listeners.OnRPCResponseListener;

public class RPCRequest {

    private final String functionName;
    private Integer correlationID;
    private OnRPCResponseListener onRPCResponseListener;

    protected RPCRequest(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public Integer getCorrelationID() {
        return correlationID;
    }

    public void setCorrelationID(Integer correlationID) {
        this.correlationID = correlationID;
    }

    public OnRPCResponseListener getOnRPCResponseListener() {
        return onRPCResponseListener;
    }

    /** Gets this request's own response, besides the proxy listener's per-type callback. */
    public void setOnRPCResponseListener(OnRPCResponseListener listener) {
        this.onRPCResponseListener = listener;
    }

    @Override
    public String toString() {
        return functionName + "(correlationID=" + correlationID + ")";
    }
}
