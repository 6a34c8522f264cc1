/*
 * Connects a ChatCameraPreviewer to its inflated layout. The constructor looks up the photo view
 * and the send and back layouts, and fails if any of them is missing. It then installs click
 * listeners that call onClickSend and onClickBack. The two view fields are kept only so that
 * unbind can detach those listeners, and unbind may run just once.
 */
package com.lanretix.android.UtaPass.chatroom.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class ChatCameraPreviewer_ViewBinding implements Unbinder {
  private ChatCameraPreviewer target;

  private View view2131296458;

  private View view2131296455;

  @UiThread
  public ChatCameraPreviewer_ViewBinding(ChatCameraPreviewer target) {
    // The view itself serves as the root that is searched for child views.
    this(target, target);
  }

  @UiThread
  public ChatCameraPreviewer_ViewBinding(final ChatCameraPreviewer target, View source) {
    this.target = target;

    View view;
    target.chatPhotoView = Utils.findRequiredViewAsType(source, R.id.chat_previewer_image, "field 'chatPhotoView'", ChatPhotoView.class);
    view = Utils.findRequiredView(source, R.id.chat_previewer_send_layout, "method 'onClickSend'");
    view2131296458 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double press does not post
    // the send event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_previewer_back_layout, "method 'onClickBack'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCameraPreviewer target = this.target;
    // The first call clears target, so a repeat unbind throws here instead of working on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatPhotoView = null;

    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
