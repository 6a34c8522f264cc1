/*
 * Binds OtherLyricsActivity to its toolbar, RecyclerView, root RelativeLayout and request button,
 * and detaches them in unbind. The one-argument constructor searches the activity's window decor
 * view, so setContentView must already have run; the two-argument constructor accepts any view
 * tree. Only the request button gets a listener, and it is kept in requestButtonView so unbind can
 * clear it.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class OtherLyricsActivity_ViewBinding implements Unbinder {
  private OtherLyricsActivity target;

  private View requestButtonView;

  @UiThread
  public OtherLyricsActivity_ViewBinding(OtherLyricsActivity target) {
    // getDecorView holds the content set by setContentView. If this runs earlier, the required
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherLyricsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.layout = null;

    // The throw above also keeps this line from dereferencing the already nulled requestButtonView
    // on a second call.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
  }

  @UiThread
  public OtherLyricsActivity_ViewBinding(final OtherLyricsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.other_lyrics_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.other_lyrics_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.other_lyrics_layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.other_lyrics_request_button, "method 'onClickRequest'");
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the activity. Debouncing drops repeat taps made in
        // quick succession.
        target.onRequestClick(p0);
      }
    });
  }
}
