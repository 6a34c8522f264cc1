/*
 * Binds the children of the item_edit_download_song layout to typed, final fields so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and hand the new
 * root to bind. bind finds each required child by id, casts the root to RelativeLayout and passes
 * everything to the private constructor. A missing child makes bind throw a NullPointerException
 * naming that id, so any binding it returns has all of its fields set.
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

public final class ItemEditDownloadSongBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, handed out by getRoot; bind stores the same object in
   * itemCreatePlaylistLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailLocalAudioDivider;

  @NonNull
  public final ImageView itemCreatePlaylistAlbumIcon;

  @NonNull
  public final CheckBox itemCreatePlaylistCheckbox;

  @NonNull
  public final LinearLayout itemCreatePlaylistDragLayout;

  /**
   * Not a child of the root: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemCreatePlaylistLayout;

  @NonNull
  public final TextView itemCreatePlaylistSubtitle;

  @NonNull
  public final TextView itemCreatePlaylistTitle;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here.
   */
  private ItemEditDownloadSongBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailLocalAudioDivider, @NonNull ImageView itemCreatePlaylistAlbumIcon,
      @NonNull CheckBox itemCreatePlaylistCheckbox,
      @NonNull LinearLayout itemCreatePlaylistDragLayout,
      @NonNull RelativeLayout itemCreatePlaylistLayout,
      @NonNull TextView itemCreatePlaylistSubtitle, @NonNull TextView itemCreatePlaylistTitle,
      @NonNull View itemTrackGrayOutInfoMask) {
    this.rootView = rootView;
    this.detailLocalAudioDivider = detailLocalAudioDivider;
    this.itemCreatePlaylistAlbumIcon = itemCreatePlaylistAlbumIcon;
    this.itemCreatePlaylistCheckbox = itemCreatePlaylistCheckbox;
    this.itemCreatePlaylistDragLayout = itemCreatePlaylistDragLayout;
    this.itemCreatePlaylistLayout = itemCreatePlaylistLayout;
    this.itemCreatePlaylistSubtitle = itemCreatePlaylistSubtitle;
    this.itemCreatePlaylistTitle = itemCreatePlaylistTitle;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the root's class, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ItemEditDownloadSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemEditDownloadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. With true
    // it would return parent instead of the new view, and bind would receive the container rather
    // than the item.
    View root = inflater.inflate(R.layout.item_edit_download_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDownloadSongBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.detailLocalAudioDivider;
      ImageView detailLocalAudioDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailLocalAudioDivider == null) {
        break missingId;
      }

      id = R.id.itemCreatePlaylistAlbumIcon;
      ImageView itemCreatePlaylistAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistAlbumIcon == null) {
        break missingId;
      }

      id = R.id.itemCreatePlaylistCheckbox;
      CheckBox itemCreatePlaylistCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistCheckbox == null) {
        break missingId;
      }

      id = R.id.itemCreatePlaylistDragLayout;
      LinearLayout itemCreatePlaylistDragLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistDragLayout == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only below the root, so
      // the root is cast instead of looked up. A root of another type fails here with
      // ClassCastException.
      RelativeLayout itemCreatePlaylistLayout = (RelativeLayout) rootView;

      id = R.id.itemCreatePlaylistSubtitle;
      TextView itemCreatePlaylistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistSubtitle == null) {
        break missingId;
      }

      id = R.id.itemCreatePlaylistTitle;
      TextView itemCreatePlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistTitle == null) {
        break missingId;
      }

      id = R.id.itemTrackGrayOutInfoMask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new ItemEditDownloadSongBinding((RelativeLayout) rootView, detailLocalAudioDivider,
          itemCreatePlaylistAlbumIcon, itemCreatePlaylistCheckbox, itemCreatePlaylistDragLayout,
          itemCreatePlaylistLayout, itemCreatePlaylistSubtitle, itemCreatePlaylistTitle,
          itemTrackGrayOutInfoMask);
    }
    // Turns the numeric id into its resource name, such as
    // "com.lanretix.android.UtaPass:id/itemCreatePlaylistTitle", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
