/*
 * Wraps the inflated item_select_local_audio layout in an object holding typed references to its
 * RelativeLayout root and eleven child views, so callers avoid repeated ID lookups. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * hands an already inflated root straight to bind. bind resolves each required view in a fixed
 * order and either builds the binding or throws, so a returned instance never has a null field.
 * The root is exposed twice, through getRoot and as itemSelectMusicLayout, both pointing at the
 * same view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemSelectLocalAudioBinding implements ViewBinding {
  /**
   * Same object as itemSelectMusicLayout; it stays private and is handed out only through getRoot,
   * as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ImageView itemSelectAlbumBorder;

  @NonNull
  public final ImageView itemSelectMusicAddIcon;

  @NonNull
  public final ImageView itemSelectMusicAlbumIcon;

  @NonNull
  public final ImageView itemSelectMusicDivider;

  @NonNull
  public final RelativeLayout itemSelectMusicLayout;

  @NonNull
  public final ImageView itemSelectMusicMultiArtist;

  @NonNull
  public final LinearLayout itemSelectMusicNextLayout;

  @NonNull
  public final TextView itemSelectMusicSubtitle;

  @NonNull
  public final TextView itemSelectMusicTitle;

  /**
   * Typed as plain View, so only View-level calls such as visibility changes work on it without a
   * cast.
   */
  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemTrackNeedRedownloadMask;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemSelectLocalAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadedIcon, @NonNull ImageView itemSelectAlbumBorder,
      @NonNull ImageView itemSelectMusicAddIcon, @NonNull ImageView itemSelectMusicAlbumIcon,
      @NonNull ImageView itemSelectMusicDivider, @NonNull RelativeLayout itemSelectMusicLayout,
      @NonNull ImageView itemSelectMusicMultiArtist,
      @NonNull LinearLayout itemSelectMusicNextLayout, @NonNull TextView itemSelectMusicSubtitle,
      @NonNull TextView itemSelectMusicTitle, @NonNull View itemTrackGrayOutInfoMask,
      @NonNull View itemTrackNeedRedownloadMask) {
    this.rootView = rootView;
    this.downloadedIcon = downloadedIcon;
    this.itemSelectAlbumBorder = itemSelectAlbumBorder;
    this.itemSelectMusicAddIcon = itemSelectMusicAddIcon;
    this.itemSelectMusicAlbumIcon = itemSelectMusicAlbumIcon;
    this.itemSelectMusicDivider = itemSelectMusicDivider;
    this.itemSelectMusicLayout = itemSelectMusicLayout;
    this.itemSelectMusicMultiArtist = itemSelectMusicMultiArtist;
    this.itemSelectMusicNextLayout = itemSelectMusicNextLayout;
    this.itemSelectMusicSubtitle = itemSelectMusicSubtitle;
    this.itemSelectMusicTitle = itemSelectMusicTitle;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemTrackNeedRedownloadMask = itemTrackNeedRedownloadMask;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLocalAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere;
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLocalAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching on its own. The parent, when given, only
    // supplies layout params for the root, and the method always returns the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_select_local_audio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLocalAudioBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the first lookup that returns null breaks out with id still holding the ID
    // just searched, so the code after the block can name it. Because the lookups run in this
    // order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.downloadedIcon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.item_select_album_border;
      ImageView itemSelectAlbumBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectAlbumBorder == null) {
        break missingId;
      }

      id = R.id.item_select_music_add_icon;
      ImageView itemSelectMusicAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicAddIcon == null) {
        break missingId;
      }

      id = R.id.item_select_music_album_icon;
      ImageView itemSelectMusicAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicAlbumIcon == null) {
        break missingId;
      }

      id = R.id.item_select_music_divider;
      ImageView itemSelectMusicDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicDivider == null) {
        break missingId;
      }

      // The root itself is this layout, so it is cast rather than searched for. A root of another
      // type fails here with ClassCastException, not with the missing-view message.
      RelativeLayout itemSelectMusicLayout = (RelativeLayout) rootView;

      id = R.id.item_select_music_multi_artist;
      ImageView itemSelectMusicMultiArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicMultiArtist == null) {
        break missingId;
      }

      id = R.id.item_select_music_next_layout;
      LinearLayout itemSelectMusicNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicNextLayout == null) {
        break missingId;
      }

      id = R.id.item_select_music_subtitle;
      TextView itemSelectMusicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicSubtitle == null) {
        break missingId;
      }

      id = R.id.item_select_music_title;
      TextView itemSelectMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMusicTitle == null) {
        break missingId;
      }

      id = R.id.item_track_gray_out_info_mask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      id = R.id.item_track_need_redownload_mask;
      View itemTrackNeedRedownloadMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackNeedRedownloadMask == null) {
        break missingId;
      }

      return new ItemSelectLocalAudioBinding((RelativeLayout) rootView, downloadedIcon,
          itemSelectAlbumBorder, itemSelectMusicAddIcon, itemSelectMusicAlbumIcon,
          itemSelectMusicDivider, itemSelectMusicLayout, itemSelectMusicMultiArtist,
          itemSelectMusicNextLayout, itemSelectMusicSubtitle, itemSelectMusicTitle,
          itemTrackGrayOutInfoMask, itemTrackNeedRedownloadMask);
    }
    // Reached only through a break. For example, if downloadedIcon is found but
    // item_select_album_border is not, id equals R.id.item_select_album_border, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
