/*
 * Renders a chat message from another user, styled by whether the sender counts as VIP and by
 * screen orientation. updateContent ignores items that are not ChatMessageInfo. It then sets the
 * name, its color and an optional badge, and the text. It also picks one of four backgrounds: VIP
 * or regular, each in landscape or portrait.
 */
package com.lanretix.android.UtaPass.live.nowplaying.viewholder;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

public class LiveChatMessageByOtherViewHolder extends BaseViewHolder {

    @BindView(R.id.live_chat_other_layout)
    public LinearLayout layout;

    @BindView(R.id.live_chat_other_name)
    public TextView nickName;

    @BindView(R.id.live_chat_other_content)
    public TextView chatContent;

    public LiveChatMessageByOtherViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object object, int position, Object... payload) {

        if(!(object instanceof ChatMessageInfo)) return;

        // The sender and the text both come from the wrapped MyBoxMessage, so the message and its
        // sender must be present.
        MyBoxMessage myBoxMessage = ((ChatMessageInfo)object).getMyBoxMessage();

        // 是否為 VIP
        boolean isVIP = isVipType(myBoxMessage.getSender().getUserType());

        nickName.setText(myBoxMessage.getSender().getNickname());
        nickName.setTextColor(ContextCompat.getColor(itemView.getContext(), isVIP ? R.color.chicago : R.color.malibu));
        // Only the end drawable is set. Passing 0 clears any badge left over from a previous
        // message when the holder is reused.
        nickName.setCompoundDrawablesWithIntrinsicBounds(
                0, 
                0, 
                isVIP ? R.drawable.ic_celebrities : 0, // 是否為 VIP
                0);
        // Padding is in pixels and is reset to 0 for regular senders, so reused rows lose the gap
        // left for the badge.
        nickName.setCompoundDrawablePadding(isVIP ? 3 : 0); // 是否為 VIP
        chatContent.setText(myBoxMessage.getText());
        
        // 畫面橫向
        if(itemView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // 是否為 VIP
            layout.setBackgroundResource(isVIP ? R.drawable.bg_live_chat_celebrities_landscape : R.drawable.bg_live_chat_other_landscape);
        }
        // 畫面直向
        else{
            layout.setBackgroundResource(isVIP ? R.drawable.bg_live_chat_celebrities_portrait : R.drawable.bg_live_chat_other_portrait);
        }
    }

    /**
     * VIP, SUPER_VIP and LIVE senders all get the VIP styling. Any other type, including null,
     * does not.
     */
    private boolean isVipType(MyBoxUser.UserType userType){
        return  userType == MyBoxUser.UserType.VIP
                ||
                userType == MyBoxUser.UserType.SUPER_VIP
                ||
                userType == MyBoxUser.UserType.LIVE;
    }
}
