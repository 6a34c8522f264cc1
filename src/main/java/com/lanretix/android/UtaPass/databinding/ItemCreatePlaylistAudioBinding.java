/*
 * Binds the item_create_playlist_audio layout, exposing a RelativeLayout root and eight typed
 * children as final fields: three ImageViews, a CheckBox, a LinearLayout, two TextViews and a
 * plain View. The inflate overloads create the tree and call bind. bind searches the eight child
 * IDs in a fixed order and returns a binding only when every one is found, otherwise throwing with
 * the first missing ID. itemCreatePlaylistLayout is the RelativeLayout root, the same object that
 * getRoot returns.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemCreatePlaylistAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailLocalAudioDivider;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ImageView itemCreatePlaylistAlbumIcon;

  @NonNull
  public final CheckBox itemCreatePlaylistCheckbox;

  @NonNull
  public final LinearLayout itemCreatePlaylistDragLayout;

  @NonNull
  public final RelativeLayout itemCreatePlaylistLayout;

  @NonNull
  public final TextView itemCreatePlaylistSubtitle;

  @NonNull
  public final TextView itemCreatePlaylistTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemTrackGrayOutInfoMask;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found; the annotations record that no field is ever null.
   */
  private ItemCreatePlaylistAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailLocalAudioDivider, @NonNull ImageView downloadedIcon,
      @NonNull ImageView itemCreatePlaylistAlbumIcon, @NonNull CheckBox itemCreatePlaylistCheckbox,
      @NonNull LinearLayout itemCreatePlaylistDragLayout,
      @NonNull RelativeLayout itemCreatePlaylistLayout,
      @NonNull TextView itemCreatePlaylistSubtitle, @NonNull TextView itemCreatePlaylistTitle,
      @NonNull View itemTrackGrayOutInfoMask) {
    this.rootView = rootView;
    this.detailLocalAudioDivider = detailLocalAudioDivider;
    this.downloadedIcon = downloadedIcon;
    this.itemCreatePlaylistAlbumIcon = itemCreatePlaylistAlbumIcon;
    this.itemCreatePlaylistCheckbox = itemCreatePlaylistCheckbox;
    this.itemCreatePlaylistDragLayout = itemCreatePlaylistDragLayout;
    this.itemCreatePlaylistLayout = itemCreatePlaylistLayout;
    this.itemCreatePlaylistSubtitle = itemCreatePlaylistSubtitle;
    this.itemCreatePlaylistTitle = itemCreatePlaylistTitle;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePlaylistAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is not attached and receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePlaylistAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned View the layout root itself. With
    // true, LayoutInflater would return parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_create_playlist_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePlaylistAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path with a single break.
    missingId: {
      id = R.id.detail_local_audio_divider;
      ImageView detailLocalAudioDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailLocalAudioDivider == null) {
        break missingId;
      }

      id = R.id.downloadedIcon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.item_create_playlist_album_icon;
      ImageView itemCreatePlaylistAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistAlbumIcon == null) {
        break missingId;
      }

      id = R.id.item_create_playlist_checkbox;
      CheckBox itemCreatePlaylistCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistCheckbox == null) {
        break missingId;
      }

      id = R.id.item_create_playlist_drag_layout;
      LinearLayout itemCreatePlaylistDragLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistDragLayout == null) {
        break missingId;
      }

      // The root doubles as this field. It is not searched for because the child lookup skips
      // rootView itself, and the cast throws ClassCastException for any other root type.
      RelativeLayout itemCreatePlaylistLayout = (RelativeLayout) rootView;

      id = R.id.item_create_playlist_subtitle;
      TextView itemCreatePlaylistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistSubtitle == null) {
        break missingId;
      }

      id = R.id.item_create_playlist_title;
      TextView itemCreatePlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistTitle == null) {
        break missingId;
      }

      // This is the last check, so the exception can name this ID only if all seven earlier
      // lookups succeeded.
      id = R.id.item_track_gray_out_info_mask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      return new ItemCreatePlaylistAudioBinding((RelativeLayout) rootView, detailLocalAudioDivider,
          downloadedIcon, itemCreatePlaylistAlbumIcon, itemCreatePlaylistCheckbox,
          itemCreatePlaylistDragLayout, itemCreatePlaylistLayout, itemCreatePlaylistSubtitle,
          itemCreatePlaylistTitle, itemTrackGrayOutInfoMask);
    }
    // Example: a layout lacking both item_create_playlist_checkbox and item_create_playlist_title
    // reports only the checkbox. That lookup comes first and breaks out before the title is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
