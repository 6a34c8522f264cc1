/*
 * Binds IndicatorBar's child views by id from a source view and routes clicks on six of them to
 * the bar's onClick handlers through debouncing listeners. Lookups must run after the bar's
 * children exist, or the first missing id throws IllegalStateException. Each clickable view is
 * kept in its own field so unbind can detach its listener. unbind nulls the bar's fields, clears
 * those six listeners, and throws if it has already run.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class IndicatorBar_ViewBinding implements Unbinder {
  private IndicatorBar target;

  private View playPauseClickView;

  private View playNextClickView;

  private View playlistTitleClickView;

  private View detailClickView;

  private View likeClickView;

  /**
   * The arrow layout is bound only for its click and has no field on the bar, so this reference is
   * the sole way unbind can reach it.
   */
  private View arrowClickView;

  /**
   * Used when the bar's own view tree holds every id, so the bar is both the target and the search
   * root.
   */
  @UiThread
  public IndicatorBar_ViewBinding(IndicatorBar target) {
    this(target, target);
  }

  /**
   * Fields are assigned one by one, so if a lookup throws, the fields set before it stay assigned.
   * Each clickable view is stored before its listener is attached.
   */
  @UiThread
  public IndicatorBar_ViewBinding(final IndicatorBar target, View source) {
    this.target = target;

    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.indicator_collapse_layout, "field 'collapseLayout'", RelativeLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.indicator_expand_layout, "field 'expandLayout'", RelativeLayout.class);
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.indicator_album_cover, "field 'albumCover'", ImageView.class);
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.indicator_track_title, "field 'trackTitle'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.indicator_artist_title, "field 'artistName'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.indicator_seek_bar, "field 'seekBar'", SeekBar.class);
    View view;
    // The description names both the field and the handler, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.indicator_play_pause, "field 'playPauseButton' and method 'onClickPlayPause'");
    target.playPauseButton = Utils.castView(view, R.id.indicator_play_pause, "field 'playPauseButton'", ImageView.class);
    playPauseClickView = view;
    // Debouncing drops a repeat tap that arrives before the listener is re-enabled, so a fast
    // double tap reaches onClickPlayPause once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_play_next, "field 'playNextButton' and method 'onClickPlayNext'");
    target.playNextButton = Utils.castView(view, R.id.indicator_play_next, "field 'playNextButton'", ImageView.class);
    playNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_expand_playlist_title_layout, "field 'playlistTitleLayout' and method 'onClickTitle'");
    target.playlistTitleLayout = Utils.castView(view, R.id.indicator_expand_playlist_title_layout, "field 'playlistTitleLayout'", LinearLayout.class);
    playlistTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.indicator_expand_playlist_title, "field 'playlistTitle'", TextView.class);
    target.playlistSubTitle = Utils.findRequiredViewAsType(source, R.id.indicator_expand_playlist_subtitle, "field 'playlistSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.indicator_expand_detail_layout, "field 'detailLayout' and method 'onClickDetail'");
    target.detailLayout = Utils.castView(view, R.id.indicator_expand_detail_layout, "field 'detailLayout'", LinearLayout.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail();
      }
    });
    target.albumCoverLoadingLayout = Utils.findRequiredViewAsType(source, R.id.indicator_album_cover_loading, "field 'albumCoverLoadingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.indicator_like_icon, "field 'likeButton' and method 'onClickFavorite'");
    target.likeButton = Utils.castView(view, R.id.indicator_like_icon, "field 'likeButton'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorite();
      }
    });
    // Only the handler is named because this view is not stored on the bar.
    view = Utils.findRequiredView(source, R.id.indicator_expand_arrow_layout, "method 'onClickArrow'");
    arrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorBar target = this.target;
    // A second unbind lands here, since the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the bar stops holding its child views after
    // unbind.
    target.collapseLayout = null;
    target.expandLayout = null;
    target.albumCover = null;
    target.trackTitle = null;
    target.artistName = null;
    target.seekBar = null;
    target.playPauseButton = null;
    target.playNextButton = null;
    target.playlistTitleLayout = null;
    target.playlistTitle = null;
    target.playlistSubTitle = null;
    target.detailLayout = null;
    target.albumCoverLoadingLayout = null;
    target.likeButton = null;

    // Each listener captured the final target, so a listener left in place keeps the bar
    // referenced from that view. All six stored click views are cleared.
    playPauseClickView.setOnClickListener(null);
    playPauseClickView = null;
    playNextClickView.setOnClickListener(null);
    playNextClickView = null;
    playlistTitleClickView.setOnClickListener(null);
    playlistTitleClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    arrowClickView.setOnClickListener(null);
    arrowClickView = null;
  }
}
