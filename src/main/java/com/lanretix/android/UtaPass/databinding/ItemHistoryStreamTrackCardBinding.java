/*
 * Gives typed access to the views of the item_history_stream_track_card layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and calls bind. bind finds five children
 * by id, reuses the root for the content-layout field and builds the binding; if a child is
 * missing, it throws a NullPointerException naming that id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemHistoryStreamTrackCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHistoryTrackCardImage;

  @NonNull
  public final TextView itemHistoryTrackCardTitle;

  @NonNull
  public final CardView itemHistoryTrackCardview;

  /**
   * Refers to the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemHistoryTrackContentLayout;

  @NonNull
  public final AppCompatImageView itemHistoryTrackPlayImage;

  @NonNull
  public final SeekBar itemHistoryTrialProgress;

  /**
   * Private so that bind, after checking each view, is the only way to create a binding.
   */
  private ItemHistoryStreamTrackCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHistoryTrackCardImage, @NonNull TextView itemHistoryTrackCardTitle,
      @NonNull CardView itemHistoryTrackCardview, @NonNull LinearLayout itemHistoryTrackContentLayout,
      @NonNull AppCompatImageView itemHistoryTrackPlayImage, @NonNull SeekBar itemHistoryTrialProgress) {
    this.rootView = rootView;
    this.itemHistoryTrackCardImage = itemHistoryTrackCardImage;
    this.itemHistoryTrackCardTitle = itemHistoryTrackCardTitle;
    this.itemHistoryTrackCardview = itemHistoryTrackCardview;
    this.itemHistoryTrackContentLayout = itemHistoryTrackContentLayout;
    this.itemHistoryTrackPlayImage = itemHistoryTrackPlayImage;
    this.itemHistoryTrialProgress = itemHistoryTrialProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static ItemHistoryStreamTrackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemHistoryStreamTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item view rather than parent, which bind needs as its
    // root; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_history_stream_track_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryStreamTrackCardBinding bind(@NonNull View rootView) {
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

      // These are the same ids as in ItemHistoryTrackCardBinding, but here the root is a
      // LinearLayout. Since findChildViewById searches only below the root, the root is cast, and
      // a root of another type throws ClassCastException.
      LinearLayout itemHistoryTrackContentLayout = (LinearLayout) rootView;

      id = R.id.item_history_track_play_image;
      AppCompatImageView itemHistoryTrackPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTrackPlayImage == null) {
        break missingId;
      }

      id = R.id.item_history_trial_progress;
      SeekBar itemHistoryTrialProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTrialProgress == null) {
        break missingId;
      }

      // Reached only after the five child lookups succeeded.
      return new ItemHistoryStreamTrackCardBinding((LinearLayout) rootView,
          itemHistoryTrackCardImage, itemHistoryTrackCardTitle, itemHistoryTrackCardview,
          itemHistoryTrackContentLayout, itemHistoryTrackPlayImage, itemHistoryTrialProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first missing view, such as one ending in
    // id/item_history_trial_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
