/*
 * Binds the item_detail_album_intro layout to typed fields: the album's artist name, year and
 * title, a description layout, a divider and the root LinearLayout. The inflate overloads build
 * the tree and pass its root to bind. bind checks five child IDs in order and casts the root for
 * the editor layout field, calling the private constructor only when all are present. The first
 * missing ID ends binding with a NullPointerException carrying its resource name, so callers never
 * get a partly filled instance.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailAlbumIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAlbumArtistName;

  @NonNull
  public final TextView detailAlbumArtistYear;

  @NonNull
  public final LinearLayout detailAlbumDescriptionLayout;

  @NonNull
  public final ImageView detailAlbumDivider;

  @NonNull
  public final TextView detailAlbumTitle;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final LinearLayout detailEditorLayout;

  /**
   * Private, so instances come only from bind once all five children have been found.
   */
  private ItemDetailAlbumIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAlbumArtistName, @NonNull TextView detailAlbumArtistYear,
      @NonNull LinearLayout detailAlbumDescriptionLayout, @NonNull ImageView detailAlbumDivider,
      @NonNull TextView detailAlbumTitle, @NonNull LinearLayout detailEditorLayout) {
    this.rootView = rootView;
    this.detailAlbumArtistName = detailAlbumArtistName;
    this.detailAlbumArtistYear = detailAlbumArtistYear;
    this.detailAlbumDescriptionLayout = detailAlbumDescriptionLayout;
    this.detailAlbumDivider = detailAlbumDivider;
    this.detailAlbumTitle = detailAlbumTitle;
    this.detailEditorLayout = detailEditorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAlbumIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAlbumIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_album_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAlbumIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one. If the name and year exist but
    // the description layout does not, id stays at R.id.detailAlbumDescriptionLayout, and that is
    // the ID reported.
    missingId: {
      id = R.id.detailAlbumArtistName;
      TextView detailAlbumArtistName = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumArtistName == null) {
        break missingId;
      }

      id = R.id.detailAlbumArtistYear;
      TextView detailAlbumArtistYear = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumArtistYear == null) {
        break missingId;
      }

      id = R.id.detailAlbumDescriptionLayout;
      LinearLayout detailAlbumDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.detailAlbumDivider;
      ImageView detailAlbumDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumDivider == null) {
        break missingId;
      }

      id = R.id.detailAlbumTitle;
      TextView detailAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbumTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast, and so bind, throw ClassCastException.
      LinearLayout detailEditorLayout = (LinearLayout) rootView;

      return new ItemDetailAlbumIntroBinding((LinearLayout) rootView, detailAlbumArtistName,
          detailAlbumArtistYear, detailAlbumDescriptionLayout, detailAlbumDivider, detailAlbumTitle,
          detailEditorLayout);
    }
    // Reached only by a break out of the labeled block, because the block otherwise ends in a
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
