/*
 * Binds views of the chat room layout to fields of a ChatRoomActivity and wires two debounced
 * click handlers, then undoes both on unbind. The constructor looks up each view by id under the
 * source view and casts it to the field's type. It keeps the two clickable views in its own fields
 * so unbind can detach their listeners. unbind clears the target reference first, then nulls every
 * bound field and both listeners, so it can succeed only once per binding.
 */
package com.lanretix.android.UtaPass.chatroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.chatroom.view.ChatCameraPreviewer;
import com.lanretix.android.UtaPass.chatroom.view.ChatVipHeaderView;

public class ChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * cleared.
   */
  private ChatRoomActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's sendPhotoLayout field holds
   * the same view cast to LinearLayout.
   */
  private View sendPhotoLayoutView;

  /**
   * The send-message layout has no matching field on the activity, so this reference is the only
   * handle for removing its listener.
   */
  private View sendMessageLayoutView;

  @UiThread
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomActivity_ViewBinding(final ChatRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from the description string, when the id is
    // missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chatroom_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.chatroom_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.chatroom_subtitle, "field 'subtitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.chatroom_title_icon, "field 'avatar'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.chatroom_message_edit_text, "field 'editText'", EditText.class);
    target.sendMessageButton = Utils.findRequiredViewAsType(source, R.id.chatroom_send_message_btn, "field 'sendMessageButton'", ImageView.class);
    target.sendPhotoButton = Utils.findRequiredViewAsType(source, R.id.chatroom_send_photo_btn, "field 'sendPhotoButton'", ImageView.class);
    // Looked up as a plain View first because one view serves both the field and the click
    // handler; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.chatroom_send_photo_layout, "field 'sendPhotoLayout' and method 'onClickSendPhoto'");
    target.sendPhotoLayout = Utils.castView(view, R.id.chatroom_send_photo_layout, "field 'sendPhotoLayout'", LinearLayout.class);
    sendPhotoLayoutView = view;
    // Debouncing drops a rapid second tap instead of starting a second photo action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendPhoto();
      }
    });
    target.sendText = Utils.findRequiredViewAsType(source, R.id.chatroom_send_message_text, "field 'sendText'", TextView.class);
    target.chatCameraPreviewer = Utils.findRequiredViewAsType(source, R.id.chatroom_camera_previewer, "field 'chatCameraPreviewer'", ChatCameraPreviewer.class);
    target.chatVipHeaderView = Utils.findRequiredViewAsType(source, R.id.chatroom_vip_header_view, "field 'chatVipHeaderView'", ChatVipHeaderView.class);
    target.sendEditLayout = Utils.findRequiredViewAsType(source, R.id.chatroom_send_edit_layout, "field 'sendEditLayout'", RelativeLayout.class);
    target.unauthorizedHintLayout = Utils.findRequiredViewAsType(source, R.id.view_unauthorized_hint, "field 'unauthorizedHintLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.chatroom_send_message_layout, "method 'onClickSendMessage'");
    sendMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomActivity target = this.target;
    // A second unbind throws here instead of running again, because the listener views below are
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.subtitle = null;
    target.avatar = null;
    target.editText = null;
    target.sendMessageButton = null;
    target.sendPhotoButton = null;
    target.sendPhotoLayout = null;
    target.sendText = null;
    target.chatCameraPreviewer = null;
    target.chatVipHeaderView = null;
    target.sendEditLayout = null;
    target.unauthorizedHintLayout = null;

    // Removing the listeners releases the anonymous listeners, which keep a reference to the
    // target activity.
    sendPhotoLayoutView.setOnClickListener(null);
    sendPhotoLayoutView = null;
    sendMessageLayoutView.setOnClickListener(null);
    sendMessageLayoutView = null;
  }
}
