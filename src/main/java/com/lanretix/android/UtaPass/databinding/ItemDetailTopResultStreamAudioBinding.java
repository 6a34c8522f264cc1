/*
 * Gives typed access to the views inside the item_detail_top_result_stream_audio layout, whose
 * root must be a RelativeLayout. Both inflate overloads build that root and pass it to bind, and
 * bind is the only caller of the private constructor. bind looks up each child by resource id in a
 * fixed order. The first required view that is absent stops the lookup and raises a
 * NullPointerException naming its id, while the three @Nullable views are kept as found, possibly
 * null. Once built, the binding only holds final references to those views and shares no other
 * state.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

public final class ItemDetailTopResultStreamAudioBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and it is the same object stored in
   * itemDetailStreamAudioLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ProgressBar downloadingProgress;

  /**
   * Optional view: bind stores whatever the lookup returns without checking it, so this is null
   * when the inflated layout has no view with this id. Callers must null-check it, as they must
   * itemDetailProgressView and itemDetailTrialProgress.
   */
  @Nullable
  public final View itemDetailFakeProgress;

  @Nullable
  public final LinearLayout itemDetailProgressView;

  @NonNull
  public final TextView itemDetailStreamAudioArtist;

  @NonNull
  public final ConstraintLayout itemDetailStreamAudioCoverLayout;

  @NonNull
  public final ImageView itemDetailStreamAudioDivider;

  @NonNull
  public final ShapeableImageView itemDetailStreamAudioImage;

  @NonNull
  public final ImageView itemDetailStreamAudioImageBg;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so this field and getRoot
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout itemDetailStreamAudioLayout;

  @NonNull
  public final AppCompatImageView itemDetailStreamAudioPlayImage;

  @NonNull
  public final FrameLayout itemDetailStreamAudioSubtitleDownloadLayout;

  @NonNull
  public final LinearLayout itemDetailStreamAudioSubtitleLayout;

  @NonNull
  public final ConstraintLayout itemDetailStreamAudioTextWrapper;

  @NonNull
  public final TextView itemDetailStreamAudioTitle;

  @NonNull
  public final AppCompatImageView itemDetailStreamTrackActionViewFavorite;

  @NonNull
  public final AppCompatImageView itemDetailStreamTrackActionViewMore;

  @Nullable
  public final SeekBar itemDetailTrialProgress;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemUnauthorizedMask;

  @NonNull
  public final View listenNowTitle;

  @NonNull
  public final ImageView waitDownloadIcon;

  private ItemDetailTopResultStreamAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadedIcon, @NonNull ProgressBar downloadingProgress,
      @Nullable View itemDetailFakeProgress, @Nullable LinearLayout itemDetailProgressView,
      @NonNull TextView itemDetailStreamAudioArtist,
      @NonNull ConstraintLayout itemDetailStreamAudioCoverLayout,
      @NonNull ImageView itemDetailStreamAudioDivider,
      @NonNull ShapeableImageView itemDetailStreamAudioImage,
      @NonNull ImageView itemDetailStreamAudioImageBg,
      @NonNull RelativeLayout itemDetailStreamAudioLayout,
      @NonNull AppCompatImageView itemDetailStreamAudioPlayImage,
      @NonNull FrameLayout itemDetailStreamAudioSubtitleDownloadLayout,
      @NonNull LinearLayout itemDetailStreamAudioSubtitleLayout,
      @NonNull ConstraintLayout itemDetailStreamAudioTextWrapper,
      @NonNull TextView itemDetailStreamAudioTitle,
      @NonNull AppCompatImageView itemDetailStreamTrackActionViewFavorite,
      @NonNull AppCompatImageView itemDetailStreamTrackActionViewMore,
      @Nullable SeekBar itemDetailTrialProgress, @NonNull View itemTrackGrayOutInfoMask,
      @NonNull View itemUnauthorizedMask, @NonNull View listenNowTitle,
      @NonNull ImageView waitDownloadIcon) {
    this.rootView = rootView;
    this.downloadedIcon = downloadedIcon;
    this.downloadingProgress = downloadingProgress;
    this.itemDetailFakeProgress = itemDetailFakeProgress;
    this.itemDetailProgressView = itemDetailProgressView;
    this.itemDetailStreamAudioArtist = itemDetailStreamAudioArtist;
    this.itemDetailStreamAudioCoverLayout = itemDetailStreamAudioCoverLayout;
    this.itemDetailStreamAudioDivider = itemDetailStreamAudioDivider;
    this.itemDetailStreamAudioImage = itemDetailStreamAudioImage;
    this.itemDetailStreamAudioImageBg = itemDetailStreamAudioImageBg;
    this.itemDetailStreamAudioLayout = itemDetailStreamAudioLayout;
    this.itemDetailStreamAudioPlayImage = itemDetailStreamAudioPlayImage;
    this.itemDetailStreamAudioSubtitleDownloadLayout = itemDetailStreamAudioSubtitleDownloadLayout;
    this.itemDetailStreamAudioSubtitleLayout = itemDetailStreamAudioSubtitleLayout;
    this.itemDetailStreamAudioTextWrapper = itemDetailStreamAudioTextWrapper;
    this.itemDetailStreamAudioTitle = itemDetailStreamAudioTitle;
    this.itemDetailStreamTrackActionViewFavorite = itemDetailStreamTrackActionViewFavorite;
    this.itemDetailStreamTrackActionViewMore = itemDetailStreamTrackActionViewMore;
    this.itemDetailTrialProgress = itemDetailTrialProgress;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemUnauthorizedMask = itemUnauthorizedMask;
    this.listenNowTitle = listenNowTitle;
    this.waitDownloadIcon = waitDownloadIcon;
  }

  /**
   * Returns the RelativeLayout passed to bind, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTopResultStreamAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they are not applied. Use the three-argument form when the target parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTopResultStreamAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build fitting LayoutParams, and always passes false. The
    // root is therefore attached at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_detail_top_result_stream_audio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTopResultStreamAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view so a missing one can be reported by name.
    int id;
    // Every required lookup that returns null breaks out of this labeled block, skipping the
    // return and falling through to the throw with id still holding the id that failed. Checks run
    // in declaration order, so when several views are absent only the first is reported, for
    // example downloadedIcon rather than waitDownloadIcon.
    missingId: {
      id = R.id.downloadedIcon;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when no view has the id.
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.downloadingProgress;
      ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and there is no break, so a null result is passed on to
      // the constructor as it is.
      View itemDetailFakeProgress = ViewBindings.findChildViewById(rootView, R.id.itemDetailFakeProgress);

      LinearLayout itemDetailProgressView = ViewBindings.findChildViewById(rootView, R.id.itemDetailProgressView);

      id = R.id.itemDetailStreamAudioArtist;
      TextView itemDetailStreamAudioArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioArtist == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioCoverLayout;
      ConstraintLayout itemDetailStreamAudioCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioCoverLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioDivider;
      ImageView itemDetailStreamAudioDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioDivider == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioImage;
      ShapeableImageView itemDetailStreamAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioImage == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioImageBg;
      ImageView itemDetailStreamAudioImageBg = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioImageBg == null) {
        break missingId;
      }

      // The root is the layout's own RelativeLayout rather than a child, so it is cast instead of
      // looked up. A root of another type would throw ClassCastException here.
      RelativeLayout itemDetailStreamAudioLayout = (RelativeLayout) rootView;

      id = R.id.itemDetailStreamAudioPlayImage;
      AppCompatImageView itemDetailStreamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioSubtitleDownloadLayout;
      FrameLayout itemDetailStreamAudioSubtitleDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioSubtitleDownloadLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioSubtitleLayout;
      LinearLayout itemDetailStreamAudioSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioTextWrapper;
      ConstraintLayout itemDetailStreamAudioTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioTextWrapper == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioTitle;
      TextView itemDetailStreamAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioTitle == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamTrackActionViewFavorite;
      AppCompatImageView itemDetailStreamTrackActionViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamTrackActionViewFavorite == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamTrackActionViewMore;
      AppCompatImageView itemDetailStreamTrackActionViewMore = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamTrackActionViewMore == null) {
        break missingId;
      }

      // Like itemDetailFakeProgress and itemDetailProgressView, this SeekBar may be null and does
      // not stop the binding.
      SeekBar itemDetailTrialProgress = ViewBindings.findChildViewById(rootView, R.id.itemDetailTrialProgress);

      id = R.id.itemTrackGrayOutInfoMask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      id = R.id.itemUnauthorizedMask;
      View itemUnauthorizedMask = ViewBindings.findChildViewById(rootView, id);
      if (itemUnauthorizedMask == null) {
        break missingId;
      }

      id = R.id.listenNowTitle;
      View listenNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenNowTitle == null) {
        break missingId;
      }

      id = R.id.waitDownloadIcon;
      ImageView waitDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitDownloadIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen required lookups found a view. Several arguments share a
      // type, so their order must match the constructor's parameters: swapping two would still
      // compile but would bind the wrong views.
      return new ItemDetailTopResultStreamAudioBinding((RelativeLayout) rootView, downloadedIcon,
          downloadingProgress, itemDetailFakeProgress, itemDetailProgressView,
          itemDetailStreamAudioArtist, itemDetailStreamAudioCoverLayout, itemDetailStreamAudioDivider,
          itemDetailStreamAudioImage, itemDetailStreamAudioImageBg, itemDetailStreamAudioLayout,
          itemDetailStreamAudioPlayImage, itemDetailStreamAudioSubtitleDownloadLayout,
          itemDetailStreamAudioSubtitleLayout, itemDetailStreamAudioTextWrapper,
          itemDetailStreamAudioTitle, itemDetailStreamTrackActionViewFavorite,
          itemDetailStreamTrackActionViewMore, itemDetailTrialProgress, itemTrackGrayOutInfoMask,
          itemUnauthorizedMask, listenNowTitle, waitDownloadIcon);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. A
    // missing waitDownloadIcon is therefore reported as "Missing required view with ID: " followed
    // by the app package and ":id/waitDownloadIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
