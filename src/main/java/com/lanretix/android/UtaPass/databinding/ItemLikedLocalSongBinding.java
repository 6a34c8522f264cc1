/*
 * Holds typed references to the views of the liked-local-song item so callers can reach them
 * without repeated lookups. Each inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id, wraps the action-view child in its own nested binding, and
 * passes everything to the private constructor. All fields are final and set once, so an instance
 * stays tied to one inflated view tree. A missing child stops bind with a NullPointerException
 * that names the id, so no partly filled binding is ever returned.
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

import com.lanretix.android.UtaPass.R;

public final class ItemLikedLocalSongBinding implements ViewBinding {
  /**
   * Same object as itemLikedLocalSongRootLayout, since bind casts the one root view into both;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the views under this wrapper are reached
   * through that binding.
   */
  @NonNull
  public final ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;

  @NonNull
  public final AppCompatImageView itemDetailStreamAudioPlayImage;

  @NonNull
  public final ImageView itemLikedLocalSongFlacIcon;

  @NonNull
  public final ImageView itemLikedLocalSongIcon;

  @NonNull
  public final RelativeLayout itemLikedLocalSongRootLayout;

  @NonNull
  public final TextView itemLikedLocalSongSubtitle;

  @NonNull
  public final TextView itemLikedLocalSongTitle;

  @NonNull
  public final ImageView itemMyutaIcon;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final View itemTrackNeedRedownloadMask;

  @NonNull
  public final RelativeLayout layoutLikedLocalAudioIcon;

  private ItemLikedLocalSongBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLocalTrackActionBinding itemDetailLocalTrackActionViewWrapper,
      @NonNull AppCompatImageView itemDetailStreamAudioPlayImage,
      @NonNull ImageView itemLikedLocalSongFlacIcon, @NonNull ImageView itemLikedLocalSongIcon,
      @NonNull RelativeLayout itemLikedLocalSongRootLayout,
      @NonNull TextView itemLikedLocalSongSubtitle, @NonNull TextView itemLikedLocalSongTitle,
      @NonNull ImageView itemMyutaIcon, @NonNull View itemTrackGrayOutInfoMask,
      @NonNull View itemTrackNeedRedownloadMask,
      @NonNull RelativeLayout layoutLikedLocalAudioIcon) {
    this.rootView = rootView;
    this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
    this.itemDetailStreamAudioPlayImage = itemDetailStreamAudioPlayImage;
    this.itemLikedLocalSongFlacIcon = itemLikedLocalSongFlacIcon;
    this.itemLikedLocalSongIcon = itemLikedLocalSongIcon;
    this.itemLikedLocalSongRootLayout = itemLikedLocalSongRootLayout;
    this.itemLikedLocalSongSubtitle = itemLikedLocalSongSubtitle;
    this.itemLikedLocalSongTitle = itemLikedLocalSongTitle;
    this.itemMyutaIcon = itemMyutaIcon;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemTrackNeedRedownloadMask = itemTrackNeedRedownloadMask;
    this.layoutLikedLocalAudioIcon = layoutLikedLocalAudioIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the inflated root gets no layout params
   * from a container and is not added anywhere.
   */
  @NonNull
  public static ItemLikedLocalSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given. The parent still supplies layout
   * params, but LayoutInflater then returns the new root instead of the parent, and that root is
   * what bind needs.
   */
  @NonNull
  public static ItemLikedLocalSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_liked_local_song, parent, false);
    // Attaching is done by hand after inflating. attachToParent true needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first missing one, so only that
   * id is reported even if several are absent. A child of the wrong type, or a root that is not a
   * RelativeLayout, fails with ClassCastException instead.
   */
  @NonNull
  public static ItemLikedLocalSongBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets every null check jump to the shared error code below; reaching the
    // return means all lookups succeeded.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.item_detail_local_track_action_view_wrapper;
      View itemDetailLocalTrackActionViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLocalTrackActionViewWrapper == null) {
        break missingId;
      }
      ViewLocalTrackActionBinding binding_itemDetailLocalTrackActionViewWrapper = ViewLocalTrackActionBinding.bind(itemDetailLocalTrackActionViewWrapper);

      id = R.id.item_detail_stream_audio_play_image;
      AppCompatImageView itemDetailStreamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.item_liked_local_song_flac_icon;
      ImageView itemLikedLocalSongFlacIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLikedLocalSongFlacIcon == null) {
        break missingId;
      }

      id = R.id.item_liked_local_song_icon;
      ImageView itemLikedLocalSongIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLikedLocalSongIcon == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is this layout, so it is cast directly and needs no
      // null check.
      RelativeLayout itemLikedLocalSongRootLayout = (RelativeLayout) rootView;

      id = R.id.item_liked_local_song_subtitle;
      TextView itemLikedLocalSongSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLikedLocalSongSubtitle == null) {
        break missingId;
      }

      id = R.id.item_liked_local_song_title;
      TextView itemLikedLocalSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLikedLocalSongTitle == null) {
        break missingId;
      }

      id = R.id.item_myuta_icon;
      ImageView itemMyutaIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyutaIcon == null) {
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

      id = R.id.layout_liked_local_audio_icon;
      RelativeLayout layoutLikedLocalAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikedLocalAudioIcon == null) {
        break missingId;
      }

      return new ItemLikedLocalSongBinding((RelativeLayout) rootView, binding_itemDetailLocalTrackActionViewWrapper, itemDetailStreamAudioPlayImage, itemLikedLocalSongFlacIcon, itemLikedLocalSongIcon, itemLikedLocalSongRootLayout, itemLikedLocalSongSubtitle, itemLikedLocalSongTitle, itemMyutaIcon, itemTrackGrayOutInfoMask, itemTrackNeedRedownloadMask, layoutLikedLocalAudioIcon);
    }
    // id keeps the last value set before the break. For example, if only the flac icon is absent,
    // getResourceName gives a name ending in id/item_liked_local_song_flac_icon, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
