/*
 * Connects a live now-playing fragment to its inflated layout. The constructor looks up each view
 * by resource id, assigns it to a fragment field, and attaches debounced click listeners that
 * forward taps to the fragment's onClick methods. Every view that gets a listener is also kept in
 * this object's own fields so that unbind can detach it later. unbind must follow the constructor
 * and may run only once: it nulls the fragment's view fields, then removes each listener and drops
 * the held views. A missing id or a view of an unexpected type makes the constructor throw before
 * binding finishes.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveNowplayingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also records whether the binding is still
   * live.
   */
  private LiveNowplayingFragment target;

  /**
   * These fields exist only so unbind can reach each clickable view and clear its listener. Some
   * of them, such as moreView and retryView, are held nowhere else, because the fragment has no
   * matching field.
   */
  private View replayView;
  private View videoLayoutView;
  private View fullScreenView;
  private View hideKeyboardView;
  private View sendView;
  private View vrView;
  private View angleView;
  private View chatView;
  private View vrTutorialPlayView;
  private View backArrowView;
  private View vrTutorialBackView;
  private View moreView;
  private View infoBarIconView;
  private View retryView;
  private View subscribeButtonView;

  @UiThread
  public LiveNowplayingFragment_ViewBinding(LiveNowplayingFragment target, View source) {
    this.target = target;

    // Reused for every click-bound lookup. The description strings passed along name both the
    // field and the method, so a failed lookup reports which binding needed the view.
    View view;
    // Both stubs are only fetched here; inflating them is left to the fragment, and after
    // inflation these fields still point at the stub objects.
    target.viewStubExoPlayerView = Utils.findRequiredViewAsType(source, R.id.viewstub_simple_exoplayer_view, "field 'viewStubExoPlayerView'", ViewStub.class);
    target.viewStubVrVideoView = Utils.findRequiredViewAsType(source, R.id.viewstub_vrvideo_view, "field 'viewStubVrVideoView'", ViewStub.class);
    target.videoControlViewLayout = Utils.findRequiredViewAsType(source, R.id.view_live_video_control_layout, "field 'videoControlViewLayout'", RelativeLayout.class);
    target.liveInfoBar = Utils.findRequiredViewAsType(source, R.id.live_info_bar_layout, "field 'liveInfoBar'", LinearLayout.class);
    // Clickable views take two steps, findRequiredView and then castView, because the uncast View
    // is needed for replayView and the listener. A single findRequiredViewAsType call would not
    // provide it.
    view = Utils.findRequiredView(source, R.id.live_nowplaying_replay, "field 'replayButton' and method 'onClickReplay'");
    target.replayButton = Utils.castView(view, R.id.live_nowplaying_replay, "field 'replayButton'", ImageView.class);
    replayView = view;
    // The anonymous listener captures the constructor parameter target, not this.target. It keeps
    // calling the fragment even after unbind nulls the field, which is why unbind must also remove
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReplay();
      }
    });
    // The whole video area is clickable, so a tap anywhere on it that no child consumes goes to
    // onClickLiveControlLayout.
    view = Utils.findRequiredView(source, R.id.live_nowplaying_video_layout, "field 'videoLayout' and method 'onClickLiveControlLayout'");
    target.videoLayout = Utils.castView(view, R.id.live_nowplaying_video_layout, "field 'videoLayout'", RelativeLayout.class);
    videoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLiveControlLayout();
      }
    });
    // The same lookup, cast, store and listen sequence repeats for fullscreen, send, VR, angle,
    // chat, tutorial play and back arrow. Each keeps its View in a binding field for unbind.
    view = Utils.findRequiredView(source, R.id.view_live_video_control_fullscreen, "field 'fullScreenButton' and method 'onClickSwitchFullScreen'");
    target.fullScreenButton = Utils.castView(view, R.id.view_live_video_control_fullscreen, "field 'fullScreenButton'", ImageView.class);
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSwitchFullScreen();
      }
    });
    // Views without click handlers take a single findRequiredViewAsType call and need no binding
    // field, since unbind only has to null the fragment's reference.
    target.portraitProgramTitle = Utils.findRequiredViewAsType(source, R.id.live_info_bar_title, "field 'portraitProgramTitle'", TextView.class);
    target.bufferingLayout = Utils.findRequiredViewAsType(source, R.id.live_nowplaying_buffering_layout, "field 'bufferingLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.live_nowplaying_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.live_nowplaying_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Declared as a plain View, so no cast is needed and the found view is stored directly. The
    // fragment field and this object's field share the name hideKeyboardView but are separate
    // references.
    view = Utils.findRequiredView(source, R.id.live_nowplaying_hide_keyboard_view, "field 'hideKeyboardView' and method 'onClickHideKeyboardView'");
    target.hideKeyboardView = view;
    hideKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHideKeyboardView();
      }
    });
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.live_nowplaying_chat_edit_text_layout, "field 'editTextLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.live_nowplaying_chat_edit, "field 'editText'", EditText.class);
    // A TextView serves as the send control; the cast only checks its type, and the tap behaviour
    // comes from the listener below.
    view = Utils.findRequiredView(source, R.id.live_nowplaying_chat_send, "field 'sendText' and method 'onClickSendMessage'");
    target.sendText = Utils.castView(view, R.id.live_nowplaying_chat_send, "field 'sendText'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_video_control_vr, "field 'vrIcon' and method 'onClickVrIcon'");
    target.vrIcon = Utils.castView(view, R.id.view_live_video_control_vr, "field 'vrIcon'", ImageView.class);
    vrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVrIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_video_control_angle, "field 'angleIcon' and method 'onClickMultiAngle'");
    target.angleIcon = Utils.castView(view, R.id.view_live_video_control_angle, "field 'angleIcon'", ImageView.class);
    angleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMultiAngle();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_video_control_chat, "field 'chatIcon' and method 'onClickChat'");
    target.chatIcon = Utils.castView(view, R.id.view_live_video_control_chat, "field 'chatIcon'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChat();
      }
    });
    // The VR tutorial views come in two groups: these four are only fetched, while play and back
    // also get click handlers further down.
    target.vrTutorialLayout = Utils.findRequiredViewAsType(source, R.id.view_live_vr_tutorial_layout, "field 'vrTutorialLayout'", LinearLayout.class);
    target.vrTutorialImage = Utils.findRequiredViewAsType(source, R.id.view_live_vr_tutorial_image, "field 'vrTutorialImage'", ImageView.class);
    target.vrTutorialContentLayout = Utils.findRequiredViewAsType(source, R.id.view_live_vr_tutorial_content_layout, "field 'vrTutorialContentLayout'", LinearLayout.class);
    target.vrTutorialContentTitle = Utils.findRequiredViewAsType(source, R.id.view_live_vr_tutorial_content_title, "field 'vrTutorialContentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_live_vr_tutorial_play, "field 'vrTutorialPlay' and method 'onClickPlayVr'");
    target.vrTutorialPlay = Utils.castView(view, R.id.view_live_vr_tutorial_play, "field 'vrTutorialPlay'", TextView.class);
    vrTutorialPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayVr();
      }
    });
    target.landscapeProgramTitle = Utils.findRequiredViewAsType(source, R.id.view_live_video_control_title, "field 'landscapeProgramTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_live_video_control_arrow, "field 'backArrowIcon' and method 'onClickArrow'");
    target.backArrowIcon = Utils.castView(view, R.id.view_live_video_control_arrow, "field 'backArrowIcon'", ImageView.class);
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrow();
      }
    });
    // The subscribe area has a landscape and a portrait variant. Both are required by id, so the
    // layout in use must contain every one of them, whatever the orientation.
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_subscribe_layout, "field 'subscribeLayout'", RelativeLayout.class);
    target.portraitSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_subscribe_layout_portrait, "field 'portraitSubscribeLayout'", ScrollView.class);
    target.landscapeSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_subscribe_layout_landscape, "field 'landscapeSubscribeLayout'", LinearLayout.class);
    target.chatErrorLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_error_layout, "field 'chatErrorLayout'", RelativeLayout.class);
    target.chatErrorTextLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_error_text_layout, "field 'chatErrorTextLayout'", LinearLayout.class);
    target.gradientMaskLayout = Utils.findRequiredViewAsType(source, R.id.view_live_gradient_mask_layout, "field 'gradientMaskLayout'", RelativeLayout.class);
    target.topGradientMask = Utils.findRequiredViewAsType(source, R.id.view_live_gradient_top, "field 'topGradientMask'", ImageView.class);
    target.bottomGradientMask = Utils.findRequiredViewAsType(source, R.id.view_live_gradient_bottom, "field 'bottomGradientMask'", ImageView.class);
    // This view is bound only for its click, so the description names just the method. The
    // fragment keeps no reference, and vrTutorialBackView is the only handle unbind has to it.
    view = Utils.findRequiredView(source, R.id.view_live_vr_tutorial_back, "method 'onClickVrTransitionBack'");
    vrTutorialBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVrTransitionBack();
      }
    });
    // The overflow control is handled the same way, click only, with moreView as its sole
    // reference.
    view = Utils.findRequiredView(source, R.id.view_live_video_control_more, "method 'onClickOverFlow'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOverFlow();
      }
    });
    // The info bar icon opens detail through onClickDetail; it is held only in infoBarIconView.
    view = Utils.findRequiredView(source, R.id.live_info_bar_icon, "method 'onClickDetail'");
    infoBarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDetail();
      }
    });
    // Retry inside the chat error layout calls onClickRetryFollow, and retryView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.live_chat_error_try, "method 'onClickRetryFollow'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetryFollow();
      }
    });
    // Last binding; if any earlier lookup threw, this listener and those after the failure are
    // never attached.
    view = Utils.findRequiredView(source, R.id.live_chat_subscribe_button, "method 'onClickSubscribe'");
    subscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubscribe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNowplayingFragment target = this.target;
    // The check runs before any field is touched, so a repeated call throws without changing any
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, in the order they were bound, so the fragment no longer
    // holds views from this layout.
    target.viewStubExoPlayerView = null;
    target.viewStubVrVideoView = null;
    target.videoControlViewLayout = null;
    target.liveInfoBar = null;
    target.replayButton = null;
    target.videoLayout = null;
    target.fullScreenButton = null;
    target.portraitProgramTitle = null;
    target.bufferingLayout = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.hideKeyboardView = null;
    target.editTextLayout = null;
    target.editText = null;
    target.sendText = null;
    target.vrIcon = null;
    target.angleIcon = null;
    target.chatIcon = null;
    target.vrTutorialLayout = null;
    target.vrTutorialImage = null;
    target.vrTutorialContentLayout = null;
    target.vrTutorialContentTitle = null;
    target.vrTutorialPlay = null;
    target.landscapeProgramTitle = null;
    target.backArrowIcon = null;
    target.subscribeLayout = null;
    target.portraitSubscribeLayout = null;
    target.landscapeSubscribeLayout = null;
    target.chatErrorLayout = null;
    target.chatErrorTextLayout = null;
    target.gradientMaskLayout = null;
    target.topGradientMask = null;
    target.bottomGradientMask = null;

    // Each clickable view loses its listener before its reference is dropped. This ends the link
    // from the view to the fragment that the captured target in every listener created. Skipping
    // one of these lines would leave that view still calling into the fragment.
    replayView.setOnClickListener(null);
    replayView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    hideKeyboardView.setOnClickListener(null);
    hideKeyboardView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    vrView.setOnClickListener(null);
    vrView = null;
    angleView.setOnClickListener(null);
    angleView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    vrTutorialPlayView.setOnClickListener(null);
    vrTutorialPlayView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    // These views have no fragment field, so this is the only cleanup they get.
    vrTutorialBackView.setOnClickListener(null);
    vrTutorialBackView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    infoBarIconView.setOnClickListener(null);
    infoBarIconView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    // After this line every field in this object is null; the object cannot be bound again, and
    // another unbind call throws.
    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;
  }
}
