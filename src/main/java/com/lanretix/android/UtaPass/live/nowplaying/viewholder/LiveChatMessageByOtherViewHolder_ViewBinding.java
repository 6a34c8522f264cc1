/*
 * Looks up the layout, name and content views of LiveChatMessageByOtherViewHolder by id through
 * ButterKnife and assigns them to its public fields. Any missing or wrongly typed view fails at
 * construction, and unbind sets the fields back to null.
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

public class LiveChatMessageByOtherViewHolder_ViewBinding implements Unbinder {

  private LiveChatMessageByOtherViewHolder target;

  @UiThread
  public LiveChatMessageByOtherViewHolder_ViewBinding(LiveChatMessageByOtherViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.live_chat_other_layout, "field 'layout'", LinearLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.live_chat_other_name, "field 'nickName'", TextView.class);
    target.chatContent = Utils.findRequiredViewAsType(source, R.id.live_chat_other_content, "field 'chatContent'", TextView.class);
  }

  /**
   * No click listeners are attached here, so unbind only has fields to clear.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveChatMessageByOtherViewHolder target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.nickName = null;
    target.chatContent = null;
  }
}
