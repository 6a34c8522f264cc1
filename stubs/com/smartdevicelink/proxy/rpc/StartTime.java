// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): a clock time of hours, minutes and
// seconds.
package com.smartdevicelink.proxy.rpc;

public class StartTime {

    private Integer hours;
    private Integer minutes;
    private Integer seconds;

    public Integer getHours() {
        return hours;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public Integer getSeconds() {
        return seconds;
    }

    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    @Override
    public String toString() {
        return hours + ":" + minutes + ":" + seconds;
    }
}
