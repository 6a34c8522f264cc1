/*
 * Binds the video-edit fragment's view fields to views in an inflated layout, then clears them
 * again. The constructor looks up each view by resource id under the given root and writes it
 * straight into the fragment's fields, so the fragment can use them as soon as construction
 * returns. unbind() undoes this once: it drops the back reference first, then nulls every field,
 * and a second call fails instead of running again.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class VideoEditDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it is set to null by unbind() and then marks the binding as
   * cleared.
   */
  private VideoEditDetailFragment target;

  @UiThread
  public VideoEditDetailFragment_ViewBinding(VideoEditDetailFragment target, View source) {
    this.target = target;

    // Required lookups: if an id is absent under source, ButterKnife throws an
    // IllegalStateException whose message carries the quoted field description, so a layout change
    // surfaces at bind time rather than as a later null.
    target.rootLayout = Utils.findRequiredView(source, R.id.detail_song_edit_root_layout, "field 'rootLayout'");
    // AsType lookups also cast to the given class, so a view of a different type under that id
    // fails here too.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_toolbar, "field 'toolbar'", Toolbar.class);
    target.videoNameHeader = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_name_header, "field 'videoNameHeader'", TextView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_name, "field 'videoName'", EditText.class);
    target.videoNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_name_kana, "field 'videoNameKana'", EditText.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_artist_name, "field 'artistName'", EditText.class);
    target.artistNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_artist_name_kana, "field 'artistNameKana'", EditText.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_album_name, "field 'albumName'", EditText.class);
    target.albumNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_album_name_kana, "field 'albumNameKana'", EditText.class);
    target.albumArtistName = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_album_artist_name, "field 'albumArtistName'", EditText.class);
    target.albumArtistNameKana = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_album_artist_name_kana, "field 'albumArtistNameKana'", EditText.class);
    target.trackNumberTitle = Utils.findRequiredViewAsType(source, R.id.detail_song_label_track_number, "field 'trackNumberTitle'", TextView.class);
    target.trackNumber = Utils.findRequiredViewAsType(source, R.id.detail_song_edit_track_number, "field 'trackNumber'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields listed here stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoEditDetailFragment target = this.target;
    // A null target means unbind() already ran, and throwing stops a second clearing pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() hits the guard above.
    this.target = null;

    target.rootLayout = null;
    target.toolbar = null;
    target.videoNameHeader = null;
    target.videoName = null;
    target.videoNameKana = null;
    target.artistName = null;
    target.artistNameKana = null;
    target.albumName = null;
    target.albumNameKana = null;
    target.albumArtistName = null;
    target.albumArtistNameKana = null;
    target.trackNumberTitle = null;
    target.trackNumber = null;
  }
}
