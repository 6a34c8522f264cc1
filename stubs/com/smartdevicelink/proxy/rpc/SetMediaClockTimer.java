// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the SetMediaClockTimer request (the
// head unit's playback clock).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCRequest;
import com.smartdevicelink.proxy.rpc.enums.UpdateMode;

public class SetMediaClockTimer extends RPCRequest {

    private StartTime startTime;
    private StartTime endTime;
    private UpdateMode updateMode;

    public SetMediaClockTimer() {
        super("SetMediaClockTimer");
    }

    public StartTime getStartTime() {
        return startTime;
    }

    public void setStartTime(StartTime startTime) {
        this.startTime = startTime;
    }

    public StartTime getEndTime() {
        return endTime;
    }

    public void setEndTime(StartTime endTime) {
        this.endTime = endTime;
    }

    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(UpdateMode updateMode) {
        this.updateMode = updateMode;
    }
}
