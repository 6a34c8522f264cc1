/*
 * Binds a lyrics list row by storing five views on the LyricsItemViewHolder and hooking two click
 * handlers: the check icon calls onChooseLyrics and the row layout calls onClickLayout. Both
 * clicked views are kept in fields because unbind must reach them to detach the listeners after
 * the holder's own fields are cleared. unbind runs once per instance; a second call throws.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LyricsItemViewHolder_ViewBinding implements Unbinder {
  private LyricsItemViewHolder target;

  /**
   * Kept only so unbind can remove the listener; the holder itself stores the same view as
   * checkIcon.
   */
  private View checkIconView;

  /**
   * The layout view has no holder field, so this is the only reference used to detach its
   * listener.
   */
  private View layoutView;

  @UiThread
  public LyricsItemViewHolder_ViewBinding(final LyricsItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it serves both as a field and as a click target;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.item_lyrics_check_icon, "field 'checkIcon' and method 'onChooseLyrics'");
    target.checkIcon = Utils.castView(view, R.id.item_lyrics_check_icon, "field 'checkIcon'", ImageView.class);
    checkIconView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs onChooseLyrics
    // once. The anonymous class holds target, which is why the target parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseLyrics();
      }
    });
    target.songName = Utils.findRequiredViewAsType(source, R.id.item_lyrics_song_name, "field 'songName'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.item_lyrics_artist_name, "field 'artistName'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.item_lyrics_timestamp, "field 'timestamp'", TextView.class);
    target.lyricsType = Utils.findRequiredViewAsType(source, R.id.item_lyrics_type, "field 'lyricsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_lyrics_layout, "method 'onClickLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIcon = null;
    target.songName = null;
    target.artistName = null;
    target.timestamp = null;
    target.lyricsType = null;

    // Removing the listeners drops the anonymous classes, and with them the references from these
    // views back to the holder.
    checkIconView.setOnClickListener(null);
    checkIconView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
