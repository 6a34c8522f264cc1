// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the head unit's answer to one
// request.
package com.smartdevicelink.proxy;

import com.smartdevicelink.proxy.rpc.enums.Result;

public class RPCResponse {

    private Boolean success;
    private Result resultCode;
    private String info;
    private Integer correlationID;

    /** Null until the answer says; a response without the flag is neither success nor failure. */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Result getResultCode() {
        return resultCode;
    }

    public void setResultCode(Result resultCode) {
        this.resultCode = resultCode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Integer getCorrelationID() {
        return correlationID;
    }

    public void setCorrelationID(Integer correlationID) {
        this.correlationID = correlationID;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(correlationID=" + correlationID + ", success=" + success
                + ", resultCode=" + resultCode + ", info=" + info + ")";
    }
}
