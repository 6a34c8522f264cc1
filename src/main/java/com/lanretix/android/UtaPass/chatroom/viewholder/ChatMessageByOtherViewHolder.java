/*
 * Renders one chat message from another sender in a list row. ButterKnife binds the name, content,
 * time and photo views in initUI, and updateContent needs that done first, since those fields stay
 * null until then. The sender's user type decides whether the nickname gets a celebrity icon and
 * which bubble background and text colour the message uses. A message with a photo URL shows the
 * photo view in place of the text, and tapping the photo posts a ChatRoomEvent carrying the
 * message on the default EventBus.
 */
package com.lanretix.android.UtaPass.chatroom.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.chatroom.view.ChatPhotoView;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;
import com.lanretix.android.UtaPass.util.ChatTimeUtil;

import de.greenrobot.event.EventBus;

/**
 * The holder to display others message
 */
public class ChatMessageByOtherViewHolder extends BaseViewHolder {

    @BindView(R.id.chat_other_name)
    TextView nickName;
    @BindView(R.id.chat_other_content)
    TextView chatContent;
    @BindView(R.id.chat_other_time)
    TextView chatTime;
    @BindView(R.id.chat_other_photo_image)
    ChatPhotoView chatPhotoView;

    /**
     * Kept from the latest updateContent call so the photo click handler posts the message the row
     * currently shows.
     */
    private ChatMessageInfo chatMessageInfo;

    public ChatMessageByOtherViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object data, int position, Object... objects) {
        // Any other data type returns early, so a reused row keeps whatever it showed before.
        if (!(data instanceof ChatMessageInfo)) {
            return;
        }

        chatMessageInfo = (ChatMessageInfo) data;

        MyBoxMessage myBoxMessage = chatMessageInfo.getMyBoxMessage();
        // user types 6 and 5 are shown as celebrities
        boolean isCelebrity = myBoxMessage.getSender().getUserType().getValue() == 6L ||
                myBoxMessage.getSender().getUserType().getValue() == 5L;
        // The celebrity flag is computed once and drives both the name icon and the bubble
        // styling.
        setNickNameWithIcon(myBoxMessage, isCelebrity);
        setMessageWithIcon(isCelebrity);
        chatTime.setText(ChatTimeUtil.getChatTime(chatMessageInfo.getMyBoxMessage().getTimestamp()));
    }

    private void setNickNameWithIcon(MyBoxMessage myBoxMessage, boolean isCelebrity) {
        nickName.setText(myBoxMessage.getSender().getNickname());
        // Only the right-hand drawable slot is used; passing 0 clears it, so a reused row that
        // last held a celebrity message loses the icon.
        nickName.setCompoundDrawablesWithIntrinsicBounds(0, 0, isCelebrity ? R.drawable.ic_celebrities : 0 , 0);
    }

    private void setMessageWithIcon(boolean isCelebrity) {
        chatContent.setBackgroundResource(isCelebrity ? R.drawable.ic_celebrities_bubble_left : R.drawable.ic_attendee_bubble_left);

        String photoUrl = chatMessageInfo.getMyBoxMessage().getPhotoUrl();
        // Both branches set the visibility of both views, so a row that last showed a photo does
        // not keep it beside new text, or the reverse.
        if (TextUtil.isEmpty(photoUrl)) {
            chatContent.setVisibility(View.VISIBLE);
            chatPhotoView.setVisibility(View.GONE);

            chatContent.setText(chatMessageInfo.getMyBoxMessage().getText());
            // The text colour follows the bubble: white on the celebrity bubble, black on the
            // attendee one.
            chatContent.setTextColor(ContextCompat.getColor(itemView.getContext(), isCelebrity ? android.R.color.white: android.R.color.black));
        } else {
            chatPhotoView.setChatMessageInfo(chatMessageInfo);
            chatPhotoView.setChatPhoto(photoUrl, false);
            chatPhotoView.setVisibility(View.VISIBLE);
            chatContent.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.chat_other_photo_image)
    public void onClickPhoto() {
        // Every subscriber to ChatRoomEvent on the default bus receives the message bound by the
        // latest updateContent.
        EventBus.getDefault().post(new ChatRoomEvent(6, chatMessageInfo.getMyBoxMessage()));
    }
}
