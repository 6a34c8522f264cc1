/*
 * Connects a ChatMessageBySelfViewHolder to its layout. The constructor assigns the content, time
 * and photo views by id and routes photo clicks to onClickPhoto through a debounced listener.
 * unbind nulls those fields, detaches the listener and throws if it is called twice.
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

public class ChatMessageBySelfViewHolder_ViewBinding implements Unbinder {
    private ChatMessageBySelfViewHolder target;

    /**
     * Held so unbind can remove the click listener once the holder's photo field has been cleared.
     */
    private View view2131296462;

    @UiThread
    public ChatMessageBySelfViewHolder_ViewBinding(final ChatMessageBySelfViewHolder target, View source) {
        this.target = target;

        View view;
        target.chatContent = Utils.findRequiredViewAsType(source, R.id.chat_self_content, "field 'chatContent'", TextView.class);
        target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_self_time, "field 'chatTime'", TextView.class);
        // The photo view is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.chat_self_photo_image, "field 'chatPhotoView' and method 'onClickPhoto'");
        target.chatPhotoView = Utils.castView(view, R.id.chat_self_photo_image, "field 'chatPhotoView'", ChatPhotoView.class);
        view2131296462 = view;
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
        ChatMessageBySelfViewHolder target = this.target;
        // target is cleared on the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatContent = null;
        target.chatTime = null;
        target.chatPhotoView = null;

        // Removing the listener drops its captured reference to the holder.
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
    }
}
