/*
 * Bundles chat messages with the DJ's nickname, follower count, VIP flag and avatar URL as public,
 * mutable fields.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;

import java.util.List;

public class ChatRoomUIData {
    public List<ChatMessageInfo> messages;
    public String djNickName;
    public int followerCount;
    public boolean isDjVip;
    public String djAvatarUrl;
}
