/*
 * Connects a ChatPhotoView to its inflated layout by assigning its image, progress bar and
 * container fields. It fails if any of the three views is missing or has the wrong type. unbind
 * nulls those fields and may run only once. No listeners are installed, so there is nothing else
 * to detach.
 */
package com.lanretix.android.UtaPass.chatroom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class ChatPhotoView_ViewBinding implements Unbinder {
  private ChatPhotoView target;

  @UiThread
  public ChatPhotoView_ViewBinding(ChatPhotoView target) {
    this(target, target);
  }

  @UiThread
  public ChatPhotoView_ViewBinding(ChatPhotoView target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.chat_photo_image, "field 'photoView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_photo_progress, "field 'progressBar'", ProgressBar.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.chat_photo_layout, "field 'photoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPhotoView target = this.target;
    // The first unbind cleared target, so a second call throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.progressBar = null;
    target.photoLayout = null;
  }
}
