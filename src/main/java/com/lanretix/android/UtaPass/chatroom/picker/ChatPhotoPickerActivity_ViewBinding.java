/*
 * Binds the picker activity's views and click handlers to the layout, and undoes them. The
 * constructor looks up nine required views, casts each to its field type and sets it on the
 * target. It attaches debounced click listeners for send, the indicator and the root layout, and
 * keeps those three views so unbind can detach the listeners. unbind clears every field and may be
 * called only once per binding.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import android.view.View;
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

public class ChatPhotoPickerActivity_ViewBinding implements Unbinder {
  private ChatPhotoPickerActivity target;

  private View view7f0900c2;

  private View view7f0900bf;

  private View view7f0900c0;

  @UiThread
  public ChatPhotoPickerActivity_ViewBinding(ChatPhotoPickerActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatPhotoPickerActivity_ViewBinding(final ChatPhotoPickerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the id is missing or the view has the wrong type,
    // naming the field in the message.
    target.bucketTitle = Utils.findRequiredViewAsType(source, R.id.chat_picker_category, "field 'bucketTitle'", TextView.class);
    target.sendPhoto = Utils.findRequiredViewAsType(source, R.id.chat_picker_send, "field 'sendPhoto'", ImageView.class);
    target.indicatorArrow = Utils.findRequiredViewAsType(source, R.id.chat_picker_indicator, "field 'indicatorArrow'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.chat_picker_thumbnail_empty, "field 'emptyLayout'", LinearLayout.class);
    target.bucketLayout = Utils.findRequiredViewAsType(source, R.id.chat_picker_bucket_layout, "field 'bucketLayout'", RelativeLayout.class);
    target.bucketRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_picker_bucket_list_view, "field 'bucketRecyclerView'", RecyclerView.class);
    target.thumbnailRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_picker_thumbnail_list_view, "field 'thumbnailRecyclerView'", RecyclerView.class);
    // One lookup serves both the sendLayout field and the onClickSendPhoto listener.
    view = Utils.findRequiredView(source, R.id.chat_picker_send_layout, "field 'sendLayout' and method 'onClickSendPhoto'");
    target.sendLayout = Utils.castView(view, R.id.chat_picker_send_layout, "field 'sendLayout'", LinearLayout.class);
    view7f0900c2 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // sends at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSendPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_picker_indicator_layout, "field 'indicatorLayout' and method 'onClickIndicator'");
    target.indicatorLayout = Utils.castView(view, R.id.chat_picker_indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickIndicator();
      }
    });
    // Only a listener is bound here. Setting it makes the root layout clickable, so it consumes
    // its own taps even though onClickLayout is empty.
    view = Utils.findRequiredView(source, R.id.chat_picker_layout, "method 'onClickLayout'");
    view7f0900c0 = view;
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
    ChatPhotoPickerActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bucketTitle = null;
    target.sendPhoto = null;
    target.indicatorArrow = null;
    target.emptyLayout = null;
    target.bucketLayout = null;
    target.bucketRecyclerView = null;
    target.thumbnailRecyclerView = null;
    target.sendLayout = null;
    target.indicatorLayout = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
