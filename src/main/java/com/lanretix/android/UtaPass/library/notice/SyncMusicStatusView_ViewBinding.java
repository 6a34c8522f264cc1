/*
 * Wires a SyncMusicStatusView by filling its layout, noticeText and closeLayout fields from source
 * and routing taps on the layout and close areas to clickLayout and clickClose. A view that
 * carries both a field and a click handler is found once, cast to the field's type and kept for
 * unbinding. unbind nulls the target's three fields and both listeners, and it throws if called
 * again.
 */
package com.lanretix.android.UtaPass.library.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SyncMusicStatusView_ViewBinding implements Unbinder {
  private SyncMusicStatusView target;

  private View view7f0a076b;

  private View view7f0a076a;

  @UiThread
  public SyncMusicStatusView_ViewBinding(SyncMusicStatusView target) {
    this(target, target);
  }

  @UiThread
  public SyncMusicStatusView_ViewBinding(final SyncMusicStatusView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sync_music_notice_layout, "field 'layout' and method 'clickLayout'");
    // The view found above is cast rather than looked up a second time; if it is not a
    // RelativeLayout, castView fails with the field description given.
    target.layout = Utils.castView(view, R.id.sync_music_notice_layout, "field 'layout'", RelativeLayout.class);
    view7f0a076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayout();
      }
    });
    // noticeText has no click handler, so it is not kept in a binding field.
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.sync_music_notice_text, "field 'noticeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sync_music_notice_close_layout, "field 'closeLayout' and method 'clickClose'");
    target.closeLayout = Utils.castView(view, R.id.sync_music_notice_close_layout, "field 'closeLayout'", LinearLayout.class);
    view7f0a076a = view;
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
    // A local copy keeps the holder reachable, so its fields can still be cleared after
    // this.target is nulled.
    SyncMusicStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.noticeText = null;
    target.closeLayout = null;

    view7f0a076b.setOnClickListener(null);
    view7f0a076b = null;
    view7f0a076a.setOnClickListener(null);
    view7f0a076a = null;
  }
}
