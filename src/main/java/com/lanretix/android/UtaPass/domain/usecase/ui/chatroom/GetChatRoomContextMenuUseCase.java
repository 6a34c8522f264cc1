/*
 * Builds the chat room context menu as a fixed two-entry ContextMenuInfo list, in the order shown
 * and with null second arguments, and passes it to the success listener with no failure path.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetChatRoomContextMenuUseCase extends UseCase {

    @Inject
    public GetChatRoomContextMenuUseCase() {

    }

    @Override
    public void execute() {
        List<ContextMenuInfo> menuList = new ArrayList<>();
        // Context menu item ids for the chat room
        menuList.add(new ContextMenuInfo(40, null));
        menuList.add(new ContextMenuInfo(41, null));
        notifySuccessListener(menuList);
    }
}
