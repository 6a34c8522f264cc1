/*
 * Typed handle to the view tree inflated from R.layout.view_media_control. It holds direct
 * references to the forward, rewind, next, previous, play/pause, play mode and repeat mode image
 * views, three ShapeableImageView crown images and the bar container, so callers skip repeated id
 * lookups. Control flows from either inflate overload into bind, which resolves every child by id
 * and hands them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Every field is final and set once, so a binding stays tied to the one tree
 * it was built from.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

public final class ViewMediaControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonForward;

  @NonNull
  public final ImageView buttonRewind;

  @NonNull
  public final ConstraintLayout mediaControlBarNormal;

  @NonNull
  public final RelativeLayout mediaControlLayout;

  @NonNull
  public final ImageView mediaControlNext;

  @NonNull
  public final ShapeableImageView mediaControlNextCrownImage;

  @NonNull
  public final ImageView mediaControlPlayMode;

  @NonNull
  public final ShapeableImageView mediaControlPlayModeCrownImage;

  @NonNull
  public final ImageView mediaControlPlayPause;

  @NonNull
  public final ImageView mediaControlPrev;

  @NonNull
  public final ShapeableImageView mediaControlPrevCrownImage;

  @NonNull
  public final ImageView mediaControlRepeatMode;

  /**
   * Private so that instances come only from bind, which checks that every argument is non-null
   * before construction.
   */
  private ViewMediaControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonForward, @NonNull ImageView buttonRewind,
      @NonNull ConstraintLayout mediaControlBarNormal, @NonNull RelativeLayout mediaControlLayout,
      @NonNull ImageView mediaControlNext,
      @NonNull ShapeableImageView mediaControlNextCrownImage,
      @NonNull ImageView mediaControlPlayMode,
      @NonNull ShapeableImageView mediaControlPlayModeCrownImage,
      @NonNull ImageView mediaControlPlayPause, @NonNull ImageView mediaControlPrev,
      @NonNull ShapeableImageView mediaControlPrevCrownImage,
      @NonNull ImageView mediaControlRepeatMode) {
    this.rootView = rootView;
    this.buttonForward = buttonForward;
    this.buttonRewind = buttonRewind;
    this.mediaControlBarNormal = mediaControlBarNormal;
    this.mediaControlLayout = mediaControlLayout;
    this.mediaControlNext = mediaControlNext;
    this.mediaControlNextCrownImage = mediaControlNextCrownImage;
    this.mediaControlPlayMode = mediaControlPlayMode;
    this.mediaControlPlayModeCrownImage = mediaControlPlayModeCrownImage;
    this.mediaControlPlayPause = mediaControlPlayPause;
    this.mediaControlPrev = mediaControlPrev;
    this.mediaControlPrevCrownImage = mediaControlPrevCrownImage;
    this.mediaControlRepeatMode = mediaControlRepeatMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the layout gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the returned root is the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.view_media_control, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaControlBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup below stores its id first and breaks out of this labelled block on null, which
    // skips the return and falls through to the exception. Lookups run in field order, so only the
    // first missing view is reported and later ones are never checked.
    missingId: {
      id = R.id.button_forward;
      ImageView buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_rewind;
      ImageView buttonRewind = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewind == null) {
        break missingId;
      }

      id = R.id.media_control_bar_normal;
      ConstraintLayout mediaControlBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlBarNormal == null) {
        break missingId;
      }

      // The layout's own root serves as mediaControlLayout, so it is cast rather than looked up. A
      // root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      RelativeLayout mediaControlLayout = (RelativeLayout) rootView;

      id = R.id.media_control_next;
      ImageView mediaControlNext = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlNext == null) {
        break missingId;
      }

      id = R.id.media_control_next_crown_image;
      ShapeableImageView mediaControlNextCrownImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlNextCrownImage == null) {
        break missingId;
      }

      id = R.id.media_control_play_mode;
      ImageView mediaControlPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlPlayMode == null) {
        break missingId;
      }

      id = R.id.media_control_play_mode_crown_image;
      ShapeableImageView mediaControlPlayModeCrownImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlPlayModeCrownImage == null) {
        break missingId;
      }

      id = R.id.media_control_play_pause;
      ImageView mediaControlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlPlayPause == null) {
        break missingId;
      }

      id = R.id.media_control_prev;
      ImageView mediaControlPrev = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlPrev == null) {
        break missingId;
      }

      id = R.id.media_control_prev_crown_image;
      ShapeableImageView mediaControlPrevCrownImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlPrevCrownImage == null) {
        break missingId;
      }

      id = R.id.media_control_repeat_mode;
      ImageView mediaControlRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (mediaControlRepeatMode == null) {
        break missingId;
      }

      return new ViewMediaControlBinding((RelativeLayout) rootView, buttonForward, buttonRewind,
          mediaControlBarNormal, mediaControlLayout, mediaControlNext, mediaControlNextCrownImage,
          mediaControlPlayMode, mediaControlPlayModeCrownImage, mediaControlPlayPause,
          mediaControlPrev, mediaControlPrevCrownImage, mediaControlRepeatMode);
    }
    // getResourceName gives the full package:type/entry name, so a missing rewind button yields a
    // message ending in ":id/button_rewind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
