/*
 * Binds NowplayingFragment's many view fields by id from a source view. It routes clicks on the
 * video surface, the indicator bar, and the lyrics and radio-song button layouts to the fragment's
 * matching handlers. The root must contain every listed id with the expected type, because each
 * lookup is required and throws otherwise. The four click sources are stored separately so unbind
 * can detach their listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.ScalableSurfaceView;
import com.lanretix.android.UtaPass.view.SkipSuggestionView;

public class NowplayingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as an already-cleared
   * binding and refuses a second call.
   */
  private NowplayingFragment target;

  /**
   * These four views are the only ones given click listeners. Each is kept here because unbind
   * clears the fragment fields that also point at them first.
   */
  private View videoViewClickView;

  private View indicatorClickView;

  private View lyricsButtonLayoutClickView;

  private View radioSongButtonLayoutClickView;

  /**
   * Only this two-argument constructor exists, so the caller must pass the inflated root view
   * explicitly.
   */
  @UiThread
  public NowplayingFragment_ViewBinding(final NowplayingFragment target, View source) {
    this.target = target;

    // contentLayout is looked up first, so a root that is not this layout fails here.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.nowplaying_content_layout, "field 'contentLayout'", ConstraintLayout.class);
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.nowplaying_album_cover, "field 'albumCover'", ImageView.class);
    target.albumCoverBlur = Utils.findRequiredViewAsType(source, R.id.nowplaying_album_cover_blur, "field 'albumCoverBlur'", ImageView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.nowplaying_video_view_layout, "field 'videoLayout'", RelativeLayout.class);
    View view;
    // Fetched untyped first so the same instance can be cast for the videoView field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.nowplaying_video_view, "field 'videoView' and method 'onClickVideoView'");
    target.videoView = Utils.castView(view, R.id.nowplaying_video_view, "field 'videoView'", ScalableSurfaceView.class);
    videoViewClickView = view;
    // Debounced so a rapid second tap is dropped. The listener holds the final target, keeping the
    // fragment reachable from this view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoView();
      }
    });
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.nowplaying_track_title, "field 'trackTitle'", TextView.class);
    target.artistTitle = Utils.findRequiredViewAsType(source, R.id.nowplaying_artist_title, "field 'artistTitle'", TextView.class);
    target.audioPlayTime = Utils.findRequiredViewAsType(source, R.id.nowplaying_audio_play_time, "field 'audioPlayTime'", TextView.class);
    target.audioTotalTime = Utils.findRequiredViewAsType(source, R.id.nowplaying_audio_total_time, "field 'audioTotalTime'", TextView.class);
    target.videoPlayTime = Utils.findRequiredViewAsType(source, R.id.nowplaying_video_play_time, "field 'videoPlayTime'", TextView.class);
    target.videoTotalTime = Utils.findRequiredViewAsType(source, R.id.nowplaying_video_total_time, "field 'videoTotalTime'", TextView.class);
    target.trackInfoLayout = Utils.findRequiredViewAsType(source, R.id.nowplaying_track_info_layout, "field 'trackInfoLayout'", RelativeLayout.class);
    target.audioMediaSeekBar = Utils.findRequiredViewAsType(source, R.id.nowplaying_audio_seek_bar, "field 'audioMediaSeekBar'", SeekBar.class);
    target.videoMediaSeekBar = Utils.findRequiredViewAsType(source, R.id.nowplaying_video_seek_bar, "field 'videoMediaSeekBar'", SeekBar.class);
    // Only a click on the whole bar is wired here. The bar's inner buttons are handled by
    // IndicatorBar_ViewBinding when that binding runs.
    view = Utils.findRequiredView(source, R.id.nowplaying_indicator, "field 'indicatorBar' and method 'onClickIndicatorBar'");
    target.indicatorBar = Utils.castView(view, R.id.nowplaying_indicator, "field 'indicatorBar'", IndicatorBar.class);
    indicatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIndicatorBar();
      }
    });
    target.lyricsView = Utils.findRequiredViewAsType(source, R.id.nowplaying_lyrics_view, "field 'lyricsView'", LyricsView.class);
    target.lyricsText = Utils.findRequiredViewAsType(source, R.id.nowplaying_lyrics_button_text, "field 'lyricsText'", TextView.class);
    target.lyricsButton = Utils.findRequiredViewAsType(source, R.id.nowplaying_lyrics_button, "field 'lyricsButton'", ImageView.class);
    // The click goes to the enclosing layout, not to lyricsButton or lyricsText, which are bound
    // only as plain fields.
    view = Utils.findRequiredView(source, R.id.nowplaying_lyrics_button_layout, "field 'lyricsButtonLayout' and method 'onClickLyricsButton'");
    target.lyricsButtonLayout = Utils.castView(view, R.id.nowplaying_lyrics_button_layout, "field 'lyricsButtonLayout'", ViewGroup.class);
    lyricsButtonLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLyricsButton();
      }
    });
    target.radioSongText = Utils.findRequiredViewAsType(source, R.id.nowplaying_radio_song_button_text, "field 'radioSongText'", TextView.class);
    target.radioSongButton = Utils.findRequiredViewAsType(source, R.id.nowplaying_radio_song_button, "field 'radioSongButton'", ImageView.class);
    // Same pattern as the lyrics button: the layout takes the click, and its icon and text are
    // separate plain fields.
    view = Utils.findRequiredView(source, R.id.nowplaying_radio_song_button_layout, "field 'radioSongButtonLayout' and method 'onClickRadioSongButton'");
    target.radioSongButtonLayout = Utils.castView(view, R.id.nowplaying_radio_song_button_layout, "field 'radioSongButtonLayout'", ViewGroup.class);
    radioSongButtonLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRadioSongButton();
      }
    });
    target.radioAvatarLayout = Utils.findRequiredViewAsType(source, R.id.nowplaying_radio_avatar_layout, "field 'radioAvatarLayout'", RelativeLayout.class);
    target.radioAvatar = Utils.findRequiredViewAsType(source, R.id.nowplaying_radio_avatar, "field 'radioAvatar'", ImageView.class);
    target.lyricsMask = Utils.findRequiredViewAsType(source, R.id.nowplaying_lyrics_mask, "field 'lyricsMask'", ImageView.class);
    target.mediaBarLayout = Utils.findRequiredViewAsType(source, R.id.nowplaying_media_bar_layout, "field 'mediaBarLayout'", RelativeLayout.class);
    // Audio and video each have their own control bar, seek bar and time labels, and both sets are
    // bound together, so the layout must contain both.
    target.audioControlBar = Utils.findRequiredViewAsType(source, R.id.nowplaying_audio_control_bar, "field 'audioControlBar'", MediaControlBar.class);
    target.videoControlBar = Utils.findRequiredViewAsType(source, R.id.nowplaying_video_control_bar, "field 'videoControlBar'", MediaControlBar.class);
    target.mediaActionBar = Utils.findRequiredViewAsType(source, R.id.nowplaying_media_action_bar, "field 'mediaActionBar'", MediaActionBar.class);
    target.skipSuggestionView = Utils.findRequiredViewAsType(source, R.id.nowplaying_skip_suggestion_view, "field 'skipSuggestionView'", SkipSuggestionView.class);
    target.audioControlPanelLayout = Utils.findRequiredViewAsType(source, R.id.audio_control_panel_layout, "field 'audioControlPanelLayout'", LinearLayout.class);
    target.videoControlPanelLayout = Utils.findRequiredViewAsType(source, R.id.video_control_panel_layout, "field 'videoControlPanelLayout'", LinearLayout.class);
    target.sleepTimerView = Utils.findRequiredViewAsType(source, R.id.nowplaying_sleep_timer_view, "field 'sleepTimerView'", SleepTimerView.class);
    target.castingLayout = Utils.findRequiredViewAsType(source, R.id.view_casting, "field 'castingLayout'", RelativeLayout.class);
    target.castingText = Utils.findRequiredViewAsType(source, R.id.casting_to_text, "field 'castingText'", TextView.class);
    // Typed only as ViewGroup, so any container under this id passes the cast.
    target.unauthorizedHintLayout = Utils.findRequiredViewAsType(source, R.id.view_unauthorized_hint, "field 'unauthorizedHintLayout'", ViewGroup.class);
    target.sellingAdLayout = Utils.findRequiredViewAsType(source, R.id.nowplaying_selling_ad_layout, "field 'sellingAdLayout'", RelativeLayout.class);
    target.sellingAdMoreIcon = Utils.findRequiredViewAsType(source, R.id.nowplaying_selling_ad_more_icon, "field 'sellingAdMoreIcon'", ImageView.class);
    // No listener is attached here, unlike the four click sources above.
    target.sellingAdMoreArea = Utils.findRequiredViewAsType(source, R.id.nowplaying_selling_click_area, "field 'sellingAdMoreArea'", FrameLayout.class);
    target.sellingAdBackground = Utils.findRequiredViewAsType(source, R.id.nowplaying_selling_ad_background, "field 'sellingAdBackground'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under these ids is accepted.
    target.favoriteToast = Utils.findRequiredView(source, R.id.favorite_toast, "field 'favoriteToast'");
    target.content_zone = Utils.findRequiredView(source, R.id.nowplaying_content_zone_layout, "field 'content_zone'");
    target.tooltipCardView = Utils.findRequiredViewAsType(source, R.id.repeat_tootltip_view, "field 'tooltipCardView'", MaterialCardView.class);
    target.tooltipCardViewButton = Utils.findRequiredViewAsType(source, R.id.tooltipCardViewButton, "field 'tooltipCardViewButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowplayingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call sees null and throws.
    this.target = null;

    // Every field assigned in the constructor is nulled so the fragment does not keep the old view
    // tree after unbind. A field added to the constructor needs a matching line here.
    target.contentLayout = null;
    target.albumCover = null;
    target.albumCoverBlur = null;
    target.videoLayout = null;
    target.videoView = null;
    target.trackTitle = null;
    target.artistTitle = null;
    target.audioPlayTime = null;
    target.audioTotalTime = null;
    target.videoPlayTime = null;
    target.videoTotalTime = null;
    target.trackInfoLayout = null;
    target.audioMediaSeekBar = null;
    target.videoMediaSeekBar = null;
    target.indicatorBar = null;
    target.lyricsView = null;
    target.lyricsText = null;
    target.lyricsButton = null;
    target.lyricsButtonLayout = null;
    target.radioSongText = null;
    target.radioSongButton = null;
    target.radioSongButtonLayout = null;
    target.radioAvatarLayout = null;
    target.radioAvatar = null;
    target.lyricsMask = null;
    target.mediaBarLayout = null;
    target.audioControlBar = null;
    target.videoControlBar = null;
    target.mediaActionBar = null;
    target.skipSuggestionView = null;
    target.audioControlPanelLayout = null;
    target.videoControlPanelLayout = null;
    target.sleepTimerView = null;
    target.castingLayout = null;
    target.castingText = null;
    target.unauthorizedHintLayout = null;
    target.sellingAdLayout = null;
    target.sellingAdMoreIcon = null;
    target.sellingAdMoreArea = null;
    target.sellingAdBackground = null;
    target.favoriteToast = null;
    target.content_zone = null;
    target.tooltipCardView = null;
    target.tooltipCardViewButton = null;

    // The four stored click views are detached last. Skipping one would leave that view's listener
    // holding the fragment.
    videoViewClickView.setOnClickListener(null);
    videoViewClickView = null;
    indicatorClickView.setOnClickListener(null);
    indicatorClickView = null;
    lyricsButtonLayoutClickView.setOnClickListener(null);
    lyricsButtonLayoutClickView = null;
    radioSongButtonLayoutClickView.setOnClickListener(null);
    radioSongButtonLayoutClickView = null;
  }
}
