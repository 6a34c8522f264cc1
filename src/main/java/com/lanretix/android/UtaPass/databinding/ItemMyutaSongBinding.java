/*
 * Wraps the item_myuta_song layout, a track row with a title, subtitle, icon, icon container,
 * download button, divider and two gray-out mask views, and exposes each as a typed field. Both
 * inflate overloads end in bind, which looks up eight required children in a fixed order and
 * builds the holder only when all are present. The first missing one ends in a
 * NullPointerException naming its id. The root RelativeLayout is exposed twice, through getRoot
 * and as itemTrackLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DownloadButton;

/**
 * Layout binding for R.layout.item_myuta_song
 */
public final class ItemMyutaSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDetailStreamAudioDivider;

  /**
   * DownloadButton is a project view class, and findChildViewById returns it typed. A view of
   * another class under this id therefore fails with ClassCastException in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final DownloadButton itemMyutaDownloadButton;

  /**
   * Both gray-out masks are typed as plain View, so bind accepts any view class under those ids
   * and checks only that they are present.
   */
  @NonNull
  public final View itemTrackGrayOutButtonMask;

  @NonNull
  public final View itemTrackGrayOutInfoMask;

  @NonNull
  public final ImageView itemTrackIcon;

  /**
   * This is the same object as rootView, set in bind without a lookup, so changes through either
   * field affect one view.
   */
  @NonNull
  public final RelativeLayout itemTrackLayout;

  @NonNull
  public final TextView itemTrackSubtitle;

  @NonNull
  public final TextView itemTrackTitle;

  @NonNull
  public final RelativeLayout trackIconLayout;

  private ItemMyutaSongBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDetailStreamAudioDivider,
      @NonNull DownloadButton itemMyutaDownloadButton,
      @NonNull View itemTrackGrayOutButtonMask, @NonNull View itemTrackGrayOutInfoMask,
      @NonNull ImageView itemTrackIcon, @NonNull RelativeLayout itemTrackLayout,
      @NonNull TextView itemTrackSubtitle, @NonNull TextView itemTrackTitle,
      @NonNull RelativeLayout trackIconLayout) {
    this.rootView = rootView;
    this.itemDetailStreamAudioDivider = itemDetailStreamAudioDivider;
    this.itemMyutaDownloadButton = itemMyutaDownloadButton;
    this.itemTrackGrayOutButtonMask = itemTrackGrayOutButtonMask;
    this.itemTrackGrayOutInfoMask = itemTrackGrayOutInfoMask;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLayout = itemTrackLayout;
    this.itemTrackSubtitle = itemTrackSubtitle;
    this.itemTrackTitle = itemTrackTitle;
    this.trackIconLayout = trackIconLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyutaSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyutaSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater only takes layout params from the parent. A true flag
    // adds the view just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_myuta_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyutaSongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported. If both the subtitle and the title are
    // missing, the break happens at item_track_subtitle and the message names that id, never the
    // title.
    missingId: {
      id = R.id.item_detail_stream_audio_divider;
      ImageView itemDetailStreamAudioDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailStreamAudioDivider == null) {
        break missingId;
      }

      id = R.id.item_myuta_download_button;
      DownloadButton itemMyutaDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMyutaDownloadButton == null) {
        break missingId;
      }

      id = R.id.item_track_gray_out_button_mask;
      View itemTrackGrayOutButtonMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutButtonMask == null) {
        break missingId;
      }

      id = R.id.item_track_gray_out_info_mask;
      View itemTrackGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackGrayOutInfoMask == null) {
        break missingId;
      }

      id = R.id.item_track_icon;
      ImageView itemTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackIcon == null) {
        break missingId;
      }

      // The track layout is the root view itself.
      RelativeLayout itemTrackLayout = (RelativeLayout) rootView;

      // The root was already cast to RelativeLayout just above. A wrong root type therefore throws
      // ClassCastException there, before the subtitle, title and icon container are looked up.
      id = R.id.item_track_subtitle;
      TextView itemTrackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackSubtitle == null) {
        break missingId;
      }

      id = R.id.item_track_title;
      TextView itemTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackTitle == null) {
        break missingId;
      }

      id = R.id.track_icon_layout;
      RelativeLayout trackIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackIconLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemMyutaSongBinding((RelativeLayout) rootView, itemDetailStreamAudioDivider,
          itemMyutaDownloadButton, itemTrackGrayOutButtonMask, itemTrackGrayOutInfoMask,
          itemTrackIcon, itemTrackLayout, itemTrackSubtitle, itemTrackTitle, trackIconLayout);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
