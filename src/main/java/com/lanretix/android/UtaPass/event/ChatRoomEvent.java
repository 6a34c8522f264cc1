/*
 * Carries a chat-room action code plus, depending on the constructor used, either a list position
 * or a message for the photo viewer; whatever that constructor leaves unset keeps its default of 0
 * or null.
 */
package com.lanretix.android.UtaPass.event;

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;

public class ChatRoomEvent {
    public static final int VIP_PREV = 7;
    public static final int VIP_NEXT = 8;
    public static final int VIP_SINGLE_CLICK = 9;
    public static final int VIP_DOUBLE_CLICK = 10;
    public final int actionType;
    public int position;
    public MyBoxMessage photoViewerMessage;
    public ChatRoomEvent(int actionType) {
        this.actionType = actionType;
    }

    public ChatRoomEvent(int actionType, int position) {
        this.actionType = actionType;
        this.position = position;
    }

    public ChatRoomEvent(int actionType, MyBoxMessage photoViewerMessage) {
        this.actionType = actionType;
        this.photoViewerMessage = photoViewerMessage;
    }
}
