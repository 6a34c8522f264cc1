/*
 * Wraps one inflated row layout in an object that exposes each of its required child views as a
 * typed final field, so callers never call findViewById themselves. Both inflate overloads end in
 * bind, and bind is the only place an instance is built. bind searches the tree for each required
 * child in a fixed order and builds the binding only when every child is found. If one is absent
 * it throws with that child's resource name instead of returning a partly filled object. The root
 * of the layout must be a RelativeLayout.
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

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ItemDetailStreamAudioBinding implements ViewBinding {
  /**
   * Backing field for getRoot; kept private so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind aborts before the
   * constructor whenever any lookup returns null.
   */
  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ProgressBar downloadingProgress;

  @NonNull
  public final View itemDetailFakeProgress;

  @NonNull
  public final LinearLayout itemDetailProgressView;

  @NonNull
  public final TextView itemDetailStreamAudioArtist;

  @NonNull
  public final LinearLayout itemDetailStreamAudioContent;

  @NonNull
  public final ConstraintLayout itemDetailStreamAudioCoverLayout;

  @NonNull
  public final ImageView itemDetailStreamAudioDivider;

  @NonNull
  public final ShapeableImageView itemDetailStreamAudioImage;

  @NonNull
  public final ImageView itemDetailStreamAudioImageBg;

  /**
   * This field holds the same object as rootView, since bind passes the cast root view for both
   * constructor arguments rather than looking it up as a child.
   */
  @NonNull
  public final RelativeLayout itemDetailStreamAudioLayout;

  @NonNull
  public final AppCompatImageView itemDetailStreamAudioPlayImage;

  @NonNull
  public final ImageView itemDetailStreamAudioRankingIcon;

  @NonNull
  public final LinearLayout itemDetailStreamAudioRankingLayout;

  @NonNull
  public final TextView itemDetailStreamAudioRankingOrder;

  @NonNull
  public final FrameLayout itemDetailStreamAudioSubtitleDownloadLayout;

  @NonNull
  public final LinearLayout itemDetailStreamAudioSubtitleLayout;

  @NonNull
  public final RelativeLayout itemDetailStreamAudioTextWrapper;

  @NonNull
  public final TextView itemDetailStreamAudioTitle;

  @NonNull
  public final AppCompatImageView itemDetailStreamTrackActionViewFavorite;

  @NonNull
  public final AppCompatImageView itemDetailStreamTrackActionViewMore;

  @NonNull
  public final SeekBar itemDetailTrialProgress;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemUnauthorizedMask;

  @NonNull
  public final ImageView waitDownloadIcon;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share a type,
   * such as the several ImageView, LinearLayout and View ones, so a swap would still compile but
   * put the wrong view in a field.
   */
  private ItemDetailStreamAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadedIcon, @NonNull ProgressBar downloadingProgress,
      @NonNull View itemDetailFakeProgress, @NonNull LinearLayout itemDetailProgressView,
      @NonNull TextView itemDetailStreamAudioArtist,
      @NonNull LinearLayout itemDetailStreamAudioContent,
      @NonNull ConstraintLayout itemDetailStreamAudioCoverLayout,
      @NonNull ImageView itemDetailStreamAudioDivider,
      @NonNull ShapeableImageView itemDetailStreamAudioImage,
      @NonNull ImageView itemDetailStreamAudioImageBg,
      @NonNull RelativeLayout itemDetailStreamAudioLayout,
      @NonNull AppCompatImageView itemDetailStreamAudioPlayImage,
      @NonNull ImageView itemDetailStreamAudioRankingIcon,
      @NonNull LinearLayout itemDetailStreamAudioRankingLayout,
      @NonNull TextView itemDetailStreamAudioRankingOrder,
      @NonNull FrameLayout itemDetailStreamAudioSubtitleDownloadLayout,
      @NonNull LinearLayout itemDetailStreamAudioSubtitleLayout,
      @NonNull RelativeLayout itemDetailStreamAudioTextWrapper,
      @NonNull TextView itemDetailStreamAudioTitle,
      @NonNull AppCompatImageView itemDetailStreamTrackActionViewFavorite,
      @NonNull AppCompatImageView itemDetailStreamTrackActionViewMore,
      @NonNull SeekBar itemDetailTrialProgress, @NonNull View itemTrackGrayOutInfoMask,
      @NonNull View itemUnauthorizedMask, @NonNull ImageView waitDownloadIcon) {
    // Plain field assignment with no checks of its own; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.downloadedIcon = downloadedIcon;
    this.downloadingProgress = downloadingProgress;
    this.itemDetailFakeProgress = itemDetailFakeProgress;
    this.itemDetailProgressView = itemDetailProgressView;
    this.itemDetailStreamAudioArtist = itemDetailStreamAudioArtist;
    this.itemDetailStreamAudioContent = itemDetailStreamAudioContent;
    this.itemDetailStreamAudioCoverLayout = itemDetailStreamAudioCoverLayout;
    this.itemDetailStreamAudioDivider = itemDetailStreamAudioDivider;
    this.itemDetailStreamAudioImage = itemDetailStreamAudioImage;
    this.itemDetailStreamAudioImageBg = itemDetailStreamAudioImageBg;
    this.itemDetailStreamAudioLayout = itemDetailStreamAudioLayout;
    this.itemDetailStreamAudioPlayImage = itemDetailStreamAudioPlayImage;
    this.itemDetailStreamAudioRankingIcon = itemDetailStreamAudioRankingIcon;
    this.itemDetailStreamAudioRankingLayout = itemDetailStreamAudioRankingLayout;
    this.itemDetailStreamAudioRankingOrder = itemDetailStreamAudioRankingOrder;
    this.itemDetailStreamAudioSubtitleDownloadLayout = itemDetailStreamAudioSubtitleDownloadLayout;
    this.itemDetailStreamAudioSubtitleLayout = itemDetailStreamAudioSubtitleLayout;
    this.itemDetailStreamAudioTextWrapper = itemDetailStreamAudioTextWrapper;
    this.itemDetailStreamAudioTitle = itemDetailStreamAudioTitle;
    this.itemDetailStreamTrackActionViewFavorite = itemDetailStreamTrackActionViewFavorite;
    this.itemDetailStreamTrackActionViewMore = itemDetailStreamTrackActionViewMore;
    this.itemDetailTrialProgress = itemDetailTrialProgress;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemUnauthorizedMask = itemUnauthorizedMask;
    this.waitDownloadIcon = waitDownloadIcon;
  }

  /**
   * Satisfies ViewBinding so generic code can take the inflated root without knowing this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet, such as building a detached view to add
   * later.
   */
  @NonNull
  public static ItemDetailStreamAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the layout is inflated without parent
    // layout params and is never added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ItemDetailStreamAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so its layout params apply to the root. Attaching happens as a separate step
    // below, so root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_detail_stream_audio, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the root value unchanged, so bind receives the inflated root
      // instead of the parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the view is already in
    // the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, but that view must be a
   * RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemDetailStreamAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    missingId: {
      // id is updated before each lookup so that, on failure, it still holds the id that was just
      // searched for and can be reported after the block.
      id = R.id.downloadedIcon;
      // ViewBindings.findChildViewById walks the root's descendants and returns null when no view
      // has this id. Lookup order decides which id is reported: if both downloadingProgress and
      // waitDownloadIcon were absent, only downloadingProgress would appear in the exception.
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.downloadingProgress;
      ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.itemDetailFakeProgress;
      View itemDetailFakeProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailFakeProgress == null) {
        break missingId;
      }

      id = R.id.itemDetailProgressView;
      LinearLayout itemDetailProgressView = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailProgressView == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioArtist;
      TextView itemDetailStreamAudioArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioArtist == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioContent;
      LinearLayout itemDetailStreamAudioContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioContent == null) {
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

      // The root itself is used here with no lookup and no null check, so this step cannot break
      // out of the block; only its cast can fail.
      RelativeLayout itemDetailStreamAudioLayout = (RelativeLayout) rootView;

      // Lookups resume after the root step; id still holds the previous child's id here, which
      // does no harm because a successful lookup never reads it.
      id = R.id.itemDetailStreamAudioPlayImage;
      AppCompatImageView itemDetailStreamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioRankingIcon;
      ImageView itemDetailStreamAudioRankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioRankingIcon == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioRankingLayout;
      LinearLayout itemDetailStreamAudioRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioRankingLayout == null) {
        break missingId;
      }

      id = R.id.itemDetailStreamAudioRankingOrder;
      TextView itemDetailStreamAudioRankingOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioRankingOrder == null) {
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
      RelativeLayout itemDetailStreamAudioTextWrapper = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.itemDetailTrialProgress;
      SeekBar itemDetailTrialProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailTrialProgress == null) {
        break missingId;
      }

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

      // Last lookup: reaching the return below proves all required children were found.
      id = R.id.waitDownloadIcon;
      ImageView waitDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitDownloadIcon == null) {
        break missingId;
      }

      // The root cast is repeated here for the rootView argument; it yields the same object as
      // itemDetailStreamAudioLayout.
      return new ItemDetailStreamAudioBinding((RelativeLayout) rootView, downloadedIcon,
          downloadingProgress, itemDetailFakeProgress, itemDetailProgressView,
          itemDetailStreamAudioArtist, itemDetailStreamAudioContent, itemDetailStreamAudioCoverLayout,
          itemDetailStreamAudioDivider, itemDetailStreamAudioImage, itemDetailStreamAudioImageBg,
          itemDetailStreamAudioLayout, itemDetailStreamAudioPlayImage, itemDetailStreamAudioRankingIcon,
          itemDetailStreamAudioRankingLayout, itemDetailStreamAudioRankingOrder,
          itemDetailStreamAudioSubtitleDownloadLayout, itemDetailStreamAudioSubtitleLayout,
          itemDetailStreamAudioTextWrapper, itemDetailStreamAudioTitle,
          itemDetailStreamTrackActionViewFavorite, itemDetailStreamTrackActionViewMore,
          itemDetailTrialProgress, itemTrackGrayOutInfoMask, itemUnauthorizedMask, waitDownloadIcon);
    }
    // Reached only by a break, so id is the first child found missing. getResourceName turns the
    // numeric id into its full package:type/entry name, which is easier to read in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose, so callers never receive a binding with a null
    // field; the message names exactly one missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
