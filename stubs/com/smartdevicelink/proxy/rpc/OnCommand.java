// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnCommand notification (a menu
// entry was chosen).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;

public class OnCommand extends RPCNotification {

    private Integer cmdID;

    public Integer getCmdID() {
        return cmdID;
    }

    public void setCmdID(Integer cmdID) {
        this.cmdID = cmdID;
    }

    @Override
    public String toString() {
        return "OnCommand(cmdID=" + cmdID + ")";
    }
}
