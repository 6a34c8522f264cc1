// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the AddSubMenu request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCRequest;

public class AddSubMenu extends RPCRequest {

    private Integer menuID;
    private String menuName;
    private Integer position;

    public AddSubMenu() {
        super("AddSubMenu");
    }

    public Integer getMenuID() {
        return menuID;
    }

    public void setMenuID(Integer menuID) {
        this.menuID = menuID;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
