// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the OnButtonPress notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;

public class OnButtonPress extends RPCNotification {

    private ButtonName buttonName;

    public ButtonName getButtonName() {
        return buttonName;
    }

    public void setButtonName(ButtonName buttonName) {
        this.buttonName = buttonName;
    }

    @Override
    public String toString() {
        return "OnButtonPress(buttonName=" + buttonName + ")";
    }
}
