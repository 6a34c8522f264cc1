/*
 * Attaches LikedStreamSongsFragment to its inflated layout with ButterKnife. The constructor looks
 * up the root LinearLayout and the RecyclerView into the fragment's fields. It also wires three
 * click targets: both error views call onClickRetryNetwork and the not-logged-in view calls
 * onClickLogin. unbind() reverses all of this and may run only once.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LikedStreamSongsFragment_ViewBinding implements Unbinder {
  private LikedStreamSongsFragment target;

  /**
   * These three View fields keep the click targets only so unbind() can remove their listeners;
   * the two plain fields live on the fragment itself.
   */
  private View view7f0906b1;

  private View view7f0906c9;

  private View view7f090678;

  @UiThread
  public LikedStreamSongsFragment_ViewBinding(final LikedStreamSongsFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class makes the lookup fail with an exception whose text
    // includes the quoted description.
    target.layout = Utils.findRequiredViewAsType(source, R.id.liked_songs_layout, "field 'layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.liked_songs_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.server_error_view, "method 'onClickRetryNetwork'");
    view7f0906b1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the error view
    // triggers one retry, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    // The streaming error view shares the same retry handler, so the fragment reacts the same
    // whichever error screen is visible.
    view = Utils.findRequiredView(source, R.id.streaming_error_view, "method 'onClickRetryNetwork'");
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_login_view, "method 'onClickLogin'");
    view7f090678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikedStreamSongsFragment target = this.target;
    // target is cleared first, so a second unbind() hits this check and throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that reference the fragment.
    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
  }
}
