/*
 * Connects a MediaControlBar to its views. The constructor looks up the layouts and the follow,
 * previous, next and play/pause buttons in the source view and stores them in the bar's fields. It
 * routes each button's clicks, through a debouncing listener, to the matching onClick method on
 * the bar. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once per binding, and afterwards the bar's view fields are null.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MediaControlBar_ViewBinding implements Unbinder {
  private MediaControlBar target;

  private View viewFollow;

  private View viewPrev;

  private View viewNext;

  private View viewPlayPause;

  @UiThread
  public MediaControlBar_ViewBinding(MediaControlBar target) {
    // With one argument the bar serves as its own view source, so every lookup searches the bar's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public MediaControlBar_ViewBinding(final MediaControlBar target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time rather than as a later null.
    target.layout = Utils.findRequiredViewAsType(source, R.id.media_control_layout, "field 'layout'", RelativeLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.media_control_bar_normal, "field 'normalLayout'", RelativeLayout.class);
    target.followLayout = Utils.findRequiredViewAsType(source, R.id.media_control_bar_follow, "field 'followLayout'", LinearLayout.class);
    // The description names both the field and the click method and is used in the error message
    // if the lookup fails.
    view = Utils.findRequiredView(source, R.id.media_control_follow, "field 'followButton' and method 'onClickFollow'");
    target.followButton = Utils.castView(view, R.id.media_control_follow, "field 'followButton'", Button.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.media_control_prev, "field 'prevButton' and method 'onClickPrev'");
    target.prevButton = Utils.castView(view, R.id.media_control_prev, "field 'prevButton'", ImageView.class);
    viewPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.media_control_next, "field 'nextButton' and method 'onClickNext'");
    target.nextButton = Utils.castView(view, R.id.media_control_next, "field 'nextButton'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.media_control_play_pause, "field 'playPauseButton' and method 'onClickPlayPause'");
    target.playPauseButton = Utils.castView(view, R.id.media_control_play_pause, "field 'playPauseButton'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayPause();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaControlBar target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.normalLayout = null;
    target.followLayout = null;
    target.followButton = null;
    target.prevButton = null;
    target.nextButton = null;
    target.playPauseButton = null;

    // Removing the listeners drops the anonymous classes that capture the bar, so the views no
    // longer reference it.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewPrev.setOnClickListener(null);
    viewPrev = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
  }
}
