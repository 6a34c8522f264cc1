/*
 * Header bar that shows one VIP chat message with its nickname, text and time, and turns taps and
 * arrow presses into ChatRoomEvent posts on the default EventBus. Setup inflates and binds the
 * layout, tints the background image, and sends every touch on the message area through a
 * GestureDetector. The detector's double-tap listener tells single taps from double taps. The
 * previous and next arrows post VIP_PREV and VIP_NEXT unless the caller has marked that end with
 * setPreviousImage or setNextImage.
 */
package com.lanretix.android.UtaPass.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseCustomView;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;
import com.lanretix.android.UtaPass.util.ChatTimeUtil;

import de.greenrobot.event.EventBus;

public class ChatVipHeaderView extends RelativeLayout implements BaseCustomView {
    @BindView(R.id.vip_header_msg_layout) LinearLayout vipHeaderViewMsgLayout;
    @BindView(R.id.next_msg_button_layout) LinearLayout nextMsgLayout;
    @BindView(R.id.previous_msg_button_layout) LinearLayout previousMsgLayout;
    @BindView(R.id.next_msg_button) ImageView nextArrowBtn;
    @BindView(R.id.previous_msg_button) ImageView previousArrowBtn;
    @BindView(R.id.vip_header_background) ImageView headerLayoutBg;
    @BindView(R.id.vip_header_nickname) TextView nickName;
    @BindView(R.id.vip_header_msg) TextView message;
    @BindView(R.id.vip_header_msg_timestamp) TextView timestamp;
    /**
     * Created in onCreateView. The touch listener feeds it every event on the message layout.
     */
    private GestureDetector gestureDetector;
    /**
     * True when the caller reports there is no next message; set by setNextImage and checked by
     * onClickNext.
     */
    private boolean isEndNextMsg = false;
    private boolean isEndPreviousMsg = false;
    private ChatMessageInfo chatMessageInfo;

    public ChatVipHeaderView(Context context) {
        super(context);
        onCreateView();
    }

    public ChatVipHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView();
    }

    public ChatVipHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreateView();
    }

    @Override
    public void onCreateView() {
        inflate(getContext(), R.layout.view_chat_vip_header, this);
        ButterKnife.bind(this);
        // Runs after binding because it writes to the bound background image view.
        modifyDisplayRange();

        // Field initialisers run before the constructor body, so both listener fields are non-null
        // here even though onCreateView is called from the constructor.
        gestureDetector = new GestureDetector(getContext(), onGestureListener);
        gestureDetector.setOnDoubleTapListener(onDoubleTapListener);
        vipHeaderViewMsgLayout.setOnTouchListener(onTouchListener);
    }

    @Override
    public void onDestroyView() {

    }


    public void setBackgroundAlpha(float alpha){
        headerLayoutBg.setAlpha(alpha);
    }


    public void setMessage(ChatMessageInfo chatMessageInfo) {
        // A null message is ignored, so the previous one stays on screen and is still returned by
        // getMessageInfo.
        if (chatMessageInfo == null) {
            return;
        }
        this.chatMessageInfo = chatMessageInfo;

        MyBoxMessage myBoxMessage = chatMessageInfo.getMyBoxMessage();
        nickName.setText(myBoxMessage.getSender().getNickname());
        message.setText(myBoxMessage.getText());
        // The raw timestamp is formatted by ChatTimeUtil.getChatTime before it is displayed.
        timestamp.setText(ChatTimeUtil.getChatTime(myBoxMessage.getTimestamp()));
    }

    public void setNextImage(boolean isEndNextMsg) {
        this.isEndNextMsg = isEndNextMsg;
        // Disabling the layout stops it reacting to taps, and the flag check in onClickNext also
        // blocks VIP_NEXT. Passing false restores both.
        nextMsgLayout.setEnabled(this.isEndNextMsg == false);
    }

    public void setPreviousImage(boolean isEndPreviousMsg) {
        this.isEndPreviousMsg = isEndPreviousMsg;
        previousMsgLayout.setEnabled(this.isEndPreviousMsg == false);
    }

    @Override
    public void refresh() {

    }

    public ChatMessageInfo getMessageInfo() {
        return chatMessageInfo;
    }

    /** modify display range **/
    private void modifyDisplayRange() {
        // The colour goes on the image view's background, and alpha 0.97 makes that view slightly
        // see-through.
        headerLayoutBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_five_percent));
        setBackgroundAlpha(0.97f);
    }

    @OnClick(R.id.previous_msg_button_layout)
    public void onClickPrev() {
        if (isEndPreviousMsg) {
            return;
        }
        EventBus.getDefault().post(new ChatRoomEvent(ChatRoomEvent.VIP_PREV));
    }


    @OnClick(R.id.next_msg_button_layout)
    public void onClickNext() {
        if (isEndNextMsg) {
            return;
        }
        EventBus.getDefault().post(new ChatRoomEvent(ChatRoomEvent.VIP_NEXT));
    }

    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning true consumes every event, so the detector sees the whole gesture and the
            // layout's own click handling never runs.
            gestureDetector.onTouchEvent(motionEvent);
            return true;
        }
    };


    public GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Only taps lead to events. Scrolls, flings and long presses post nothing.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };


    public GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // posts VIP_DOUBLE_CLICK and never VIP_SINGLE_CLICK.
            EventBus.getDefault().post(new ChatRoomEvent(ChatRoomEvent.VIP_SINGLE_CLICK));
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            EventBus.getDefault().post(new ChatRoomEvent(ChatRoomEvent.VIP_DOUBLE_CLICK));
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            // Returning false for the events inside a double tap leaves onDoubleTap as the only
            // handler that posts for it.
            return false;
        }
    };





}
