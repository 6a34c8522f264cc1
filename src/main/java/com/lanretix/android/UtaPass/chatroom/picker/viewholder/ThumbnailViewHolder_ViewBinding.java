/*
 * Wires a ThumbnailViewHolder to its layout. The constructor looks up the image and select views
 * and sets a debounced click listener on the layout that calls onClickImageLayout. unbind may run
 * only once: it nulls both fields, removes the listener, and throws if the bindings were already
 * cleared.
 */
package com.lanretix.android.UtaPass.chatroom.picker.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class ThumbnailViewHolder_ViewBinding implements Unbinder {
  private ThumbnailViewHolder target;

  private View layoutView;

  @UiThread
  public ThumbnailViewHolder_ViewBinding(final ThumbnailViewHolder target, View source) {
    this.target = target;

    View view;
    // Lookups fail if an id is missing from the inflated layout or the view has the wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_thumbnail_image, "field 'imageView'", ImageView.class);
    target.selectView = Utils.findRequiredViewAsType(source, R.id.item_thumbnail_select, "field 'selectView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_thumbnail_layout, "method 'onClickImageLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImageLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbnailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectView = null;

    // Clearing the listener means the layout view no longer keeps the holder alive.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
