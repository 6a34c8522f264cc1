/*
 * Drives a now-playing bar with a collapsed row (cover, titles, seek bar, play/pause and skip) and
 * an expanded row (playlist title or lyrics text, credits, arrow). Callers push state in with
 * bindNowPlayingData or setVideoTrackInfo, then update progress through setAudioDuration and
 * setAudioPosition. Taps flow through the click handlers to the request methods, which forward to
 * an IndicatorBarCallback when one is set. The fields lyricsText, lyricsVisible and skipLimited
 * carry state between binds and later calls such as showLyricsText and requestSkip. Every method
 * reads the binding, so calls must come after initView and before unbind.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;

import unnamed.BindableView;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.databinding.ViewIndicatorBinding;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.annotation.ColorRes;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import unnamed.StringUtils2;
import unnamed.ToolbarHelper2;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData;

public class IndicatorBar extends LinearLayout implements BindableView {

    public IndicatorBarCallback callback;
    public ViewIndicatorBinding binding;
    /**
     * Set from the playlist title on each audio bind, and to an empty string on a video bind.
     */
    public String subtitle;
    /**
     * Text that showLyricsText puts in the expanded title; bindNowPlayingData sets it to the
     * playlist title or, for temporary playlists, to the track name.
     */
    public String lyricsText;
    public boolean lyricsVisible = false;
    /**
     * True when the bound track is a StreamAudio; requestSkip then disables the skip button after
     * each tap.
     */
    public boolean skipLimited = false;
    public boolean seekEnabled = false;

    public IndicatorBar(Context context) {
        super(context);

        initView();
    }

    public IndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public IndicatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public IndicatorBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void initView() {
        binding = ViewIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The seek bar only displays progress: it is disabled and its padding removed, so it does
        // not take touches.
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setPadding(0, 0, 0, 0);
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setEnabled(false);

        // TextView marquee scrolling runs only while the view is selected, so both titles are
        // selected once here.
        binding.viewIndicatorCollapseLayout.indicatorTrackTitle.setSelected(true);
        binding.viewIndicatorCollapseLayout.indicatorArtistTitle.setSelected(true);
        binding.viewIndicatorCollapseLayout.indicatorPlayPause.setOnClickListener(this::onPlayPauseClick);
        binding.viewIndicatorCollapseLayout.indicatorPlayNext.setOnClickListener(this::onSkipClick);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitleLayout.setOnClickListener(this::onPlaylistTitleLayoutClick);
        binding.viewIndicatorExpandLayout.indicatorExpandArrowLayout.setOnClickListener(this::onExpandClick);

        // Layout preview stops here, before the status-bar inset helper runs.
        if (isInEditMode())
            return;

        ToolbarHelper2.applyStatusBarInset(binding.viewIndicatorExpandLayout.indicatorExpandLayout, true);
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void unbind() {
        // The pending cover load is cleared while the binding still exists, because the binding is
        // dropped on the next line.
        ImageLoader.clear(binding.viewIndicatorCollapseLayout.indicatorAlbumCover);
        binding = null;
    }

    private void onPlayPauseClick(View view) {
        requestPlayPause();
    }

    private void onSkipClick(View view) {
        requestSkip();
    }

    public final void onPlaylistTitleLayoutClick(View view) {
        requestPlaylistTitleClick();
    }

    public final void onExpandClick(View view) {
        requestExpand();
    }

    public void setCallback(IndicatorBarCallback callback) {
        this.callback = callback;
    }

    /**
     * Cross-fades the two rows: the collapsed row gets alpha and the expanded row gets 1 - alpha,
     * so 0.25 gives 0.25 and 0.75. Both rows are made visible so the fade shows them even after
     * showAlbumArt or showLyricsPanel hid one.
     */
    public void setLayoutAlpha(float alpha) {
        binding.viewIndicatorCollapseLayout.indicatorCollapseLayout.setAlpha(alpha);
        binding.viewIndicatorExpandLayout.indicatorExpandLayout.setAlpha(1.0f - alpha);
        binding.viewIndicatorCollapseLayout.indicatorCollapseLayout.setVisibility(VISIBLE);
        binding.viewIndicatorExpandLayout.indicatorExpandLayout.setVisibility(VISIBLE);
    }

    public void setPlayPauseButton(int playbackStatus) {
        // Only PLAYING shows the pause icon. Every other value shows play.
        if (playbackStatus == MediaManager.PlaybackStatus.PLAYING) {
            binding.viewIndicatorCollapseLayout.indicatorPlayPause.setImageResource(R.drawable.ic_pause_16);
        } else {
            binding.viewIndicatorCollapseLayout.indicatorPlayPause.setImageResource(R.drawable.ic_play_16);
        }
    }

    public void showCredits(String lyricist, String composer) {
        // Credits are shown only when both names are non-empty; otherwise both lines are blanked,
        // but their visibility is left as it was.
        if (StringUtils2.isNullOrEmpty(lyricist) || StringUtils2.isNullOrEmpty(composer)) {
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setText("");
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setText("");
            return;
        }

        // Each resource string is used as a format with the name as its argument. The title uses
        // text size 16 here, against 18 in showLyricsText.
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setText(String.format(getContext().getString(R.string.lyricist), lyricist));
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setText(String.format(getContext().getString(R.string.composer), composer));
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setTextSize(16);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setVisibility(VISIBLE);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setVisibility(VISIBLE);
    }

    /**
     * Shows the lyricsText stored by the last audio bind in the title and hides the subtitle line.
     */
    public void showLyricsText() {
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setText(lyricsText);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setTextSize(18);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setVisibility(VISIBLE);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setVisibility(GONE);
    }

    public boolean isLyricsVisible() {
        return lyricsVisible;
    }

    /**
     * showAlbumArt and showLyricsPanel toggle which row is visible and keep lyricsVisible in step
     * for isLyricsVisible.
     */
    public void showAlbumArt() {
        lyricsVisible = false;
        binding.viewIndicatorCollapseLayout.indicatorCollapseLayout.setVisibility(VISIBLE);
        binding.viewIndicatorExpandLayout.indicatorExpandLayout.setVisibility(GONE);
    }

    public void showLyricsPanel() {
        lyricsVisible = true;
        binding.viewIndicatorCollapseLayout.indicatorCollapseLayout.setVisibility(GONE);
        binding.viewIndicatorExpandLayout.indicatorExpandLayout.setVisibility(VISIBLE);
    }

    /**
     * Makes the play/pause button visible, then refreshes the crown hint for the skip button.
     */
    public final void updatePlayButton(boolean isPlaying) {
        binding.viewIndicatorCollapseLayout.indicatorPlayPause.setVisibility(VISIBLE);
        updateSkipHint();
    }

    public final void updateSkipHint() {
        // The crown appears only when the skip button is visible yet disabled, for example after
        // setSkipEnable(false). A hidden or enabled skip button hides it.
        if ((binding.viewIndicatorCollapseLayout.indicatorPlayNext.getVisibility() == VISIBLE) && !binding.viewIndicatorCollapseLayout.indicatorPlayNext.isEnabled()) {
            binding.viewIndicatorCollapseLayout.indicatorPlayNextCrownImage.setVisibility(VISIBLE);
        } else {
            binding.viewIndicatorCollapseLayout.indicatorPlayNextCrownImage.setVisibility(GONE);
        }
    }

    public void disableSkipButton() {
        binding.viewIndicatorCollapseLayout.indicatorPlayNext.setEnabled(false);
    }

    /**
     * A disabled skip button is tinted with a colour filter and an enabled one has the filter
     * cleared. The crown is refreshed afterwards, since it depends on the enabled state.
     */
    public void setSkipEnable(boolean isEnableSkip) {
        if (isEnableSkip) {
            binding.viewIndicatorCollapseLayout.indicatorPlayNext.clearColorFilter();
        } else {
            binding.viewIndicatorCollapseLayout.indicatorPlayNext.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_alpha_fifty_four));
        }
        binding.viewIndicatorCollapseLayout.indicatorPlayNext.setEnabled(isEnableSkip);
        updateSkipHint();
    }

    public void bindNowPlayingData(AudioUIData uiData, boolean isShowLyrics) {
        // Recomputed on every bind, so a non-stream track clears the limit set by an earlier
        // stream track.
        skipLimited = uiData.getTrackInfo() instanceof StreamAudio;

        TrackInfo track = uiData.getTrackInfo();

        // update progress bar
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setMax(uiData.getDuration());
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setProgress(uiData.getCurrentPosition());

        // update title
        binding.viewIndicatorCollapseLayout.indicatorTrackTitle.setText(track.trackName);

        // update subtitle
        binding.viewIndicatorCollapseLayout.indicatorArtistTitle.setText(track.artist.name);

        // update lyrics button
        subtitle = uiData.getPlaylistTitle();
        lyricsText = subtitle;
        // For temporary playlists the title row is disabled, so taps do not reach
        // requestPlaylistTitleClick, and it shows the track name instead of the playlist title.
        if (uiData.getPlaylistType() == PlaylistType.TEMP_STREAM_PLAYLIST || uiData.getPlaylistType() == PlaylistType.TEMP_LOCAL_PLAYLIST) {
            lyricsText = track.trackName;
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitleLayout.setEnabled(false);
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitleLayout.setVisibility(VISIBLE);
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setVisibility(GONE);
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setText(lyricsText);
        } else {
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitleLayout.setEnabled(true);
            binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitleLayout.setVisibility(VISIBLE);
            // With lyrics hidden, a null or empty title becomes "" and the value "na" is shown as
            // empty, though lyricsText itself keeps "na". With lyrics showing, the title text is
            // left as it is.
            if (!isShowLyrics) {
                lyricsText = StringUtils2.isNullOrEmpty(lyricsText) ? "" : lyricsText;
                binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitle.setText(lyricsText.equals("na") ? "" : lyricsText);
                binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setVisibility(GONE);
            }
        }

        // update play button
        updatePlayButton(false);

        // Ads show a fixed icon and hide skip, and playlist type 20 loads the cover URL and hides
        // skip. All other types show skip, with the cover chosen by the remote-config flag first,
        // then the episode image, then the cover URL.
        if (uiData.getPlaylistType() == PlaylistType.LOCAL_AD || uiData.getPlaylistType() == PlaylistType.STREAM_AD) {
            binding.viewIndicatorCollapseLayout.indicatorAlbumCover.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mini_up));
            binding.viewIndicatorCollapseLayout.indicatorPlayNext.setVisibility(GONE);
        } else if (uiData.getPlaylistType() != 20) {
            // When the remote-config flag is true, the fixed icon replaces any cover, even for
            // episodes.
            if (FirebaseRemoteConfig.getInstance().getBoolean("nowplaying_indicator_bar")) {
                binding.viewIndicatorCollapseLayout.indicatorAlbumCover.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mini_up));
            } else if (track instanceof EpisodeSpoken) {
                ImageLoader.setImageIntoImageView(getContext(), binding.viewIndicatorCollapseLayout.indicatorAlbumCover, ((EpisodeSpoken) track).getImageUrl(), R.drawable.bg_player_default);
            } else {
                ImageLoader.setImageIntoImageView(getContext(), binding.viewIndicatorCollapseLayout.indicatorAlbumCover, uiData.getIndicatorAlbumCoverURL(), R.drawable.bg_player_default);
            }
            binding.viewIndicatorCollapseLayout.indicatorPlayNext.setVisibility(VISIBLE);
        } else {
            ImageLoader.setImageIntoImageView(getContext(), binding.viewIndicatorCollapseLayout.indicatorAlbumCover, uiData.getIndicatorAlbumCoverURL(), R.drawable.bg_player_default);
            binding.viewIndicatorCollapseLayout.indicatorPlayNext.setVisibility(GONE);
        }
        // Runs again because skip visibility was changed after updatePlayButton refreshed the
        // hint; for an ad, the hidden skip button makes the crown disappear.
        updateSkipHint();
    }

    public void setVideoTrackInfo(VideoUIData videoTrackUiData) {
        skipLimited = false;
        TrackInfo track = videoTrackUiData.getTrackInfo();
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setMax(videoTrackUiData.getDuration());
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setProgress(videoTrackUiData.getCurrentPosition());
        binding.viewIndicatorCollapseLayout.indicatorTrackTitle.setText(track.trackName);
        binding.viewIndicatorCollapseLayout.indicatorArtistTitle.setText(track.artist.name);

        subtitle = "";
        // INVISIBLE rather than GONE keeps the title row's space in the layout.
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistTitleLayout.setVisibility(INVISIBLE);
        binding.viewIndicatorExpandLayout.indicatorExpandPlaylistSubtitle.setVisibility(GONE);
        // Skip is made visible before updatePlayButton, so the hint it computes reflects the
        // current skip state.
        binding.viewIndicatorCollapseLayout.indicatorPlayNext.setVisibility(VISIBLE);
        updatePlayButton(false);
        if (FirebaseRemoteConfig.getInstance().getBoolean("nowplaying_indicator_bar")) {
            binding.viewIndicatorCollapseLayout.indicatorAlbumCover.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mini_up));
        } else {
            // Video covers come from the track's album cover rather than from a UI-data URL.
            ImageLoader.setImageIntoImageView(getContext(), binding.viewIndicatorCollapseLayout.indicatorAlbumCover, track.album.cover, R.drawable.bg_player_default);
        }
    }

    /**
     * Tints layer index 1 of the progress drawable. The cast fails if the drawable is not a
     * LayerDrawable, and SRC mode replaces that layer's colours with the given colour.
     */
    public void setSeekBarColor(@ColorRes int color) {
        ((LayerDrawable) binding.viewIndicatorCollapseLayout.indicatorSeekBar.getProgressDrawable()).getDrawable(1)
                .setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC);
    }

    public void setAudioDuration(int duration) {
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setMax(duration);
    }

    public void setAudioPosition(int position) {
        binding.viewIndicatorCollapseLayout.indicatorSeekBar.setProgress(position);
    }

    /**
     * showBadge and hideBadge toggle the loading view over the album cover.
     */
    public void showBadge() {
        binding.viewIndicatorCollapseLayout.indicatorAlbumCoverLoading.setVisibility(VISIBLE);
    }

    public void hideBadge() {
        binding.viewIndicatorCollapseLayout.indicatorAlbumCoverLoading.setVisibility(GONE);
    }

    public void requestPlaylistTitleClick() {
        if (callback == null)
            return;

        callback.onPlaylistTitleClick();
    }

    public void requestExpand() {
        if (callback == null)
            return;

        callback.onExpand();
    }

    public void requestSkip() {
        if (callback == null)
            return;
        // For limited streams the button is disabled before the callback runs, and it stays
        // disabled until something re-enables it, such as setSkipEnable(true).
        if (skipLimited) {
            binding.viewIndicatorCollapseLayout.indicatorPlayNext.setEnabled(false);
        }
        callback.onSkip();
    }

    public void requestPlayPause() {
        if (callback == null)
            return;

        callback.onPlayPause();
    }

    /**
     * Receives the bar's taps; each method is called only when a callback is set.
     */
    public interface IndicatorBarCallback {
        void onSkip();

        void onPlaylistTitleClick();

        void onPlayPause();

        void onExpand();
    }

}
