/*
 * Full-screen preview of a captured camera photo with back and send controls. Each constructor
 * inflates the layout and binds its views. setUri hands the image to the embedded ChatPhotoView in
 * full-screen mode. The two click handlers only post ChatRoomEvent codes 4 and 5 on the default
 * EventBus and leave the reaction to subscribers. onDestroyView forwards to the photo view so that
 * its pending image load is cleared.
 */
package com.lanretix.android.UtaPass.chatroom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseCustomView;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;

import de.greenrobot.event.EventBus;

/** Layout for showing previewer after take a photo from camera.
 *   Components :
 *   ( 1 )  Back button
 *   ( 2 ) Image preview
 *   ( 3 ) Send button : Click to trigger send snapshot event
 * */
public class ChatCameraPreviewer extends LinearLayout implements BaseCustomView {
    @BindView(R.id.chat_previewer_image) ChatPhotoView chatPhotoView;


    public ChatCameraPreviewer(Context context) {
        super(context);
        // Every constructor ends here, so the layout exists whether the view is built from code or
        // inflated from XML.
        onCreateView();
    }

    public ChatCameraPreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView();
    }

    public ChatCameraPreviewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreateView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChatCameraPreviewer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onCreateView();
    }

    @Override public void onCreateView() {
        // Inflation must come before binding, because ButterKnife looks up the bound views among
        // the inflated children.
        inflate(getContext(), R.layout.view_chat_camera_previewer, this);
        ButterKnife.bind(this);
    }

    @Override public void onDestroyView() {
        chatPhotoView.onDestroyView();
    }

    @Override public void refresh() {
    }

    /** Start to show image by uri. **/
    public void setUri(Uri uri) {
        // Full-screen mode makes the photo view fill its parent with the raw bitmap. The uri must
        // be non-null because toString is called on it.
        chatPhotoView.setChatPhoto(uri.toString(), true);
    }

    @OnClick(R.id.chat_previewer_send_layout)
    public void onClickSend() {
        EventBus.getDefault().post(new ChatRoomEvent(4));
    }

    @OnClick(R.id.chat_previewer_back_layout)
    public void onClickBack() {
        EventBus.getDefault().post(new ChatRoomEvent(5));
    }
}
