/*
 * Gives typed access to the views of the song edit layout. inflate inflates
 * R.layout.fragment_detail_song_edit and passes the root to bind. bind looks up twelve children by
 * id, casts the root as a thirteenth reference, and builds the binding only when every lookup
 * succeeds. Most fields are EditText, alongside two TextView fields and the toolbar, so a view of
 * the wrong class under an id fails with a cast error rather than the missing-id error.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Constructed only through bind, since the constructor is private; every field is final and
 * non-null once an instance exists.
 */
public final class FragmentDetailSongEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText detailSongEditAlbumArtistName;

  @NonNull
  public final EditText detailSongEditAlbumArtistNameKana;

  @NonNull
  public final EditText detailSongEditAlbumName;

  @NonNull
  public final EditText detailSongEditAlbumNameKana;

  @NonNull
  public final EditText detailSongEditArtistName;

  @NonNull
  public final EditText detailSongEditArtistNameKana;

  @NonNull
  public final EditText detailSongEditName;

  @NonNull
  public final TextView detailSongEditNameHeader;

  @NonNull
  public final EditText detailSongEditNameKana;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout detailSongEditRootLayout;

  @NonNull
  public final Toolbar detailSongEditToolbar;

  @NonNull
  public final EditText detailSongEditTrackNumber;

  @NonNull
  public final TextView detailSongLabelTrackNumber;

  /**
   * Argument order must match the call in bind. Many parameters share the EditText type, so a
   * mismatch compiles silently and binds the wrong field.
   */
  private FragmentDetailSongEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText detailSongEditAlbumArtistName,
      @NonNull EditText detailSongEditAlbumArtistNameKana,
      @NonNull EditText detailSongEditAlbumName, @NonNull EditText detailSongEditAlbumNameKana,
      @NonNull EditText detailSongEditArtistName, @NonNull EditText detailSongEditArtistNameKana,
      @NonNull EditText detailSongEditName, @NonNull TextView detailSongEditNameHeader,
      @NonNull EditText detailSongEditNameKana, @NonNull LinearLayout detailSongEditRootLayout,
      @NonNull Toolbar detailSongEditToolbar, @NonNull EditText detailSongEditTrackNumber,
      @NonNull TextView detailSongLabelTrackNumber) {
    this.rootView = rootView;
    this.detailSongEditAlbumArtistName = detailSongEditAlbumArtistName;
    this.detailSongEditAlbumArtistNameKana = detailSongEditAlbumArtistNameKana;
    this.detailSongEditAlbumName = detailSongEditAlbumName;
    this.detailSongEditAlbumNameKana = detailSongEditAlbumNameKana;
    this.detailSongEditArtistName = detailSongEditArtistName;
    this.detailSongEditArtistNameKana = detailSongEditArtistNameKana;
    this.detailSongEditName = detailSongEditName;
    this.detailSongEditNameHeader = detailSongEditNameHeader;
    this.detailSongEditNameKana = detailSongEditNameKana;
    this.detailSongEditRootLayout = detailSongEditRootLayout;
    this.detailSongEditToolbar = detailSongEditToolbar;
    this.detailSongEditTrackNumber = detailSongEditTrackNumber;
    this.detailSongLabelTrackNumber = detailSongLabelTrackNumber;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSongEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentDetailSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done separately below, before bind,
    // so a bind failure leaves root already added to parent.
    View root = inflater.inflate(R.layout.fragment_detail_song_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException in place of the
   * missing-id error.
   */
  @NonNull
  public static FragmentDetailSongEditBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id and report it.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view. For
    // example, if only the toolbar is missing, the nine lookups before it succeed, the root cast
    // runs, and id ends as R.id.detail_song_edit_toolbar.
    missingId: {
      id = R.id.detail_song_edit_album_artist_name;
      EditText detailSongEditAlbumArtistName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditAlbumArtistName == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_album_artist_name_kana;
      EditText detailSongEditAlbumArtistNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditAlbumArtistNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_album_name;
      EditText detailSongEditAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditAlbumName == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_album_name_kana;
      EditText detailSongEditAlbumNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditAlbumNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_artist_name;
      EditText detailSongEditArtistName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditArtistName == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_artist_name_kana;
      EditText detailSongEditArtistNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditArtistNameKana == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_name;
      EditText detailSongEditName = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditName == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_name_header;
      TextView detailSongEditNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditNameHeader == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_name_kana;
      EditText detailSongEditNameKana = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditNameKana == null) {
        break missingId;
      }

      // The unchecked cast runs only after the nine lookups above succeed, so a wrong root type
      // surfaces only when those children are present.
      LinearLayout detailSongEditRootLayout = (LinearLayout) rootView;

      id = R.id.detail_song_edit_toolbar;
      Toolbar detailSongEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditToolbar == null) {
        break missingId;
      }

      id = R.id.detail_song_edit_track_number;
      EditText detailSongEditTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailSongEditTrackNumber == null) {
        break missingId;
      }

      // This id does not carry the edit prefix the other ids in this layout use; it must still
      // match the layout, or binding fails here.
      id = R.id.detail_song_label_track_number;
      TextView detailSongLabelTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailSongLabelTrackNumber == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentDetailSongEditBinding((LinearLayout) rootView, detailSongEditAlbumArtistName,
          detailSongEditAlbumArtistNameKana, detailSongEditAlbumName, detailSongEditAlbumNameKana,
          detailSongEditArtistName, detailSongEditArtistNameKana, detailSongEditName,
          detailSongEditNameHeader, detailSongEditNameKana, detailSongEditRootLayout,
          detailSongEditToolbar, detailSongEditTrackNumber, detailSongLabelTrackNumber);
    }
    // The message names only the first missing view, so fixing one id can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
