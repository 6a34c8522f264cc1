/*
 * Binds the item_history_program layout. inflate builds the tree, and bind collects twelve
 * required views by id, turning the included track-action section into its own
 * ViewStreamTrackActionBinding before constructing the holder. historyRadioProgramRootLayout is
 * the root ConstraintLayout itself, so it and getRoot() are one object. bind walks the ids in a
 * fixed order and stops at the first absent one, throwing a NullPointerException with that id's
 * resource name. Views after that point are not looked up.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemHistoryProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ProgressBar downloadingProgress;

  /**
   * Guidelines are views in the tree, so bind requires and checks them just like the visible ones.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout historyRadioProgramRootLayout;

  /**
   * Holds the binding of the included section, not the wrapper View that bind finds for it.
   */
  @NonNull
  public final ViewStreamTrackActionBinding itemDetailStreamTrackActionViewWrapper;

  @NonNull
  public final ImageView itemHistoryProgramDivider;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView waitDownloadIcon;

  private ItemHistoryProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistName, @NonNull TextView dateText,
      @NonNull FrameLayout downloadLayout, @NonNull ImageView downloadedIcon,
      @NonNull ProgressBar downloadingProgress, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout historyRadioProgramRootLayout,
      @NonNull ViewStreamTrackActionBinding itemDetailStreamTrackActionViewWrapper,
      @NonNull ImageView itemHistoryProgramDivider, @NonNull TextView songName,
      @NonNull TextView timeText, @NonNull ImageView waitDownloadIcon) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.dateText = dateText;
    this.downloadLayout = downloadLayout;
    this.downloadedIcon = downloadedIcon;
    this.downloadingProgress = downloadingProgress;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.historyRadioProgramRootLayout = historyRadioProgramRootLayout;
    this.itemDetailStreamTrackActionViewWrapper = itemDetailStreamTrackActionViewWrapper;
    this.itemHistoryProgramDivider = itemHistoryProgramDivider;
    this.songName = songName;
    this.timeText = timeText;
    this.waitDownloadIcon = waitDownloadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens through addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that was not
      // found. For example, a missing date_text gives a message ending in id/date_text.
      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      FrameLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.downloadedIcon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.downloadingProgress;
      ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout historyRadioProgramRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_detail_stream_track_action_view_wrapper;
      // Kept as a plain View because the whole included section is handed to its own binding class
      // on the next line.
      View itemDetailStreamTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamTrackActionViewWrapper == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence. It runs before the divider,
      // songName, time_text and waitDownloadIcon lookups, and its result, not the View, is what
      // the field stores.
      ViewStreamTrackActionBinding binding_itemDetailStreamTrackActionViewWrapper = ViewStreamTrackActionBinding.bind(itemDetailStreamTrackActionViewWrapper);

      id = R.id.item_history_program_divider;
      ImageView itemHistoryProgramDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryProgramDivider == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.waitDownloadIcon;
      ImageView waitDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitDownloadIcon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again for the rootView
      // field.
      return new ItemHistoryProgramBinding((ConstraintLayout) rootView, artistName, dateText,
          downloadLayout, downloadedIcon, downloadingProgress, guidelineLeft, guidelineRight,
          historyRadioProgramRootLayout, binding_itemDetailStreamTrackActionViewWrapper,
          itemHistoryProgramDivider, songName, timeText, waitDownloadIcon);
    }
    // The name has the form package:type/entry, e.g. "com.lanretix.android.UtaPass:id/songName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
