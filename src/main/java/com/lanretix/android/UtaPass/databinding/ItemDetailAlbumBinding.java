/*
 * Binds the views of the item_detail_album layout to typed fields: artist and title text, a
 * divider, a cover image, the outer layout and a nested track-action binding. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each child by ID in a
 * fixed order, casts the root for the layout field, and only then calls the private constructor.
 * Any missing child stops binding with a NullPointerException naming that ID, so a returned
 * instance always has every field set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDetailAlbumArtist;

  @NonNull
  public final ImageView itemDetailAlbumDivider;

  @NonNull
  public final ImageView itemDetailAlbumImage;

  /**
   * Holds the same object as rootView and getRoot(), since bind fills it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout itemDetailAlbumLayout;

  @NonNull
  public final TextView itemDetailAlbumTitle;

  /**
   * Built by passing the child with ID item_detail_local_track_action_view_wrapper to
   * ViewLocalTrackActionBinding.bind, so that child's inner views are reached through this nested
   * object.
   */
  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ItemDetailAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDetailAlbumArtist, @NonNull ImageView itemDetailAlbumDivider,
      @NonNull ImageView itemDetailAlbumImage, @NonNull RelativeLayout itemDetailAlbumLayout,
      @NonNull TextView itemDetailAlbumTitle,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper) {
    this.rootView = rootView;
    this.itemDetailAlbumArtist = itemDetailAlbumArtist;
    this.itemDetailAlbumDivider = itemDetailAlbumDivider;
    this.itemDetailAlbumImage = itemDetailAlbumImage;
    this.itemDetailAlbumLayout = itemDetailAlbumLayout;
    this.itemDetailAlbumTitle = itemDetailAlbumTitle;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for that container, while false
    // defers attaching to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first ID that
    // was not found, and later IDs are never checked.
    missingId: {
      id = R.id.item_detail_album_artist;
      TextView itemDetailAlbumArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAlbumArtist == null) {
        break missingId;
      }

      id = R.id.item_detail_album_divider;
      ImageView itemDetailAlbumDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAlbumDivider == null) {
        break missingId;
      }

      id = R.id.item_detail_album_image;
      ImageView itemDetailAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAlbumImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout itemDetailAlbumLayout = (RelativeLayout) rootView;

      id = R.id.item_detail_album_title;
      TextView itemDetailAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailAlbumTitle == null) {
        break missingId;
      }

      id = R.id.item_detail_local_track_action_view_wrapper;
      View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalTrackActionViewWrapper == null) {
        break missingId;
      }
      // Runs only after the wrapper view was found, so the nested bind never receives null.
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

      return new ItemDetailAlbumBinding((RelativeLayout) rootView, itemDetailAlbumArtist,
          itemDetailAlbumDivider, itemDetailAlbumImage, itemDetailAlbumLayout, itemDetailAlbumTitle,
          binding_itemDetailLocalTrackActionViewWrapper);
    }
    // Turns the numeric ID into its full resource name for the message. For a missing title, the
    // text ends in the entry name item_detail_album_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
