// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnHMIStatus notification (how far
// the app is shown on the head unit).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;
import com.smartdevicelink.proxy.rpc.enums.AudioStreamingState;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;

public class OnHMIStatus extends RPCNotification {

    private HMILevel hmiLevel;
    private AudioStreamingState audioStreamingState;
    private Boolean firstRun = Boolean.FALSE;

    public HMILevel getHmiLevel() {
        return hmiLevel;
    }

    public void setHmiLevel(HMILevel hmiLevel) {
        this.hmiLevel = hmiLevel;
    }

    public AudioStreamingState getAudioStreamingState() {
        return audioStreamingState;
    }

    public void setAudioStreamingState(AudioStreamingState audioStreamingState) {
        this.audioStreamingState = audioStreamingState;
    }

    /** True only for the first status of a connection that reaches this level. */
    public Boolean getFirstRun() {
        return firstRun;
    }

    public void setFirstRun(Boolean firstRun) {
        this.firstRun = firstRun;
    }

    @Override
    public String toString() {
        return "OnHMIStatus(hmiLevel=" + hmiLevel + ", audioStreamingState=" + audioStreamingState
                + ", firstRun=" + firstRun + ")";
    }
}
