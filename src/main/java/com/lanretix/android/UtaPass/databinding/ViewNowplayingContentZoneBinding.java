/*
 * Binds the now-playing content zone layout, whose root is a RelativeLayout holding track info,
 * album art, lyrics, playlist, video and timer views, to a holder with one typed field per view.
 * Three fields are holders of nested layouts rather than plain views: the selling ad layout, the
 * video control panel and the casting view. Each is produced by calling that nested class's own
 * bind on the located child. Inflation through either inflate method ends in bind, which walks the
 * ids in a fixed order and throws at the first one missing, so a returned holder has no null
 * field. nowplayingFrameLayout is never looked up; it is the root itself.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.nowplaying.IndicatorBar;
import com.lanretix.android.UtaPass.nowplaying.LyricsView;
import com.lanretix.android.UtaPass.nowplaying.NowPlayingPlaylistView;
import com.lanretix.android.UtaPass.nowplaying.SleepTimerView;
import com.lanretix.android.UtaPass.view.ScalableSurfaceView;
import com.lanretix.android.UtaPass.view.SkipSuggestionView;

public final class ViewNowplayingContentZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NowPlayingPlaylistView layoutNowPlayingPlaylist;

  @NonNull
  public final ImageView nowplayingAlbumCover;

  @NonNull
  public final ImageView nowplayingAlbumCoverBlur;

  @NonNull
  public final TextView nowplayingArtistTitle;

  @NonNull
  public final RelativeLayout nowplayingCompoundLyricLayout;

  /**
   * Refers to the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout nowplayingFrameLayout;

  @NonNull
  public final IndicatorBar nowplayingIndicator;

  @NonNull
  public final ImageView nowplayingLyricsButton;

  @NonNull
  public final LinearLayout nowplayingLyricsButtonLayout;

  @NonNull
  public final TextView nowplayingLyricsButtonText;

  @NonNull
  public final ImageView nowplayingLyricsMask;

  @NonNull
  public final LyricsView nowplayingLyricsView;

  /**
   * A holder for the nested selling ad layout, not a view; its child views are reached through
   * that holder's own fields.
   */
  @NonNull
  public final ViewSellingAdLayoutBinding nowplayingSellingAdLayout;

  @NonNull
  public final SkipSuggestionView nowplayingSkipSuggestionView;

  @NonNull
  public final SleepTimerView nowplayingSleepTimerView;

  @NonNull
  public final RelativeLayout nowplayingTrackInfoLayout;

  @NonNull
  public final TextView nowplayingTrackTitle;

  @NonNull
  public final SeekBar nowplayingVideoSeekBar;

  @NonNull
  public final ScalableSurfaceView nowplayingVideoView;

  @NonNull
  public final RelativeLayout nowplayingVideoViewLayout;

  /**
   * A holder for the nested video control panel, giving access to its control bar, loading
   * indicator and time labels.
   */
  @NonNull
  public final ViewNowplayingVideoControlPanelBinding videoControlPanelLayout;

  /**
   * A holder for the nested casting layout, built by that class's own bind.
   */
  @NonNull
  public final ViewCastingBinding viewCasting;

  /**
   * Private; only bind calls it, after every view has been found and every nested holder built, so
   * no field can end up null.
   */
  private ViewNowplayingContentZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull NowPlayingPlaylistView layoutNowPlayingPlaylist, @NonNull ImageView nowplayingAlbumCover,
      @NonNull ImageView nowplayingAlbumCoverBlur, @NonNull TextView nowplayingArtistTitle,
      @NonNull RelativeLayout nowplayingCompoundLyricLayout, @NonNull RelativeLayout nowplayingFrameLayout,
      @NonNull IndicatorBar nowplayingIndicator, @NonNull ImageView nowplayingLyricsButton,
      @NonNull LinearLayout nowplayingLyricsButtonLayout, @NonNull TextView nowplayingLyricsButtonText,
      @NonNull ImageView nowplayingLyricsMask, @NonNull LyricsView nowplayingLyricsView,
      @NonNull ViewSellingAdLayoutBinding nowplayingSellingAdLayout,
      @NonNull SkipSuggestionView nowplayingSkipSuggestionView,
      @NonNull SleepTimerView nowplayingSleepTimerView, @NonNull RelativeLayout nowplayingTrackInfoLayout,
      @NonNull TextView nowplayingTrackTitle, @NonNull SeekBar nowplayingVideoSeekBar,
      @NonNull ScalableSurfaceView nowplayingVideoView,
      @NonNull RelativeLayout nowplayingVideoViewLayout,
      @NonNull ViewNowplayingVideoControlPanelBinding videoControlPanelLayout,
      @NonNull ViewCastingBinding viewCasting) {
    this.rootView = rootView;
    this.layoutNowPlayingPlaylist = layoutNowPlayingPlaylist;
    this.nowplayingAlbumCover = nowplayingAlbumCover;
    this.nowplayingAlbumCoverBlur = nowplayingAlbumCoverBlur;
    this.nowplayingArtistTitle = nowplayingArtistTitle;
    this.nowplayingCompoundLyricLayout = nowplayingCompoundLyricLayout;
    this.nowplayingFrameLayout = nowplayingFrameLayout;
    this.nowplayingIndicator = nowplayingIndicator;
    this.nowplayingLyricsButton = nowplayingLyricsButton;
    this.nowplayingLyricsButtonLayout = nowplayingLyricsButtonLayout;
    this.nowplayingLyricsButtonText = nowplayingLyricsButtonText;
    this.nowplayingLyricsMask = nowplayingLyricsMask;
    this.nowplayingLyricsView = nowplayingLyricsView;
    this.nowplayingSellingAdLayout = nowplayingSellingAdLayout;
    this.nowplayingSkipSuggestionView = nowplayingSkipSuggestionView;
    this.nowplayingSleepTimerView = nowplayingSleepTimerView;
    this.nowplayingTrackInfoLayout = nowplayingTrackInfoLayout;
    this.nowplayingTrackTitle = nowplayingTrackTitle;
    this.nowplayingVideoSeekBar = nowplayingVideoSeekBar;
    this.nowplayingVideoView = nowplayingVideoView;
    this.nowplayingVideoViewLayout = nowplayingVideoViewLayout;
    this.videoControlPanelLayout = videoControlPanelLayout;
    this.viewCasting = viewCasting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowplayingContentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNowplayingContentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attaching, when requested, happens separately through addView, and bind then works
    // on the inflated root in both cases.
    View root = inflater.inflate(R.layout.view_nowplaying_content_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. Each nested holder is bound in place as soon as its child is
   * found, before the next outer lookup.
   */
  @NonNull
  public static ViewNowplayingContentZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_now_playing_playlist;
      NowPlayingPlaylistView layoutNowPlayingPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutNowPlayingPlaylist == null) {
        break missingId;
      }

      id = R.id.nowplaying_album_cover;
      ImageView nowplayingAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingAlbumCover == null) {
        break missingId;
      }

      id = R.id.nowplaying_album_cover_blur;
      ImageView nowplayingAlbumCoverBlur = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingAlbumCoverBlur == null) {
        break missingId;
      }

      id = R.id.nowplaying_artist_title;
      TextView nowplayingArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingArtistTitle == null) {
        break missingId;
      }

      id = R.id.nowplaying_compound_lyric_layout;
      RelativeLayout nowplayingCompoundLyricLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingCompoundLyricLayout == null) {
        break missingId;
      }

      // The root itself serves as the frame layout, so no id is recorded and no null check is
      // needed. A root that is not a RelativeLayout fails here with ClassCastException instead of
      // taking the missing-id path.
      RelativeLayout nowplayingFrameLayout = (RelativeLayout) rootView;

      id = R.id.nowplaying_indicator;
      IndicatorBar nowplayingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingIndicator == null) {
        break missingId;
      }

      id = R.id.nowplaying_lyrics_button;
      ImageView nowplayingLyricsButton = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingLyricsButton == null) {
        break missingId;
      }

      id = R.id.nowplaying_lyrics_button_layout;
      LinearLayout nowplayingLyricsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingLyricsButtonLayout == null) {
        break missingId;
      }

      id = R.id.nowplaying_lyrics_button_text;
      TextView nowplayingLyricsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingLyricsButtonText == null) {
        break missingId;
      }

      id = R.id.nowplaying_lyrics_mask;
      ImageView nowplayingLyricsMask = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingLyricsMask == null) {
        break missingId;
      }

      id = R.id.nowplaying_lyrics_view;
      LyricsView nowplayingLyricsView = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingLyricsView == null) {
        break missingId;
      }

      id = R.id.nowplaying_selling_ad_layout;
      // Located as a plain View because only the nested holder built from it is kept, not the view
      // itself.
      View nowplayingSellingAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingSellingAdLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. A view missing inside the ad
      // layout therefore throws from that bind, naming the nested id, and the outer views after
      // this point are never checked.
      ViewSellingAdLayoutBinding binding_nowplayingSellingAdLayout = ViewSellingAdLayoutBinding.bind(nowplayingSellingAdLayout);

      id = R.id.nowplaying_skip_suggestion_view;
      SkipSuggestionView nowplayingSkipSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingSkipSuggestionView == null) {
        break missingId;
      }

      id = R.id.nowplaying_sleep_timer_view;
      SleepTimerView nowplayingSleepTimerView = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingSleepTimerView == null) {
        break missingId;
      }

      id = R.id.nowplaying_track_info_layout;
      RelativeLayout nowplayingTrackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingTrackInfoLayout == null) {
        break missingId;
      }

      id = R.id.nowplaying_track_title;
      TextView nowplayingTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingTrackTitle == null) {
        break missingId;
      }

      id = R.id.nowplaying_video_seek_bar;
      SeekBar nowplayingVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.nowplaying_video_view;
      ScalableSurfaceView nowplayingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingVideoView == null) {
        break missingId;
      }

      id = R.id.nowplaying_video_view_layout;
      RelativeLayout nowplayingVideoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingVideoViewLayout == null) {
        break missingId;
      }

      id = R.id.video_control_panel_layout;
      // As with the ad layout, the child is located as a plain View and handed to a nested bind
      // rather than stored directly.
      View videoControlPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlPanelLayout == null) {
        break missingId;
      }
      // ViewNowplayingVideoControlPanelBinding.bind requires this child to be a ConstraintLayout
      // containing all four video controls, and throws otherwise before the casting view is
      // searched.
      ViewNowplayingVideoControlPanelBinding binding_videoControlPanelLayout = ViewNowplayingVideoControlPanelBinding.bind(videoControlPanelLayout);

      id = R.id.view_casting;
      View viewCasting = ViewBindings.findChildViewById(rootView, id);
      if (viewCasting == null) {
        break missingId;
      }
      // Last lookup; once the casting holder is built, every required view and nested holder is
      // present.
      ViewCastingBinding binding_viewCasting = ViewCastingBinding.bind(viewCasting);

      // The root is passed twice: once cast as rootView and once, already cast, as
      // nowplayingFrameLayout.
      return new ViewNowplayingContentZoneBinding((RelativeLayout) rootView,
          layoutNowPlayingPlaylist, nowplayingAlbumCover, nowplayingAlbumCoverBlur,
          nowplayingArtistTitle, nowplayingCompoundLyricLayout, nowplayingFrameLayout,
          nowplayingIndicator, nowplayingLyricsButton, nowplayingLyricsButtonLayout,
          nowplayingLyricsButtonText, nowplayingLyricsMask, nowplayingLyricsView,
          binding_nowplayingSellingAdLayout, nowplayingSkipSuggestionView, nowplayingSleepTimerView,
          nowplayingTrackInfoLayout, nowplayingTrackTitle, nowplayingVideoSeekBar,
          nowplayingVideoView, nowplayingVideoViewLayout, binding_videoControlPanelLayout,
          binding_viewCasting);
    }
    // Example: if nowplaying_lyrics_mask is absent, id was set to it just before the null check,
    // so the message names that resource. None of the views after it, from the lyrics view through
    // the casting view, are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
