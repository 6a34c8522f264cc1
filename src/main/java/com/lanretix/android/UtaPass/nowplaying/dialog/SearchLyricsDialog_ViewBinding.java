/*
 * Binds four EditText fields of a SearchLyricsDialog from a source view, then releases them in
 * unbind. The dialog can read its inputs only between these two calls, since unbind leaves every
 * bound field null.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SearchLyricsDialog_ViewBinding implements Unbinder {
  private SearchLyricsDialog target;

  @UiThread
  public SearchLyricsDialog_ViewBinding(SearchLyricsDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not an EditText. A failure partway through leaves the earlier fields set.
    target.songName = Utils.findRequiredViewAsType(source, R.id.search_lyrics_song_name, "field 'songName'", EditText.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.search_lyrics_artist_name, "field 'artistName'", EditText.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.search_lyrics_album_name, "field 'albumName'", EditText.class);
    target.searchFor = Utils.findRequiredViewAsType(source, R.id.search_lyrics_for, "field 'searchFor'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLyricsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.songName = null;
    target.artistName = null;
    target.albumName = null;
    target.searchFor = null;
  }
}
