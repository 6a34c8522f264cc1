package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;

/**
 * One chat message as the chat lists show it: the message, whether the followed DJ sent it, and
 * whether the signed-in user sent it (self messages use the right-hand layout). Equal when the
 * message and both flags are equal, so a rebuilt list still finds the same message.
 */
public class ChatMessageInfo {
    private final MyBoxMessage myBoxMessage;
    private final boolean isDj;
    private final boolean isSelf;

    public ChatMessageInfo(MyBoxMessage myBoxMessage, boolean isDj, boolean isSelf) {
        this.myBoxMessage = myBoxMessage;
        this.isDj = isDj;
        this.isSelf = isSelf;
    }

    public MyBoxMessage getMyBoxMessage() {
        return myBoxMessage;
    }

    public boolean isDj() {
        return isDj;
    }

    public boolean isSelf() {
        return isSelf;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessageInfo that = (ChatMessageInfo) o;

        if (isDj != that.isDj) return false;
        if (isSelf != that.isSelf) return false;
        return myBoxMessage != null ? myBoxMessage.equals(that.myBoxMessage) : that.myBoxMessage == null;
    }

    @Override
    public int hashCode() {
        int result = myBoxMessage != null ? myBoxMessage.hashCode() : 0;
        result = 31 * result + (isDj ? 1 : 0);
        result = 31 * result + (isSelf ? 1 : 0);
        return result;
    }
}
