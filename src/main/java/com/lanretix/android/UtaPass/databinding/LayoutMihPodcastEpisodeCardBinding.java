/*
 * Binds the views of the podcast episode card layout to typed fields, so callers reach each child
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up thirteen child views in a fixed order and builds the object only once all of them are
 * found. The first view that is missing ends the lookup with a NullPointerException naming its id.
 * The root must be a ConstraintLayout, since bind casts it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LayoutMihPodcastEpisodeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id. None is null once
   * the constructor runs, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView buttonCollected;

  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final ImageView buttonToggle;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelDot;

  @NonNull
  public final TextView labelDurationOrLefttime;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelPublishedAt;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final CardView linearPlaylistImageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView viewImage;

  /**
   * Private, so the only way in is bind, and every argument has already been found there.
   */
  private LayoutMihPodcastEpisodeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCollected, @NonNull ImageView buttonMore,
      @NonNull ImageView buttonToggle, @NonNull ImageView divider,
      @NonNull TextView labelDescription, @NonNull TextView labelDot,
      @NonNull TextView labelDurationOrLefttime, @NonNull TextView labelInfo,
      @NonNull TextView labelPublishedAt, @NonNull TextView labelTitle,
      @NonNull CardView linearPlaylistImageLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.buttonCollected = buttonCollected;
    this.buttonMore = buttonMore;
    this.buttonToggle = buttonToggle;
    this.divider = divider;
    this.labelDescription = labelDescription;
    this.labelDot = labelDot;
    this.labelDurationOrLefttime = labelDurationOrLefttime;
    this.labelInfo = labelInfo;
    this.labelPublishedAt = labelPublishedAt;
    this.labelTitle = labelTitle;
    this.linearPlaylistImageLayout = linearPlaylistImageLayout;
    this.progressBar = progressBar;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMihPodcastEpisodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMihPodcastEpisodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // the parent. The parent, when given, is used only to build the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_mih_podcast_episode_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMihPodcastEpisodeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break the variable id names exactly
    // the view that was not found. Lookups run in field order, so if both button_more and
    // label_title are missing, the message names button_more.
    missingId: {
      id = R.id.button_collected;
      ImageView buttonCollected = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollected == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_toggle;
      ImageView buttonToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggle == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_dot;
      TextView labelDot = ViewBindings.findChildViewById(rootView, id);
      if (labelDot == null) {
        break missingId;
      }

      id = R.id.label_duration_or_lefttime;
      TextView labelDurationOrLefttime = ViewBindings.findChildViewById(rootView, id);
      if (labelDurationOrLefttime == null) {
        break missingId;
      }

      id = R.id.label_info;
      TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_published_at;
      TextView labelPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (labelPublishedAt == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.linear_playlist_image_layout;
      CardView linearPlaylistImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPlaylistImageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutMihPodcastEpisodeCardBinding((ConstraintLayout) rootView, buttonCollected,
          buttonMore, buttonToggle, divider, labelDescription, labelDot, labelDurationOrLefttime,
          labelInfo, labelPublishedAt, labelTitle, linearPlaylistImageLayout, progressBar,
          viewImage);
    }
    // getResourceName returns the full package:type/entry name of the stored id, which makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
