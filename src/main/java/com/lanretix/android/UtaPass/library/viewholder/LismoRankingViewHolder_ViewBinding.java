/*
 * Connects LismoRankingViewHolder's six view fields and its two click handlers to the row layout,
 * and detaches them on unbind. The title and artist views are both fields and click targets, and
 * the detail layout also calls onClickDetail, so three views lead to one handler while the cover
 * layout leads to onClickCover.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LismoRankingViewHolder_ViewBinding implements Unbinder {
  private LismoRankingViewHolder target;

  /**
   * These four references exist only so unbind can clear the listeners set on those views.
   */
  private View songNameClickView;

  private View artistNameClickView;

  private View detailLayoutView;

  private View coverLayoutView;

  @UiThread
  public LismoRankingViewHolder_ViewBinding(final LismoRankingViewHolder target, View source) {
    this.target = target;

    View view;
    target.rankText = Utils.findRequiredViewAsType(source, R.id.item_lismo_ranking_rank, "field 'rankText'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.item_lismo_ranking_cover, "field 'cover'", ImageView.class);
    // One lookup serves both the field and the listener: findRequiredView gets the view, castView
    // checks that it is a TextView, and the same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.item_lismo_ranking_track_name, "field 'songName' and method 'onClickDetail'");
    target.songName = Utils.castView(view, R.id.item_lismo_ranking_track_name, "field 'songName'", TextView.class);
    songNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDetail();
      }
    });
    // Same pattern as the title, also routed to onClickDetail.
    view = Utils.findRequiredView(source, R.id.item_lismo_ranking_artist_name, "field 'artistName' and method 'onClickDetail'");
    target.artistName = Utils.castView(view, R.id.item_lismo_ranking_artist_name, "field 'artistName'", TextView.class);
    artistNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDetail();
      }
    });
    target.trialListenButton = Utils.findRequiredViewAsType(source, R.id.item_lismo_ranking_trial_listen, "field 'trialListenButton'", ImageView.class);
    target.trialListenSeekBar = Utils.findRequiredViewAsType(source, R.id.item_lismo_ranking_trial_progress, "field 'trialListenSeekBar'", SeekBar.class);
    // The detail layout is only a click target, not a field, so it is found without a type check.
    view = Utils.findRequiredView(source, R.id.item_lismo_ranking_detail_layout, "method 'onClickDetail'");
    detailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDetail();
      }
    });
    // The cover layout is the only view wired to onClickCover.
    view = Utils.findRequiredView(source, R.id.item_lismo_ranking_cover_layout, "method 'onClickCover'");
    coverLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCover();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LismoRankingViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankText = null;
    target.cover = null;
    target.songName = null;
    target.artistName = null;
    target.trialListenButton = null;
    target.trialListenSeekBar = null;

    // Each of the four listeners is removed before its reference is dropped, so the views stop
    // routing clicks to the unbound holder.
    songNameClickView.setOnClickListener(null);
    songNameClickView = null;
    artistNameClickView.setOnClickListener(null);
    artistNameClickView = null;
    detailLayoutView.setOnClickListener(null);
    detailLayoutView = null;
    coverLayoutView.setOnClickListener(null);
    coverLayoutView = null;
  }
}
