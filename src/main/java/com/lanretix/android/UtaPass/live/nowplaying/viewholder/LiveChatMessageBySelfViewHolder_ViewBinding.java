/*
 * Finds the nickname, content and layout views of LiveChatMessageBySelfViewHolder by id through
 * ButterKnife and stores them in its public fields. Construction fails if any view is missing or
 * of the wrong type, and unbind later clears them.
 */
package com.lanretix.android.UtaPass.live.nowplaying.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveChatMessageBySelfViewHolder_ViewBinding implements Unbinder {

  private LiveChatMessageBySelfViewHolder target;

  @UiThread
  public LiveChatMessageBySelfViewHolder_ViewBinding(LiveChatMessageBySelfViewHolder target,
      View source) {
    this.target = target;

    target.nickName = Utils.findRequiredViewAsType(source, R.id.live_chat_self_name, "field 'nickName'", TextView.class);
    target.chatContent = Utils.findRequiredViewAsType(source, R.id.live_chat_self_content, "field 'chatContent'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.live_chat_self_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then setting this.target to null makes a second unbind throw the
    // IllegalStateException below instead of running again.
    LiveChatMessageBySelfViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickName = null;
    target.chatContent = null;
    target.layout = null;
  }
}
