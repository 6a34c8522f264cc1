/*
 * Binds fragment_live_nowplaying, whose FrameLayout root holds six plain views and nine included
 * layouts, each of the latter wrapped in its own binding class. inflate builds the tree and passes
 * the root to bind. bind resolves the fifteen children in field order, binds each included layout
 * right after finding it, and creates the holder only when every child is present. Unlike the
 * other bindings in this package, the root has no separate public field and is reached only
 * through getRoot. A missing child aborts binding with an exception naming its ID.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentLiveNowplayingBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout only once, when it builds the instance, and getRoot is the
   * only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the other binding-typed fields hold binding objects rather than Views; the
   * included views' children are reached through their fields.
   */
  @NonNull
  public final ViewLiveChatErrorBinding liveChatErrorLayout;

  @NonNull
  public final ViewLiveChatSubscribeBinding liveChatSubscribeLayout;

  @NonNull
  public final ViewLiveExoplayerVideoBinding liveExoplayerFrameLayout;

  @NonNull
  public final ViewLiveInfoBarBinding liveInfoBarLayout;

  @NonNull
  public final LinearLayout liveNowplayingBufferingLayout;

  @NonNull
  public final ViewLiveChatEditBinding liveNowplayingChatEditTextLayout;

  /**
   * Declared as a plain View, so bind accepts any widget class under this ID without a narrowing
   * cast.
   */
  @NonNull
  public final View liveNowplayingHideKeyboardView;

  @NonNull
  public final ProgressBar liveNowplayingProgressBar;

  @NonNull
  public final RecyclerView liveNowplayingRecyclerView;

  @NonNull
  public final ImageView liveNowplayingReplay;

  @NonNull
  public final RelativeLayout liveNowplayingVideoLayout;

  @NonNull
  public final ViewLiveVrVideoBinding liveVrVideoLayout;

  @NonNull
  public final ViewLiveGradientMaskBinding viewLiveGradientMaskLayout;

  @NonNull
  public final ViewLiveVideoControlBinding viewLiveVideoControlLayout;

  @NonNull
  public final ViewLiveVrTutorialBinding viewLiveVrTutorialLayout;

  /**
   * The constructor is private, and bind passes all sixteen arguments in field order after each
   * has passed its null check.
   */
  private FragmentLiveNowplayingBinding(@NonNull FrameLayout rootView,
      @NonNull ViewLiveChatErrorBinding liveChatErrorLayout,
      @NonNull ViewLiveChatSubscribeBinding liveChatSubscribeLayout,
      @NonNull ViewLiveExoplayerVideoBinding liveExoplayerFrameLayout,
      @NonNull ViewLiveInfoBarBinding liveInfoBarLayout,
      @NonNull LinearLayout liveNowplayingBufferingLayout,
      @NonNull ViewLiveChatEditBinding liveNowplayingChatEditTextLayout,
      @NonNull View liveNowplayingHideKeyboardView,
      @NonNull ProgressBar liveNowplayingProgressBar,
      @NonNull RecyclerView liveNowplayingRecyclerView, @NonNull ImageView liveNowplayingReplay,
      @NonNull RelativeLayout liveNowplayingVideoLayout,
      @NonNull ViewLiveVrVideoBinding liveVrVideoLayout,
      @NonNull ViewLiveGradientMaskBinding viewLiveGradientMaskLayout,
      @NonNull ViewLiveVideoControlBinding viewLiveVideoControlLayout,
      @NonNull ViewLiveVrTutorialBinding viewLiveVrTutorialLayout) {
    this.rootView = rootView;
    this.liveChatErrorLayout = liveChatErrorLayout;
    this.liveChatSubscribeLayout = liveChatSubscribeLayout;
    this.liveExoplayerFrameLayout = liveExoplayerFrameLayout;
    this.liveInfoBarLayout = liveInfoBarLayout;
    this.liveNowplayingBufferingLayout = liveNowplayingBufferingLayout;
    this.liveNowplayingChatEditTextLayout = liveNowplayingChatEditTextLayout;
    this.liveNowplayingHideKeyboardView = liveNowplayingHideKeyboardView;
    this.liveNowplayingProgressBar = liveNowplayingProgressBar;
    this.liveNowplayingRecyclerView = liveNowplayingRecyclerView;
    this.liveNowplayingReplay = liveNowplayingReplay;
    this.liveNowplayingVideoLayout = liveNowplayingVideoLayout;
    this.liveVrVideoLayout = liveVrVideoLayout;
    this.viewLiveGradientMaskLayout = viewLiveGradientMaskLayout;
    this.viewLiveVideoControlLayout = viewLiveVideoControlLayout;
    this.viewLiveVrTutorialLayout = viewLiveVrTutorialLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNowplayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveNowplayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout itself; with true it would return
    // parent, and bind's cast would then target the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_nowplaying, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveNowplayingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.live_chat_error_layout;
      // The view is fetched as a plain View because only the nested binding needs its concrete
      // type.
      View live_chat_error_layout = ViewBindings.findChildViewById(rootView, id);
      if (live_chat_error_layout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing child inside the included chat
      // error view is reported by that binding's own exception, ahead of any later missing ID
      // here.
      ViewLiveChatErrorBinding viewLiveChatErrorBinding = ViewLiveChatErrorBinding.bind(live_chat_error_layout);

      id = R.id.live_chat_subscribe_layout;
      View live_chat_subscribe_layout = ViewBindings.findChildViewById(rootView, id);
      if (live_chat_subscribe_layout == null) {
        break missingId;
      }
      ViewLiveChatSubscribeBinding viewLiveChatSubscribeBinding = ViewLiveChatSubscribeBinding.bind(live_chat_subscribe_layout);

      id = R.id.live_exoplayer_frame_layout;
      View live_exoplayer_frame_layout = ViewBindings.findChildViewById(rootView, id);
      if (live_exoplayer_frame_layout == null) {
        break missingId;
      }
      ViewLiveExoplayerVideoBinding viewLiveExoplayerVideoBinding = ViewLiveExoplayerVideoBinding.bind(live_exoplayer_frame_layout);

      id = R.id.live_info_bar_layout;
      View live_info_bar_layout = ViewBindings.findChildViewById(rootView, id);
      if (live_info_bar_layout == null) {
        break missingId;
      }
      ViewLiveInfoBarBinding viewLiveInfoBarBinding = ViewLiveInfoBarBinding.bind(live_info_bar_layout);

      id = R.id.live_nowplaying_buffering_layout;
      // findChildViewById is generic, so this assignment fixes the type. A view of another class
      // under this ID fails with ClassCastException instead of the missing-ID exception.
      LinearLayout liveNowplayingBufferingLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingBufferingLayout == null) {
        break missingId;
      }

      id = R.id.live_nowplaying_chat_edit_text_layout;
      View live_nowplaying_chat_edit_text_layout = ViewBindings.findChildViewById(rootView, id);
      if (live_nowplaying_chat_edit_text_layout == null) {
        break missingId;
      }
      ViewLiveChatEditBinding viewLiveChatEditBinding = ViewLiveChatEditBinding.bind(live_nowplaying_chat_edit_text_layout);

      id = R.id.live_nowplaying_hide_keyboard_view;
      View liveNowplayingHideKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingHideKeyboardView == null) {
        break missingId;
      }

      id = R.id.live_nowplaying_progress_bar;
      ProgressBar liveNowplayingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingProgressBar == null) {
        break missingId;
      }

      id = R.id.live_nowplaying_recycler_view;
      RecyclerView liveNowplayingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingRecyclerView == null) {
        break missingId;
      }

      id = R.id.live_nowplaying_replay;
      ImageView liveNowplayingReplay = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingReplay == null) {
        break missingId;
      }

      id = R.id.live_nowplaying_video_layout;
      // The video container is resolved before the four remaining included layouts, so when
      // several are absent the one reported is the first in this order.
      RelativeLayout liveNowplayingVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingVideoLayout == null) {
        break missingId;
      }

      id = R.id.live_vr_video_layout;
      View live_vr_video_layout = ViewBindings.findChildViewById(rootView, id);
      if (live_vr_video_layout == null) {
        break missingId;
      }
      ViewLiveVrVideoBinding viewLiveVrVideoBinding = ViewLiveVrVideoBinding.bind(live_vr_video_layout);

      id = R.id.view_live_gradient_mask_layout;
      View view_live_gradient_mask_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_live_gradient_mask_layout == null) {
        break missingId;
      }
      ViewLiveGradientMaskBinding viewLiveGradientMaskBinding = ViewLiveGradientMaskBinding.bind(view_live_gradient_mask_layout);

      id = R.id.view_live_video_control_layout;
      View view_live_video_control_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_live_video_control_layout == null) {
        break missingId;
      }
      ViewLiveVideoControlBinding viewLiveVideoControlBinding = ViewLiveVideoControlBinding.bind(view_live_video_control_layout);

      id = R.id.view_live_vr_tutorial_layout;
      View view_live_vr_tutorial_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_live_vr_tutorial_layout == null) {
        break missingId;
      }
      ViewLiveVrTutorialBinding viewLiveVrTutorialBinding = ViewLiveVrTutorialBinding.bind(view_live_vr_tutorial_layout);

      // The FrameLayout cast runs only here, after all fifteen lookups succeed, so a root of the
      // wrong type shows up as ClassCastException only when every child exists.
      return new FragmentLiveNowplayingBinding((FrameLayout) rootView, viewLiveChatErrorBinding,
          viewLiveChatSubscribeBinding, viewLiveExoplayerVideoBinding, viewLiveInfoBarBinding,
          liveNowplayingBufferingLayout, viewLiveChatEditBinding, liveNowplayingHideKeyboardView,
          liveNowplayingProgressBar, liveNowplayingRecyclerView, liveNowplayingReplay,
          liveNowplayingVideoLayout, viewLiveVrVideoBinding, viewLiveGradientMaskBinding,
          viewLiveVideoControlBinding, viewLiveVrTutorialBinding);
    }
    // id keeps the last value assigned before the break; for example, a missing replay image
    // leaves R.id.live_nowplaying_replay, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
