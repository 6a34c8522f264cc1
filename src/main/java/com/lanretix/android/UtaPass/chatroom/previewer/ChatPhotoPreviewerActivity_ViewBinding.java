/*
 * Connects the previewer activity's annotated fields and click handlers to views in its layout,
 * and undoes this on unbind. The constructor looks up the three display views and the three
 * clickable layouts. It keeps each clickable view in a field so that unbind can later remove its
 * listener. unbind may run only once.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.chatroom.view.ChatPhotoView;

public class ChatPhotoPreviewerActivity_ViewBinding implements Unbinder {
  private ChatPhotoPreviewerActivity target;

  private View view2131296435;

  private View view2131296440;

  private View view2131296438;

  @UiThread
  public ChatPhotoPreviewerActivity_ViewBinding(ChatPhotoPreviewerActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPhotoPreviewerActivity_ViewBinding(final ChatPhotoPreviewerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
    // type, and the quoted text names the field in the error.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.chat_photo_previewer_name, "field 'nickName'", TextView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.chat_photo_previewer_time, "field 'timeStamp'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.chat_photo_previewer_image, "field 'photoView'", ChatPhotoView.class);
    view = Utils.findRequiredView(source, R.id.chat_photo_previewer_close_layout, "method 'onClickClose'");
    view2131296435 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards the
    // click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_photo_previewer_share_layout, "method 'onClickShare'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_photo_previewer_layout, "method 'onClickLayout'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPhotoPreviewerActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickName = null;
    target.timeStamp = null;
    target.photoView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
