/*
 * Binds the views of a DetailStreamAudioViewHolder from its item view and routes clicks on eight
 * views to the holder's handlers. Those views cover title, artist, cover, trial-listen progress,
 * download state icons, favorite controls and ranking. Two of the clickable views call
 * onClickGrayMask and two call onClickMyUtaPlay, so the holder handles each pair alike. Two colors
 * and four pixel sizes are also read from resources once, at bind time. Each clickable view is
 * kept in a private field so unbind can strip its listener, and unbind nulls the holder's view
 * fields but leaves the colors and sizes set.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.TrialListenPlayButton;

public class DetailStreamAudioViewHolder_ViewBinding implements Unbinder {
  private DetailStreamAudioViewHolder target;

  /**
   * These view fields exist so unbind can detach their listeners; streamMyUtaPlayView is the one
   * with no matching holder field.
   */
  private View trackRootLayoutView;

  private View grayOutInfoMaskView;

  private View itemUnauthorizedMaskView;

  private View likedLayoutView;

  private View likedButtonView;

  private View favoriteMyUtaPlayView;

  private View favoriteGrayOutInfoMaskView;

  private View streamMyUtaPlayView;

  /**
   * Runs on the UI thread with source as the item view. Any required id missing from source makes
   * this throw, while the two optional ids only leave their fields null.
   */
  @UiThread
  public DetailStreamAudioViewHolder_ViewBinding(final DetailStreamAudioViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The root layout doubles as the row's tap target, and castView throws unless it is a
    // ViewGroup.
    view = Utils.findRequiredView(source, R.id.itemDetailStreamAudioLayout, "field 'trackRootLayout' and method 'onClickLayout'");
    target.trackRootLayout = Utils.castView(view, R.id.itemDetailStreamAudioLayout, "field 'trackRootLayout'", ViewGroup.class);
    trackRootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioTitle, "field 'trackTitle'", TextView.class);
    target.trackArtist = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioArtist, "field 'trackArtist'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioImage, "field 'trackImage'", ImageView.class);
    // These three are typed as plain View, so the layout may use any view class for them.
    target.trialListenProgressView = Utils.findRequiredView(source, R.id.itemDetailProgressView, "field 'trialListenProgressView'");
    target.trialListenProgress = Utils.findRequiredViewAsType(source, R.id.itemDetailTrialProgress, "field 'trialListenProgress'", SeekBar.class);
    target.myUtaRegisterButton = Utils.findRequiredView(source, R.id.viewStreamTrackActionMyutaRegister, "field 'myUtaRegisterButton'");
    target.playButtonLayout = Utils.findRequiredView(source, R.id.viewStreamTrackActionMyutaPlayLayout, "field 'playButtonLayout'");
    // This gray-out mask and the favorite one bound further down both call onClickGrayMask, so the
    // holder cannot tell which was tapped.
    view = Utils.findRequiredView(source, R.id.itemTrackGrayOutInfoMask, "field 'grayOutInfoMask' and method 'onClickGrayMask'");
    target.grayOutInfoMask = view;
    grayOutInfoMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    target.moreImageLayout = Utils.findRequiredViewAsType(source, R.id.viewStreamTrackActionMoreLayout, "field 'moreImageLayout'", LinearLayout.class);
    target.downloadingProgress = Utils.findRequiredViewAsType(source, R.id.downloadingProgress, "field 'downloadingProgress'", ProgressBar.class);
    target.downloadedIconImage = Utils.findRequiredViewAsType(source, R.id.downloadedIcon, "field 'downloadedIconImage'", ImageView.class);
    target.waitDownloadIcon = Utils.findRequiredViewAsType(source, R.id.waitDownloadIcon, "field 'waitDownloadIcon'", ImageView.class);
    // The unauthorized mask has its own handler, separate from the gray-out masks.
    view = Utils.findRequiredView(source, R.id.itemUnauthorizedMask, "field 'itemUnauthorizedMask' and method 'onClickUnauthorizedMask'");
    target.itemUnauthorizedMask = view;
    itemUnauthorizedMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnauthorizedMask();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFavoriteStreamTrackActionLikedLayout, "field 'viewFavoriteStreamTrackActionLikedLayout' and method 'onClickLike'");
    target.viewFavoriteStreamTrackActionLikedLayout = view;
    likedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    // The liked button calls onClickDislikeFavoriteStreamSong while the liked layout calls
    // onClickLike; each has its own listener.
    view = Utils.findRequiredView(source, R.id.viewFavoriteStreamTrackActionLikedButton, "field 'viewFavoriteStreamTrackActionLikedButton' and method 'onClickDislikeFavoriteStreamSong'");
    target.viewFavoriteStreamTrackActionLikedButton = Utils.castView(view, R.id.viewFavoriteStreamTrackActionLikedButton, "field 'viewFavoriteStreamTrackActionLikedButton'", ImageView.class);
    likedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDislikeFavoriteStreamSong();
      }
    });
    target.viewFavoriteStreamTrackActionMyUtaButton = Utils.findRequiredViewAsType(source, R.id.viewFavoriteStreamTrackActionMyUtaButton, "field 'viewFavoriteStreamTrackActionMyUtaButton'", ImageView.class);
    // This favorite play view and streamMyUtaPlayView, bound at the end, share onClickMyUtaPlay.
    view = Utils.findRequiredView(source, R.id.viewFavoriteStreamTrackActionMyUtaPlay, "field 'viewFavoriteStreamTrackActionMyUtaPlay' and method 'onClickMyUtaPlay'");
    target.viewFavoriteStreamTrackActionMyUtaPlay = Utils.castView(view, R.id.viewFavoriteStreamTrackActionMyUtaPlay, "field 'viewFavoriteStreamTrackActionMyUtaPlay'", ImageView.class);
    favoriteMyUtaPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyUtaPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewFavoriteStreamTrackActionGrayOutInfoMask, "field 'viewFavoriteStreamTrackActionGrayOutInfoMask' and method 'onClickGrayMask'");
    target.viewFavoriteStreamTrackActionGrayOutInfoMask = view;
    favoriteGrayOutInfoMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrayMask();
      }
    });
    target.songRankingLayout = Utils.findRequiredView(source, R.id.itemDetailStreamAudioRankingLayout, "field 'songRankingLayout'");
    target.songRankingText = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioRankingOrder, "field 'songRankingText'", TextView.class);
    target.songRankingIcon = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioRankingIcon, "field 'songRankingIcon'", ImageView.class);
    target.itemDetailStreamAudioDivider = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioDivider, "field 'itemDetailStreamAudioDivider'", ImageView.class);
    target.itemDetailStreamAudioSubtitleDownloadLayout = Utils.findRequiredViewAsType(source, R.id.itemDetailStreamAudioSubtitleDownloadLayout, "field 'itemDetailStreamAudioSubtitleDownloadLayout'", FrameLayout.class);
    // findOptionalViewAsType returns null when the id is absent, so the cover layout and trial
    // play button may be null and holder code must check before use. Only these two ids are
    // optional.
    target.itemDetailStreamAudioCoverLayout = Utils.findOptionalViewAsType(source, R.id.itemDetailStreamAudioCoverLayout, "field 'itemDetailStreamAudioCoverLayout'", RelativeLayout.class);
    target.songTrialPlayButton = Utils.findOptionalViewAsType(source, R.id.song_trial_play_button, "field 'songTrialPlayButton'", TrialListenPlayButton.class);
    // Bound only for its click; the holder keeps no field for this view, so streamMyUtaPlayView is
    // the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.viewStreamTrackActionMyUtaPlay, "method 'onClickMyUtaPlay'");
    streamMyUtaPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyUtaPlay();
      }
    });

    // Colors and sizes are resolved through the item view's context, so they follow its theme and
    // configuration at bind time and are not refreshed if that changes later.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int, not a resource id, so the holder can
    // apply these directly as text colors.
    target.textPlayingColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.textDefaultColor = ContextCompat.getColor(context, R.color.tundora);
    // getDimensionPixelSize converts each dimension to whole pixels for the current density,
    // rounding, and never yields zero for a non-zero size.
    target.experimentB_imageWidth = res.getDimensionPixelSize(R.dimen.image_width_experiment_B);
    target.imageHeight_sidebar_item_audio = res.getDimensionPixelSize(R.dimen.image_height_side_bar_item_audio);
    target.experimentA_imageWidth = res.getDimensionPixelSize(R.dimen.image_width_experiment_A);
    target.imageHeight_item_audio = res.getDimensionPixelSize(R.dimen.image_height_detail_item_audio);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailStreamAudioViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Colors and pixel sizes are ints and keep their values; only view references are cleared.
    target.trackRootLayout = null;
    target.trackTitle = null;
    target.trackArtist = null;
    target.trackImage = null;
    target.trialListenProgressView = null;
    target.trialListenProgress = null;
    target.myUtaRegisterButton = null;
    target.playButtonLayout = null;
    target.grayOutInfoMask = null;
    target.moreImageLayout = null;
    target.downloadingProgress = null;
    target.downloadedIconImage = null;
    target.waitDownloadIcon = null;
    target.itemUnauthorizedMask = null;
    target.viewFavoriteStreamTrackActionLikedLayout = null;
    target.viewFavoriteStreamTrackActionLikedButton = null;
    target.viewFavoriteStreamTrackActionMyUtaButton = null;
    target.viewFavoriteStreamTrackActionMyUtaPlay = null;
    target.viewFavoriteStreamTrackActionGrayOutInfoMask = null;
    target.songRankingLayout = null;
    target.songRankingText = null;
    target.songRankingIcon = null;
    target.itemDetailStreamAudioDivider = null;
    target.itemDetailStreamAudioSubtitleDownloadLayout = null;
    // Nulling an optional field that was already null has no effect.
    target.itemDetailStreamAudioCoverLayout = null;
    target.songTrialPlayButton = null;

    // Each anonymous listener captures target, so removing them stops the views from holding the
    // holder or calling it after unbind. All of these views were found as required, so none of
    // these references is null here.
    trackRootLayoutView.setOnClickListener(null);
    trackRootLayoutView = null;
    grayOutInfoMaskView.setOnClickListener(null);
    grayOutInfoMaskView = null;
    itemUnauthorizedMaskView.setOnClickListener(null);
    itemUnauthorizedMaskView = null;
    likedLayoutView.setOnClickListener(null);
    likedLayoutView = null;
    likedButtonView.setOnClickListener(null);
    likedButtonView = null;
    favoriteMyUtaPlayView.setOnClickListener(null);
    favoriteMyUtaPlayView = null;
    favoriteGrayOutInfoMaskView.setOnClickListener(null);
    favoriteGrayOutInfoMaskView = null;
    streamMyUtaPlayView.setOnClickListener(null);
    streamMyUtaPlayView = null;
  }
}
