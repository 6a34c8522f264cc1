/*
 * Wraps an inflated row layout whose root is a RelativeLayout and exposes its child views as final
 * fields, so callers reach them without their own lookups. Both inflate overloads build the tree
 * from R.layout.item_detail_local_audio_history and pass its root to bind. bind resolves every
 * child by id in a fixed order and binds the nested include through ViewLocalTrackActionBinding.
 * It calls the private constructor only after every lookup has succeeded. When a required view is
 * absent, bind throws instead of returning a partial binding, so every field of a returned
 * instance is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

public final class ItemDetailLocalAudioHistoryBinding implements ViewBinding {
  /**
   * This is the same object as itemDetailLocalAudioLayout, because bind casts the one passed root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailLocalAudioDivider;

  @NonNull
  public final TextView itemDetailLocalAudioArtist;

  @NonNull
  public final ShapeableImageView itemDetailLocalAudioImage;

  @NonNull
  public final RelativeLayout itemDetailLocalAudioLayout;

  @NonNull
  public final TextView itemDetailLocalAudioTitle;

  /**
   * Holds a nested binding object rather than a raw View, so the include's own children are
   * reached through it.
   */
  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  @NonNull
  public final ImageView itemDetailStreamAudioImageBg;

  @NonNull
  public final AppCompatImageView itemDetailStreamAudioPlayImage;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemTrackNeedRedownloadMask;

  @NonNull
  public final RelativeLayout layoutDetailLocalAudioImage;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ItemDetailLocalAudioHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailLocalAudioDivider, @NonNull TextView itemDetailLocalAudioArtist,
      @NonNull ShapeableImageView itemDetailLocalAudioImage,
      @NonNull RelativeLayout itemDetailLocalAudioLayout, @NonNull TextView itemDetailLocalAudioTitle,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper,
      @NonNull ImageView itemDetailStreamAudioImageBg,
      @NonNull AppCompatImageView itemDetailStreamAudioPlayImage,
      @NonNull View itemTrackGrayOutInfoMask, @NonNull View itemTrackNeedRedownloadMask,
      @NonNull RelativeLayout layoutDetailLocalAudioImage) {
    this.rootView = rootView;
    this.detailLocalAudioDivider = detailLocalAudioDivider;
    this.itemDetailLocalAudioArtist = itemDetailLocalAudioArtist;
    this.itemDetailLocalAudioImage = itemDetailLocalAudioImage;
    this.itemDetailLocalAudioLayout = itemDetailLocalAudioLayout;
    this.itemDetailLocalAudioTitle = itemDetailLocalAudioTitle;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    this.itemDetailStreamAudioImageBg = itemDetailStreamAudioImageBg;
    this.itemDetailStreamAudioPlayImage = itemDetailStreamAudioPlayImage;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemTrackNeedRedownloadMask = itemTrackNeedRedownloadMask;
    this.layoutDetailLocalAudioImage = layoutDetailLocalAudioImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLocalAudioHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLocalAudioHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while leaving the adding to the step below. bind therefore always receives the layout's
    // own root, not the parent. When attachToParent is true, parent must be non-null or addView
    // cannot be called.
    View root = inflater.inflate(R.layout.item_detail_local_audio_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLocalAudioHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break carries out exactly the failing
    // id, and lookups after it never run. For example, if the divider and artist are found but the
    // image is not, id holds R.id.item_detail_local_audio_image at the break.
    missingId: {
      id = R.id.detail_local_audio_divider;
      ImageView detailLocalAudioDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailLocalAudioDivider == null) {
        break missingId;
      }

      id = R.id.item_detail_local_audio_artist;
      TextView itemDetailLocalAudioArtist = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalAudioArtist == null) {
        break missingId;
      }

      id = R.id.item_detail_local_audio_image;
      ShapeableImageView itemDetailLocalAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalAudioImage == null) {
        break missingId;
      }

      // The root is the layout's own top view, so it is cast rather than searched for among the
      // children. A root that is not a RelativeLayout fails here with ClassCastException instead
      // of the missing-view exception.
      RelativeLayout itemDetailLocalAudioLayout = (RelativeLayout) rootView;

      id = R.id.item_detail_local_audio_title;
      TextView itemDetailLocalAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalAudioTitle == null) {
        break missingId;
      }

      id = R.id.item_detail_local_track_action_view_wrapper;
      View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalTrackActionViewWrapper == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to its own binding class.
      // Nothing here catches an exception from that call, so one would pass straight to the caller
      // without going through the missing-id path.
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

      id = R.id.itemDetailStreamAudioImageBg;
      ImageView itemDetailStreamAudioImageBg = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioImageBg == null) {
        break missingId;
      }

      id = R.id.item_detail_stream_audio_play_image;
      AppCompatImageView itemDetailStreamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.item_track_gray_out_info_mask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      id = R.id.item_track_need_redownload_mask;
      View itemTrackNeedRedownloadMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackNeedRedownloadMask == null) {
        break missingId;
      }

      id = R.id.layout_detail_local_audio_image;
      RelativeLayout layoutDetailLocalAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailLocalAudioImage == null) {
        break missingId;
      }

      return new ItemDetailLocalAudioHistoryBinding((RelativeLayout) rootView,
          detailLocalAudioDivider, itemDetailLocalAudioArtist, itemDetailLocalAudioImage,
          itemDetailLocalAudioLayout, itemDetailLocalAudioTitle,
          binding_itemDetailLocalTrackActionViewWrapper, itemDetailStreamAudioImageBg,
          itemDetailStreamAudioPlayImage, itemTrackGrayOutInfoMask, itemTrackNeedRedownloadMask,
          layoutDetailLocalAudioImage);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so when the redownload mask is missing the message ends in
    // id/item_track_need_redownload_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
