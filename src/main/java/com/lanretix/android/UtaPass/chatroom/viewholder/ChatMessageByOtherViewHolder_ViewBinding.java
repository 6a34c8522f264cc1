/*
 * Connects a ChatMessageByOtherViewHolder to its row layout. The constructor finds each view by id
 * in the source view, stores it in the holder's field and attaches a click listener on the photo
 * that calls onClickPhoto. unbind reverses this and may run only once.
 */
package com.lanretix.android.UtaPass.chatroom.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.chatroom.view.ChatPhotoView;

public class ChatMessageByOtherViewHolder_ViewBinding implements Unbinder {
    private ChatMessageByOtherViewHolder target;

    /**
     * Held so unbind can still detach the click listener after the holder's photo field has been
     * cleared.
     */
    private View view2131296431;

    @UiThread
    public ChatMessageByOtherViewHolder_ViewBinding(final ChatMessageByOtherViewHolder target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent or the view has a different type, so a
        // layout mismatch fails at bind time.
        target.nickName = Utils.findRequiredViewAsType(source, R.id.chat_other_name, "field 'nickName'", TextView.class);
        target.chatContent = Utils.findRequiredViewAsType(source, R.id.chat_other_content, "field 'chatContent'", TextView.class);
        target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_other_time, "field 'chatTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chat_other_photo_image, "field 'chatPhotoView' and method 'onClickPhoto'");
        target.chatPhotoView = Utils.castView(view, R.id.chat_other_photo_image, "field 'chatPhotoView'", ChatPhotoView.class);
        view2131296431 = view;
        // The debouncing listener collapses rapid repeated taps into one onClickPhoto call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhoto();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatMessageByOtherViewHolder target = this.target;
        // The first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickName = null;
        target.chatContent = null;
        target.chatTime = null;
        target.chatPhotoView = null;

        // The anonymous listener captures the holder, so detaching it stops the view from keeping
        // the holder reachable.
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
    }
}
