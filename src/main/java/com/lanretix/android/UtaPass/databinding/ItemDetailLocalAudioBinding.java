/*
 * Binds the item_detail_local_audio layout to typed fields: title and artist text, a shaped cover
 * image inside its own layout with a border, a play image, a divider, two plain View overlays and
 * a nested track-action binding. Both inflate overloads end in bind. bind looks up ten child IDs
 * in a fixed order, casts the root for the row layout field, and binds the action wrapper through
 * ViewLocalTrackActionBinding.bind. Only then does it call the private constructor. The first
 * absent ID aborts with a NullPointerException naming it, so an instance always holds every field.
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

public final class ItemDetailLocalAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailLocalAudioDivider;

  @NonNull
  public final TextView itemDetailLocalAudioArtist;

  @NonNull
  public final ImageView itemDetailLocalAudioBorder;

  /**
   * ShapeableImageView from the Material library; a view of another type under this ID fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView itemDetailLocalAudioImage;

  /**
   * Same object as rootView and getRoot(), filled by a cast rather than an ID lookup.
   */
  @NonNull
  public final RelativeLayout itemDetailLocalAudioLayout;

  @NonNull
  public final TextView itemDetailLocalAudioTitle;

  /**
   * Built from the wrapper view found under item_detail_local_track_action_view_wrapper; its own
   * fields come from ViewLocalTrackActionBinding.bind.
   */
  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  @NonNull
  public final AppCompatImageView itemDetailStreamAudioPlayImage;

  /**
   * Typed only as View, so bind accepts any view class under this ID, and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemTrackNeedRedownloadMask;

  @NonNull
  public final RelativeLayout layoutDetailLocalAudioImage;

  /**
   * Private, so instances exist only after bind has found every child and bound the nested
   * wrapper.
   */
  private ItemDetailLocalAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailLocalAudioDivider, @NonNull TextView itemDetailLocalAudioArtist,
      @NonNull ImageView itemDetailLocalAudioBorder,
      @NonNull ShapeableImageView itemDetailLocalAudioImage,
      @NonNull RelativeLayout itemDetailLocalAudioLayout,
      @NonNull TextView itemDetailLocalAudioTitle,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper,
      @NonNull AppCompatImageView itemDetailStreamAudioPlayImage,
      @NonNull View itemTrackGrayOutInfoMask, @NonNull View itemTrackNeedRedownloadMask,
      @NonNull RelativeLayout layoutDetailLocalAudioImage) {
    this.rootView = rootView;
    this.detailLocalAudioDivider = detailLocalAudioDivider;
    this.itemDetailLocalAudioArtist = itemDetailLocalAudioArtist;
    this.itemDetailLocalAudioBorder = itemDetailLocalAudioBorder;
    this.itemDetailLocalAudioImage = itemDetailLocalAudioImage;
    this.itemDetailLocalAudioLayout = itemDetailLocalAudioLayout;
    this.itemDetailLocalAudioTitle = itemDetailLocalAudioTitle;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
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
  public static ItemDetailLocalAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLocalAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_local_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLocalAudioBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting because id is set before each lookup. If the divider and
    // artist exist but the border does not, the block breaks with id equal to
    // R.id.item_detail_local_audio_border, and the seven lookups after it never run.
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

      id = R.id.item_detail_local_audio_border;
      ImageView itemDetailLocalAudioBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalAudioBorder == null) {
        break missingId;
      }

      id = R.id.item_detail_local_audio_image;
      ShapeableImageView itemDetailLocalAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalAudioImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // the remaining children are checked.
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
      // Only reached once the wrapper view exists, so the nested bind gets a non-null view; any
      // exception it throws passes straight out of this bind.
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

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

      // The inner image layout is the last required child; once it is found, all ten lookups have
      // succeeded.
      id = R.id.layout_detail_local_audio_image;
      RelativeLayout layoutDetailLocalAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailLocalAudioImage == null) {
        break missingId;
      }

      return new ItemDetailLocalAudioBinding((RelativeLayout) rootView, detailLocalAudioDivider,
          itemDetailLocalAudioArtist, itemDetailLocalAudioBorder, itemDetailLocalAudioImage,
          itemDetailLocalAudioLayout, itemDetailLocalAudioTitle,
          binding_itemDetailLocalTrackActionViewWrapper, itemDetailStreamAudioPlayImage,
          itemTrackGrayOutInfoMask, itemTrackNeedRedownloadMask, layoutDetailLocalAudioImage);
    }
    // Turns the stored ID into its full resource name for the message, which is why id must still
    // hold the failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
