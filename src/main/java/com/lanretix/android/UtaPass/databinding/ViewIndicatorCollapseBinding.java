/*
 * Binds the collapsed indicator layout so its child views can be used as typed fields. inflate
 * loads view_indicator_collapse and passes the new root to bind. bind finds each child by ID and
 * hands them, with the root, to the private constructor. The result holds final references to
 * those views, so callers use fields instead of repeated lookups. bind throws as soon as any
 * looked-up child is absent, so a binding never holds a null field. The root must be a
 * RelativeLayout, or the casts in bind fail.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

public final class ViewIndicatorCollapseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorActionLayout;

  @NonNull
  public final ImageView indicatorAlbumCover;

  @NonNull
  public final LinearLayout indicatorAlbumCoverLoading;

  @NonNull
  public final TextView indicatorArtistTitle;

  /**
   * Not found by ID: bind fills it by casting the root, so this field and getRoot() return one
   * view.
   */
  @NonNull
  public final RelativeLayout indicatorCollapseLayout;

  @NonNull
  public final ImageView indicatorPlayNext;

  @NonNull
  public final ShapeableImageView indicatorPlayNextCrownImage;

  @NonNull
  public final ImageView indicatorPlayPause;

  @NonNull
  public final SeekBar indicatorSeekBar;

  @NonNull
  public final TextView indicatorTrackTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private ViewIndicatorCollapseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorActionLayout, @NonNull ImageView indicatorAlbumCover,
      @NonNull LinearLayout indicatorAlbumCoverLoading, @NonNull TextView indicatorArtistTitle,
      @NonNull RelativeLayout indicatorCollapseLayout, @NonNull ImageView indicatorPlayNext,
      @NonNull ShapeableImageView indicatorPlayNextCrownImage, @NonNull ImageView indicatorPlayPause,
      @NonNull SeekBar indicatorSeekBar, @NonNull TextView indicatorTrackTitle) {
    this.rootView = rootView;
    this.indicatorActionLayout = indicatorActionLayout;
    this.indicatorAlbumCover = indicatorAlbumCover;
    this.indicatorAlbumCoverLoading = indicatorAlbumCoverLoading;
    this.indicatorArtistTitle = indicatorArtistTitle;
    this.indicatorCollapseLayout = indicatorCollapseLayout;
    this.indicatorPlayNext = indicatorPlayNext;
    this.indicatorPlayNextCrownImage = indicatorPlayNextCrownImage;
    this.indicatorPlayPause = indicatorPlayPause;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorTrackTitle = indicatorTrackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewIndicatorCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters;
   * attaching then happens through an explicit addView when attachToParent is true, and that path
   * needs a non-null parent.
   */
  @NonNull
  public static ViewIndicatorCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicator_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, including one from a larger inflated
   * hierarchy. id is assigned before each lookup, so after a break it still holds the ID that
   * failed. Lookups run in field-name order, so when several views are missing only the first in
   * that order is reported.
   */
  @NonNull
  public static ViewIndicatorCollapseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.indicator_action_layout;
      LinearLayout indicatorActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorActionLayout == null) {
        break missingId;
      }

      id = R.id.indicator_album_cover;
      ImageView indicatorAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAlbumCover == null) {
        break missingId;
      }

      id = R.id.indicator_album_cover_loading;
      LinearLayout indicatorAlbumCoverLoading = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAlbumCoverLoading == null) {
        break missingId;
      }

      id = R.id.indicator_artist_title;
      TextView indicatorArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorArtistTitle == null) {
        break missingId;
      }

      // findChildViewById searches below the given view and not the view itself, so the root's own
      // entry is taken by casting rather than by lookup.
      RelativeLayout indicatorCollapseLayout = (RelativeLayout) rootView;

      id = R.id.indicator_play_next;
      ImageView indicatorPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPlayNext == null) {
        break missingId;
      }

      id = R.id.indicator_play_next_crown_image;
      ShapeableImageView indicatorPlayNextCrownImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPlayNextCrownImage == null) {
        break missingId;
      }

      id = R.id.indicator_play_pause;
      ImageView indicatorPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPlayPause == null) {
        break missingId;
      }

      id = R.id.indicator_seek_bar;
      SeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicator_track_title;
      TextView indicatorTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTrackTitle == null) {
        break missingId;
      }

      return new ViewIndicatorCollapseBinding((RelativeLayout) rootView, indicatorActionLayout,
          indicatorAlbumCover, indicatorAlbumCoverLoading, indicatorArtistTitle,
          indicatorCollapseLayout, indicatorPlayNext, indicatorPlayNextCrownImage,
          indicatorPlayPause, indicatorSeekBar, indicatorTrackTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, an absent
    // play/pause view yields the message prefix followed by a name ending in
    // id/indicator_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
