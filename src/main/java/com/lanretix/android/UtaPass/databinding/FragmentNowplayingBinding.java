/*
 * Gives typed access to the views of the inflated fragment_nowplaying layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate and optionally attach the layout, then call
 * bind. bind resolves each required id in order, wraps included layouts with their own binding
 * classes, and either builds the instance or throws on the first missing id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentNowplayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewNowplayingAudioControlPanelBinding audioControlPanelLayout;

  @NonNull
  public final ViewButtonProcessingBinding favoriteToast;

  @NonNull
  public final SeekBar nowplayingAudioSeekBar;

  /**
   * Set to the root view itself in bind, so it is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nowplayingContentLayout;

  @NonNull
  public final ViewNowplayingContentZoneBinding nowplayingContentZoneLayout;

  @NonNull
  public final ViewTooltipNowplayingRepeatBinding repeatTootltipView;

  /**
   * Private, so bind is the only way to build an instance, and only once all six lookups have
   * passed.
   */
  private FragmentNowplayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNowplayingAudioControlPanelBinding audioControlPanelLayout,
      @NonNull ViewButtonProcessingBinding favoriteToast,
      @NonNull SeekBar nowplayingAudioSeekBar, @NonNull ConstraintLayout nowplayingContentLayout,
      @NonNull ViewNowplayingContentZoneBinding nowplayingContentZoneLayout,
      @NonNull ViewTooltipNowplayingRepeatBinding repeatTootltipView) {
    this.rootView = rootView;
    this.audioControlPanelLayout = audioControlPanelLayout;
    this.favoriteToast = favoriteToast;
    this.nowplayingAudioSeekBar = nowplayingAudioSeekBar;
    this.nowplayingContentLayout = nowplayingContentLayout;
    this.nowplayingContentZoneLayout = nowplayingContentZoneLayout;
    this.repeatTootltipView = repeatTootltipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowplayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it then receives addView.
   */
  @NonNull
  public static FragmentNowplayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than parent.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_nowplaying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException. For example,
   * if audio_control_panel_layout and favorite_toast resolve but nowplaying_audio_seek_bar does
   * not, the break leaves id at R.id.nowplaying_audio_seek_bar, and the thrown message names that
   * id.
   */
  @NonNull
  public static FragmentNowplayingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audio_control_panel_layout;
      View audioControlPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioControlPanelLayout == null) {
        break missingId;
      }
      ViewNowplayingAudioControlPanelBinding binding_audioControlPanelLayout = ViewNowplayingAudioControlPanelBinding.bind(audioControlPanelLayout);

      id = R.id.favorite_toast;
      View favoriteToast = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToast == null) {
        break missingId;
      }
      ViewButtonProcessingBinding binding_favoriteToast = ViewButtonProcessingBinding.bind(favoriteToast);

      id = R.id.nowplaying_audio_seek_bar;
      SeekBar nowplayingAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingAudioSeekBar == null) {
        break missingId;
      }

      // The root serves as the content layout, so there is no lookup, no null check and no change
      // to id.
      ConstraintLayout nowplayingContentLayout = (ConstraintLayout) rootView;

      id = R.id.nowplaying_content_zone_layout;
      View nowplayingContentZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingContentZoneLayout == null) {
        break missingId;
      }
      ViewNowplayingContentZoneBinding binding_nowplayingContentZoneLayout = ViewNowplayingContentZoneBinding.bind(nowplayingContentZoneLayout);

      id = R.id.repeat_tootltip_view;
      View repeatTootltipView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTootltipView == null) {
        break missingId;
      }
      ViewTooltipNowplayingRepeatBinding binding_repeatTootltipView = ViewTooltipNowplayingRepeatBinding.bind(repeatTootltipView);

      return new FragmentNowplayingBinding((ConstraintLayout) rootView,
          binding_audioControlPanelLayout, binding_favoriteToast, nowplayingAudioSeekBar,
          nowplayingContentLayout, binding_nowplayingContentZoneLayout,
          binding_repeatTootltipView);
    }
    // id holds the first id that failed to resolve. getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
