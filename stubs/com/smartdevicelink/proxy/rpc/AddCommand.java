// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the AddCommand request (one menu
// entry).
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RPCRequest;

import java.util.Vector;

public class AddCommand extends RPCRequest {

    private Integer cmdID;
    private String menuName;
    private Integer parentID;
    private Integer position;
    private Vector<String> vrCommands;
    private Image cmdIcon;

    public AddCommand() {
        super("AddCommand");
    }

    public Integer getCmdID() {
        return cmdID;
    }

    public void setCmdID(Integer cmdID) {
        this.cmdID = cmdID;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public Integer getParentID() {
        return parentID;
    }

    public void setParentID(Integer parentID) {
        this.parentID = parentID;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Vector<String> getVrCommands() {
        return vrCommands;
    }

    public void setVrCommands(Vector<String> vrCommands) {
        this.vrCommands = vrCommands;
    }

    public Image getCmdIcon() {
        return cmdIcon;
    }

    public void setCmdIcon(Image cmdIcon) {
        this.cmdIcon = cmdIcon;
    }
}
