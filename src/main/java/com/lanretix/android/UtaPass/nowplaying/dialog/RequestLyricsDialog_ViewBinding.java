/*
 * Wires a RequestLyricsDialog to three TextViews found in a given view tree, and later cuts those
 * links. The constructor looks up each id and stores the cast view on the dialog, and unbind nulls
 * the same fields. unbind may run once per instance; a second call throws.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class RequestLyricsDialog_ViewBinding implements Unbinder {
  private RequestLyricsDialog target;

  @UiThread
  public RequestLyricsDialog_ViewBinding(RequestLyricsDialog target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException naming the field,
    // so the layout and the dialog must agree before construction finishes.
    target.songName = Utils.findRequiredViewAsType(source, R.id.request_lyrics_song_name, "field 'songName'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.request_lyrics_artist_name, "field 'artistName'", TextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.request_lyrics_album_name, "field 'albumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestLyricsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songName = null;
    target.artistName = null;
    target.albumName = null;
  }
}
