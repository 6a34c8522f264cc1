// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): builds the menu requests.
package com.smartdevicelink.proxy;

import com.smartdevicelink.proxy.rpc.AddCommand;
import com.smartdevicelink.proxy.rpc.AddSubMenu;
import com.smartdevicelink.proxy.rpc.Image;
import com.smartdevicelink.proxy.rpc.enums.ImageType;

import java.util.Vector;

public final class RPCRequestFactory {

    private RPCRequestFactory() {
    }

    /**
     * A menu command under parentID (0 is the top level), at the given position. The icon is set
     * only when an icon name is given; the voice commands are copied.
     */
    public static AddCommand buildAddCommand(Integer commandID, String menuText, Integer parentID,
            Integer position, Vector<String> vrCommands, String iconValue, ImageType iconType,
            Integer correlationID) {
        AddCommand command = new AddCommand();
        command.setCmdID(commandID);
        command.setMenuName(menuText);
        command.setParentID(parentID);
        command.setPosition(position);
        command.setVrCommands(vrCommands == null ? null : new Vector<>(vrCommands));
        if (iconValue != null) {
            Image icon = new Image();
            icon.setValue(iconValue);
            icon.setImageType(iconType);
            command.setCmdIcon(icon);
        }
        command.setCorrelationID(correlationID);
        return command;
    }

    /** A top-level sub-menu, which later commands name as their parent. */
    public static AddSubMenu buildAddSubMenu(Integer menuID, String menuName, Integer position,
            Integer correlationID) {
        AddSubMenu subMenu = new AddSubMenu();
        subMenu.setMenuID(menuID);
        subMenu.setMenuName(menuName);
        subMenu.setPosition(position);
        subMenu.setCorrelationID(correlationID);
        return subMenu;
    }
}
