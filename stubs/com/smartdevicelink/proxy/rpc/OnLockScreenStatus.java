// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the lock-screen notification (whether
// the phone must show a lock screen while driving).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCNotification;
import com.smartdevicelink.proxy.rpc.enums.LockScreenStatus;

public class OnLockScreenStatus extends RPCNotification {

    private LockScreenStatus showLockScreen;

    public LockScreenStatus getShowLockScreen() {
        return showLockScreen;
    }

    public void setShowLockScreen(LockScreenStatus showLockScreen) {
        this.showLockScreen = showLockScreen;
    }

    @Override
    public String toString() {
        return "OnLockScreenStatus(showLockScreen=" + showLockScreen + ")";
    }
}
