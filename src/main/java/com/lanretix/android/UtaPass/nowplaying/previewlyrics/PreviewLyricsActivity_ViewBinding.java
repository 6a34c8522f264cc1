/*
 * Binds PreviewLyricsActivity to eight views: the toolbar, an SpLyricsView from an external SDK,
 * the root layout, a progress bar, lyricist and composer texts, an error message and an
 * empty-state layout. The one-argument constructor delegates to the two-argument one with the
 * window decor view. unbind nulls every field and may be called only once. No listeners are
 * attached, so apart from target no view references are kept here.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

import jp.welmerex.sdk.SpLyricsView;

public class PreviewLyricsActivity_ViewBinding implements Unbinder {
  private PreviewLyricsActivity target;

  @UiThread
  public PreviewLyricsActivity_ViewBinding(PreviewLyricsActivity target) {
    // The activity's content view must be set before this runs, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewLyricsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeat unbind fail fast instead of clearing the
    // fields twice.
    this.target = null;

    target.toolbar = null;
    target.welmeRexLyricsView = null;
    target.layout = null;
    target.progressBar = null;
    target.lyricist = null;
    target.composer = null;
    target.errorMsgView = null;
    target.emptyStateLayout = null;
  }

  @UiThread
  public PreviewLyricsActivity_ViewBinding(PreviewLyricsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_toolbar, "field 'toolbar'", Toolbar.class);
    // The SpLyricsView cast fails with IllegalStateException if the layout places a different
    // class at this id.
    target.welmeRexLyricsView = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_view_welmerex, "field 'welmeRexLyricsView'", SpLyricsView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_layout, "field 'layout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_loading, "field 'progressBar'", ProgressBar.class);
    target.lyricist = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_lyricist, "field 'lyricist'", TextView.class);
    target.composer = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_composer, "field 'composer'", TextView.class);
    target.errorMsgView = Utils.findRequiredViewAsType(source, R.id.preview_lyrics_error_msg, "field 'errorMsgView'", TextView.class);
    // This id lacks the preview_lyrics prefix, yet the view must still be inside the source tree
    // or construction throws.
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.view_no_lyrics_layout, "field 'emptyStateLayout'", LinearLayout.class);
  }
}
