/*
 * Fills a chat row built from the self-side layout with a ChatMessageInfo. initUI binds the
 * content, time and photo views with ButterKnife and must run before updateContent. updateContent
 * then shows either the message text or its photo, along with the formatted time. There is no
 * nickname or celebrity styling. Tapping the photo posts a ChatRoomEvent with the message on the
 * default EventBus.
 */
package com.lanretix.android.UtaPass.chatroom.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.chatroom.view.ChatPhotoView;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;
import com.lanretix.android.UtaPass.util.ChatTimeUtil;

import de.greenrobot.event.EventBus;

public class ChatMessageBySelfViewHolder extends BaseImageViewHolder {

    @BindView(R.id.chat_self_content)
    TextView chatContent;
    @BindView(R.id.chat_self_time)
    TextView chatTime;
    @BindView(R.id.chat_self_photo_image)
    ChatPhotoView chatPhotoView;

    /**
     * Stored by updateContent so the photo click handler can post the message now on screen.
     */
    private ChatMessageInfo chatMessageInfo;

    public ChatMessageBySelfViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object data, int position, Object... objects) {
        // Non-message data returns early, leaving a reused row's previous content in place.
        if (!(data instanceof ChatMessageInfo)) {
            return;
        }

        chatMessageInfo = (ChatMessageInfo) data;

        setMessage();
        chatTime.setText(ChatTimeUtil.getChatTime(chatMessageInfo.getMyBoxMessage().getTimestamp()));
    }

    private void setMessage() {
        String photoUrl = chatMessageInfo.getMyBoxMessage().getPhotoUrl();
        // An empty photo URL means a text message; each branch sets both views' visibility so a
        // reused row never shows text and photo together.
        if (TextUtil.isEmpty(photoUrl)) {
            chatContent.setVisibility(View.VISIBLE);
            chatPhotoView.setVisibility(View.GONE);

            chatContent.setText(chatMessageInfo.getMyBoxMessage().getText());
        } else {
            chatPhotoView.setChatMessageInfo(chatMessageInfo);
            chatPhotoView.setChatPhoto(photoUrl, false);
            chatPhotoView.setVisibility(View.VISIBLE);
            chatContent.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.chat_self_photo_image)
    public void onClickPhoto() {
        // The posted message is the one from the most recent updateContent call.
        EventBus.getDefault().post(new ChatRoomEvent(6, chatMessageInfo.getMyBoxMessage()));
    }
}
