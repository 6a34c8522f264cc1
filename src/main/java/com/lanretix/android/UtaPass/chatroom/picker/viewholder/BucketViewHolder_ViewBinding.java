/*
 * Wires a BucketViewHolder to its row layout. The constructor looks up the four required views and
 * stores them in the holder's fields. It then sets a debounced click listener on the check layout
 * that calls onCheckItem. unbind reverses this once: it nulls the fields and removes the listener.
 */
package com.lanretix.android.UtaPass.chatroom.picker.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class BucketViewHolder_ViewBinding implements Unbinder {
  private BucketViewHolder target;

  private View checkLayout;

  @UiThread
  public BucketViewHolder_ViewBinding(final BucketViewHolder target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if a view id is missing from the layout or has the wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_bucket_image, "field 'imageView'", ImageView.class);
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.item_bucket_check, "field 'checkIcon'", ImageView.class);
    target.albumTitle = Utils.findRequiredViewAsType(source, R.id.item_bucket_title, "field 'albumTitle'", TextView.class);
    target.photoCount = Utils.findRequiredViewAsType(source, R.id.item_bucket_count, "field 'photoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_bucket_check_layout, "method 'onCheckItem'");
    checkLayout = view;
    // The debouncing listener filters out rapid repeat clicks before calling onCheckItem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BucketViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.checkIcon = null;
    target.albumTitle = null;
    target.photoCount = null;

    // Removing the listener drops the view's reference to the holder.
    checkLayout.setOnClickListener(null);
    checkLayout = null;
  }
}
