/*
 * Builds the chat-room screen data for the followed DJ and hands it to the success listener in one
 * synchronous pass. Header fields (nickname, avatar, VIP flag, follower count) come from the
 * follow repository. Messages come from the message repository, looked up by the login sid. Each
 * message is tagged by comparing its sender msno with the DJ's and the current user's. The follow
 * and message repositories are held as Lazy, so they are first resolved when execute runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom;

import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetChatRoomMessagesUseCase extends UseCase {

    private LoginRepository loginRepository;
    /**
     * A dagger.Lazy returns the same instance on every get(), so repeated get() calls below reach
     * one repository.
     */
    private Lazy<FollowRepository> followRepositoryLazy;
    private Lazy<MessageRepository> messageRepositoryLazy;

    @Inject
    public GetChatRoomMessagesUseCase(LoginRepository loginRepository, Lazy<FollowRepository> followRepositoryLazy, Lazy<MessageRepository> messageRepositoryLazy) {
        this.loginRepository = loginRepository;
        this.followRepositoryLazy = followRepositoryLazy;
        this.messageRepositoryLazy = messageRepositoryLazy;
    }

    /**
     * Walks the repository's messages in order and wraps each in a ChatMessageInfo; an empty
     * repository list yields an empty result.
     */
    private List<ChatMessageInfo> getChatMessageList() {
        List<ChatMessageInfo> chatMessageInfoList = new ArrayList<>();
        String sid = loginRepository.getSid();
        List<MyBoxMessage> myBoxMessages = messageRepositoryLazy.get().getChatMessage(sid);
        for (MyBoxMessage myBoxMessage : myBoxMessages) {
            final String djMsno = followRepositoryLazy.get().getFollowedDJ().getMsno();
            // The two flags are independent: if the user's msno equals the DJ's msno, a message is
            // marked as both DJ and own.
            final boolean isDJMessage = myBoxMessage.getSender().getMsno().equals(djMsno);
            final boolean isMyMessage = myBoxMessage.getSender().getMsno().equals(loginRepository.getMsno());
            ChatMessageInfo listChatMessageInfo = new ChatMessageInfo(myBoxMessage, isDJMessage, isMyMessage);
            // Inserting at index 0 reverses the order, so repository order A, B, C becomes C, B,
            // A.
            chatMessageInfoList.add(0, listChatMessageInfo);
        }
        return chatMessageInfoList;
    }

    @Override
    public void execute() {
        ChatRoomUIData chatRoomUIData = new ChatRoomUIData();
        chatRoomUIData.djNickName = followRepositoryLazy.get().getFollowedDJ().getNickname();
        chatRoomUIData.djAvatarUrl = followRepositoryLazy.get().getFollowedDJ().getAvatarUrl();
        chatRoomUIData.isDjVip = followRepositoryLazy.get().getFollowedDJ().isVipsType();
        chatRoomUIData.followerCount = followRepositoryLazy.get().getFollowedDJ().getFollowerCount();
        // Messages are fetched after the header fields; the listener receives the object only once
        // both are filled.
        chatRoomUIData.messages = getChatMessageList();
        notifySuccessListener(chatRoomUIData);
    }
}
