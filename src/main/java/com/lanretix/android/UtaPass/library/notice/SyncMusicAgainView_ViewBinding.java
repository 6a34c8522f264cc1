/*
 * Connects the two tappable areas of a SyncMusicAgainView to its clickLayout and clickClose
 * methods, and later disconnects them. The constructor looks up each view in source, stores it in
 * a field and attaches a debouncing listener. unbind clears target and both listeners, and it may
 * run only once.
 */
package com.lanretix.android.UtaPass.library.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SyncMusicAgainView_ViewBinding implements Unbinder {
  private SyncMusicAgainView target;

  private View view7f0a0767;

  private View view7f0a0768;

  @UiThread
  public SyncMusicAgainView_ViewBinding(SyncMusicAgainView target) {
    // Passing the view itself as source means the ids are searched within the target's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public SyncMusicAgainView_ViewBinding(final SyncMusicAgainView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, so a layout without this area cannot
    // be bound.
    view = Utils.findRequiredView(source, R.id.sync_music_again_layout, "method 'clickLayout'");
    view7f0a0768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.sync_music_again_close_layout, "method 'clickClose'");
    view7f0a0767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0768.setOnClickListener(null);
    view7f0a0768 = null;
    view7f0a0767.setOnClickListener(null);
    view7f0a0767 = null;
  }
}
