/*
 * Binds the views of the item_history_track_card layout, rooted in a ConstraintLayout, to final
 * fields that include a DonutProgress and a mask view. The inflate overloads create the layout and
 * pass the root to bind. bind looks up six children by id in field order and reuses the root for
 * the content-layout field. The first view not found stops bind with a NullPointerException naming
 * its id, so no partly bound instance is returned.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;

public final class ItemHistoryTrackCardBinding implements ViewBinding {
  /**
   * Also stored in itemHistoryTrackContentLayout, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHistoryTrackCardImage;

  @NonNull
  public final TextView itemHistoryTrackCardTitle;

  @NonNull
  public final CardView itemHistoryTrackCardview;

  /**
   * Set from the root, not from a child lookup; it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemHistoryTrackContentLayout;

  @NonNull
  public final AppCompatImageView itemHistoryTrackPlayImage;

  @NonNull
  public final View itemTrackNeedRedownloadMask;

  /**
   * bind casts the view found at this id to DonutProgress, so a layout that declares another class
   * there throws ClassCastException.
   */
  @NonNull
  public final DonutProgress viewLocalTrackActionDownloadProgress;

  /**
   * Only bind constructs instances, and only after all six lookups have passed.
   */
  private ItemHistoryTrackCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHistoryTrackCardImage, @NonNull TextView itemHistoryTrackCardTitle,
      @NonNull CardView itemHistoryTrackCardview,
      @NonNull ConstraintLayout itemHistoryTrackContentLayout,
      @NonNull AppCompatImageView itemHistoryTrackPlayImage,
      @NonNull View itemTrackNeedRedownloadMask,
      @NonNull DonutProgress viewLocalTrackActionDownloadProgress) {
    this.rootView = rootView;
    this.itemHistoryTrackCardImage = itemHistoryTrackCardImage;
    this.itemHistoryTrackCardTitle = itemHistoryTrackCardTitle;
    this.itemHistoryTrackCardview = itemHistoryTrackCardview;
    this.itemHistoryTrackContentLayout = itemHistoryTrackContentLayout;
    this.itemHistoryTrackPlayImage = itemHistoryTrackPlayImage;
    this.itemTrackNeedRedownloadMask = itemTrackNeedRedownloadMask;
    this.viewLocalTrackActionDownloadProgress = viewLocalTrackActionDownloadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemHistoryTrackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must pass a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static ItemHistoryTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item view itself, which bind needs. parent is used only to
    // build layout params, and the next lines do the attaching.
    View root = inflater.inflate(R.layout.item_history_track_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTrackCardBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_history_track_card_image;
      ImageView itemHistoryTrackCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTrackCardImage == null) {
        break missingId;
      }

      id = R.id.item_history_track_card_title;
      TextView itemHistoryTrackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTrackCardTitle == null) {
        break missingId;
      }

      id = R.id.item_history_track_cardview;
      CardView itemHistoryTrackCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTrackCardview == null) {
        break missingId;
      }

      // findChildViewById does not match the root, which carries this id, so the root is cast
      // directly; it must be a ConstraintLayout.
      ConstraintLayout itemHistoryTrackContentLayout = (ConstraintLayout) rootView;

      id = R.id.item_history_track_play_image;
      AppCompatImageView itemHistoryTrackPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTrackPlayImage == null) {
        break missingId;
      }

      id = R.id.item_track_need_redownload_mask;
      View itemTrackNeedRedownloadMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackNeedRedownloadMask == null) {
        break missingId;
      }

      // Checked last, so when both the mask and this progress view are missing, the message names
      // item_track_need_redownload_mask.
      id = R.id.view_local_track_action_download_progress;
      DonutProgress viewLocalTrackActionDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewLocalTrackActionDownloadProgress == null) {
        break missingId;
      }

      return new ItemHistoryTrackCardBinding((ConstraintLayout) rootView, itemHistoryTrackCardImage,
          itemHistoryTrackCardTitle, itemHistoryTrackCardview, itemHistoryTrackContentLayout,
          itemHistoryTrackPlayImage, itemTrackNeedRedownloadMask,
          viewLocalTrackActionDownloadProgress);
    }
    // getResourceName yields "package:type/entry", so the message reads e.g. "Missing required
    // view with ID: com.lanretix.android.UtaPass:id/item_history_track_play_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and the inflate overloads @NonNull and stops callers from getting a
    // binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
