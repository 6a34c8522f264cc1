// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the head unit's buttons. A class of
// constants rather than an enum, so that the app's `when` over a pressed button may leave out the
// buttons it does not subscribe to.
package com.smartdevicelink.proxy.rpc.enums;

public final class ButtonName {

    public static final ButtonName OK = new ButtonName("OK");
    public static final ButtonName SEEKLEFT = new ButtonName("SEEKLEFT");
    public static final ButtonName SEEKRIGHT = new ButtonName("SEEKRIGHT");

    private final String name;

    private ButtonName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
