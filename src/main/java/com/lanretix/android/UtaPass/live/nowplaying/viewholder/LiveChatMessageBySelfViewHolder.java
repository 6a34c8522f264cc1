/*
 * Renders a chat message sent by the current user. updateContent skips anything that is not
 * ChatMessageInfo and shows the sender's nickname and message text. It picks the landscape or
 * portrait self background from the current orientation.
 */
package com.lanretix.android.UtaPass.live.nowplaying.viewholder;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;

public class LiveChatMessageBySelfViewHolder extends BaseImageViewHolder {

    @BindView(R.id.live_chat_self_layout)
    public LinearLayout layout;

    @BindView(R.id.live_chat_self_name)
    public TextView nickName;

    @BindView(R.id.live_chat_self_content)
    public TextView chatContent;

    public LiveChatMessageBySelfViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object object, int position, Object... payload) {

        if(!(object instanceof ChatMessageInfo)) return;

        MyBoxMessage myBoxMessage = ((ChatMessageInfo)object).getMyBoxMessage();

        // Unlike the row for other users, this row has no VIP styling, so the name color and badge
        // are never changed here.
        nickName.setText(myBoxMessage.getSender().getNickname());
        chatContent.setText(myBoxMessage.getText());

        // set layout background
        // 畫面橫向
        if(itemView.getContext().getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            // Orientation is read from the item view's configuration at bind time, so a row bound
            // before a rotation keeps its old background until it is bound again.
            layout.setBackgroundResource(R.drawable.bg_live_chat_self_landscape);
        }
        // 畫面直向
        else{
            layout.setBackgroundResource(R.drawable.bg_live_chat_self_portrait);
        }
    }
}
