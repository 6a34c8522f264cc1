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
import unnamed.GlideImageLoader;
import unnamed.IndicatorBarBinding;
import unnamed.NowPlayingUiData;
import unnamed.RemoteConfig;
import unnamed.SP;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import unnamed.StringUtils2;
import unnamed.ToolbarHelper2;
import unnamed.TrackItem2;
import unnamed.TrackRecord;
import unnamed.VideoTrackUiData;

/**
 * Now-playing bar with a mini row and an expanded lyrics panel. Button taps go to
 * IndicatorBarCallback and are dropped while it is null.
 */
public class IndicatorBar extends LinearLayout implements BindableView {

    public IndicatorBarCallback callback;
    public IndicatorBarBinding binding;
    public String subtitle;
    public String lyricsText;
    public boolean lyricsVisible = false;
    public boolean skipLimited = false;
    public boolean seekEnabled = false;

    public IndicatorBar(Context context) {
        super(context);

        inflateViews();
    }

    public IndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateViews();
    }

    public IndicatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    public IndicatorBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateViews();
    }

    @Override
    public void inflateViews() {
        binding = IndicatorBarBinding.inflateWithParent(LayoutInflater.from(getContext()), this, true);
        // The progress bar is disabled, so it only shows position and takes no touch input.
        binding.mini.progressBar.setPadding(0, 0, 0, 0);
        binding.mini.progressBar.setEnabled(false);

        // Selection is what lets marquee-ellipsized text scroll.
        binding.mini.titleText.setSelected(true);
        binding.mini.artistText.setSelected(true);
        binding.mini.playPauseButton.setOnClickListener(this::onPlayPauseClick);
        binding.mini.skipButton.setOnClickListener(this::onSkipClick);
        binding.expanded.lyricsButton.setOnClickListener(this::onLyricsClick);
        binding.expanded.expandButton.setOnClickListener(this::onExpandClick);

        if (isInEditMode())
            return;

        ToolbarHelper2.applyStatusBarInset(binding.expanded.expandedRoot, true);
    }

    @Override
    public void onAttached() {

    }

    @Override
    public void unbind() {
        // Cancel any pending image load before the binding reference is dropped.
        GlideImageLoader.clear(binding.mini.albumArt);
        binding = null;
    }

    private void onPlayPauseClick(View view) {
        requestPlayPause();
    }

    private void onSkipClick(View view) {
        requestSkip();
    }

    public final void onLyricsClick(View view) {
        requestLyricsToggle();
    }

    public final void onExpandClick(View view) {
        requestExpand();
    }

    public void setCallback(IndicatorBarCallback callback) {
        this.callback = callback;
    }

    /**
     * Crossfade between the two rows. Alpha 1 shows only mini and 0 only expanded, while 0.25
     * gives mini 0.25 and expanded 0.75. Both rows become visible, which undoes the GONE set by
     * showAlbumArt or showLyricsPanel.
     */
    public void setLayoutAlpha(float alpha) {
        binding.mini.miniRoot.setAlpha(alpha);
        binding.expanded.expandedRoot.setAlpha(1.0f - alpha);
        binding.mini.miniRoot.setVisibility(VISIBLE);
        binding.expanded.expandedRoot.setVisibility(VISIBLE);
    }

    public void setPlayPauseButton(int playerState) {
        // Only playerState 1 shows the pause icon. Every other value shows play.
        if (playerState == 1) {
            binding.mini.playPauseButton.setImageResource(R.drawable.ic_pause_16);
        } else {
            binding.mini.playPauseButton.setImageResource(R.drawable.ic_play_16);
        }
    }

    public void showCredits(String lyricist, String composer) {
        // Both names are required. If either is null or empty, both labels are blanked and their
        // visibility is left as it was.
        if (StringUtils2.isNullOrEmpty(lyricist) || StringUtils2.isNullOrEmpty(composer)) {
            binding.expanded.lyricsLabel.setText("");
            binding.expanded.secondaryLabel.setText("");
            return;
        }

        binding.expanded.lyricsLabel.setText(String.format(getContext().getString(R.string.lyricist), lyricist));
        binding.expanded.secondaryLabel.setText(String.format(getContext().getString(R.string.composer), composer));
        // Credits use 16 and lyrics text uses 18 on the same shared label.
        binding.expanded.lyricsLabel.setTextSize(16);
        binding.expanded.lyricsLabel.setVisibility(VISIBLE);
        binding.expanded.secondaryLabel.setVisibility(VISIBLE);
    }

    public void showLyricsText() {
        // lyricsText is assigned in bindNowPlayingData and is null before the first bind.
        binding.expanded.lyricsLabel.setText(lyricsText);
        binding.expanded.lyricsLabel.setTextSize(18);
        binding.expanded.lyricsLabel.setVisibility(VISIBLE);
        binding.expanded.secondaryLabel.setVisibility(GONE);
    }

    public boolean isLyricsVisible() {
        return lyricsVisible;
    }

    public void showAlbumArt() {
        lyricsVisible = false;
        binding.mini.miniRoot.setVisibility(VISIBLE);
        binding.expanded.expandedRoot.setVisibility(GONE);
    }

    public void showLyricsPanel() {
        lyricsVisible = true;
        binding.mini.miniRoot.setVisibility(GONE);
        binding.expanded.expandedRoot.setVisibility(VISIBLE);
    }

    public final void updatePlayButton(boolean isPlaying) {
        binding.mini.playPauseButton.setVisibility(VISIBLE);
        updateSkipHint();
    }

    public final void updateSkipHint() {
        // The hint shows only while the skip button is visible but disabled, for example after
        // requestSkip on a StreamAudio track.
        if ((binding.mini.skipButton.getVisibility() == VISIBLE) && !binding.mini.skipButton.isEnabled()) {
            binding.mini.skipHint.setVisibility(VISIBLE);
        } else {
            binding.mini.skipHint.setVisibility(GONE);
        }
    }

    public void disableSkipButton() {
        binding.mini.skipButton.setEnabled(false);
    }

    public void setSkipEnable(boolean isEnableSkip) {
        if (isEnableSkip) {
            binding.mini.skipButton.clearColorFilter();
        } else {
            // Tint and enabled state change together, then the hint is refreshed to match.
            binding.mini.skipButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_alpha_fifty_four));
        }
        binding.mini.skipButton.setEnabled(isEnableSkip);
        updateSkipHint();
    }

    public void bindNowPlayingData(NowPlayingUiData uiData, boolean isShowLyrics) {
        // Only StreamAudio tracks lock the skip button after a tap in requestSkip.
        skipLimited = uiData.getTrack() instanceof StreamAudio;

        TrackRecord track = uiData.getTrack();

        // update progress bar
        binding.mini.progressBar.setMax(uiData.getDuration());
        binding.mini.progressBar.setProgress(uiData.getPosition());

        // update title
        binding.mini.titleText.setText(track.key);

        // update subtitle
        binding.mini.artistText.setText(track.primaryMeta.status);

        // update lyrics button
        subtitle = uiData.getSubtitle();
        lyricsText = subtitle;
        // For source types 10 and 7 the label shows the track key, and the lyrics button stays
        // visible but disabled.
        if (uiData.getSourceType() == 10 || uiData.getSourceType() == 7) {
            lyricsText = track.key;
            binding.expanded.lyricsButton.setEnabled(false);
            binding.expanded.lyricsButton.setVisibility(VISIBLE);
            binding.expanded.secondaryLabel.setVisibility(GONE);
            binding.expanded.lyricsLabel.setText(lyricsText);
        } else {
            binding.expanded.lyricsButton.setEnabled(true);
            binding.expanded.lyricsButton.setVisibility(VISIBLE);
            if (!isShowLyrics) {
                // Null becomes "" so the equals call below cannot throw, and "na" is also shown as
                // empty. When isShowLyrics is true the label text is left untouched.
                lyricsText = StringUtils2.isNullOrEmpty(lyricsText) ? "" : lyricsText;
                binding.expanded.lyricsLabel.setText(lyricsText.equals("na") ? "" : lyricsText);
                binding.expanded.secondaryLabel.setVisibility(GONE);
            }
        }

        // update play button
        updatePlayButton(uiData.isPlaying());

        // Types 14 and 16 show the fixed icon and hide skip. Type 20 loads the artwork URL and
        // hides skip. Every other type shows skip.
        if (uiData.getSourceType() == 14 || uiData.getSourceType() == 16) {
            binding.mini.albumArt.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mini_up));
            binding.mini.skipButton.setVisibility(GONE);
        } else if (uiData.getSourceType() != 20) {
            // When this remote flag is on, the fixed icon replaces any artwork.
            if (RemoteConfig.getInstance().isEnabled("nowplaying_indicator_bar")) {
                binding.mini.albumArt.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mini_up));
            } else if (track instanceof TrackItem2) {
                GlideImageLoader.load(getContext(), binding.mini.albumArt, track.artwork.url, R.drawable.bg_player_default);
            } else {
                GlideImageLoader.load(getContext(), binding.mini.albumArt, uiData.getArtworkUrl(), R.drawable.bg_player_default);
            }
            binding.mini.skipButton.setVisibility(VISIBLE);
        } else {
            GlideImageLoader.load(getContext(), binding.mini.albumArt, uiData.getArtworkUrl(), R.drawable.bg_player_default);
            binding.mini.skipButton.setVisibility(GONE);
        }
        // Refreshes the hint again because skip visibility may have changed after updatePlayButton
        // ran.
        updateSkipHint();
    }

    public void setVideoTrackInfo(VideoTrackUiData videoTrackUiData) {
        // Video tracks never lock the skip button on tap.
        skipLimited = false;
        TrackRecord track = videoTrackUiData.getTrack();
        binding.mini.progressBar.setMax(videoTrackUiData.getDuration());
        binding.mini.progressBar.setProgress(videoTrackUiData.getPosition());
        binding.mini.titleText.setText(track.key);
        binding.mini.artistText.setText(track.primaryMeta.status);

        // Only subtitle is cleared, and lyricsText keeps its last value. INVISIBLE keeps the
        // button's space in the layout.
        subtitle = "";
        binding.expanded.lyricsButton.setVisibility(INVISIBLE);
        binding.expanded.secondaryLabel.setVisibility(GONE);
        binding.mini.skipButton.setVisibility(VISIBLE);
        updatePlayButton(false);
        if (RemoteConfig.getInstance().isEnabled("nowplaying_indicator_bar")) {
            binding.mini.albumArt.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mini_up));
        } else {
            GlideImageLoader.load(getContext(), binding.mini.albumArt, track.artwork.url, R.drawable.bg_player_default);
        }
    }

    /**
     * Tints layer 1 of the progress drawable, which therefore must be a LayerDrawable with at
     * least two layers. color is a resource id resolved through getColor.
     */
    public void setSeekBarColor(@SP int color) {
        ((LayerDrawable) binding.mini.progressBar.getProgressDrawable()).getDrawable(1)
                .setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC);
    }

    public void setAudioDuration(int duration) {
        binding.mini.progressBar.setMax(duration);
    }

    public void setAudioPosition(int position) {
        binding.mini.progressBar.setProgress(position);
    }

    public void showBadge() {
        binding.mini.badge.setVisibility(VISIBLE);
    }

    public void hideBadge() {
        binding.mini.badge.setVisibility(GONE);
    }

    public void requestLyricsToggle() {
        if (callback == null)
            return;

        callback.onLyricsToggle();
    }

    public void requestExpand() {
        if (callback == null)
            return;

        callback.onExpand();
    }

    public void requestSkip() {
        if (callback == null)
            return;
        // Disabled before the callback runs. It stays disabled until setSkipEnable(true), and the
        // hint is not refreshed here.
        if (skipLimited) {
            binding.mini.skipButton.setEnabled(false);
        }
        callback.onSkip();
    }

    public void requestPlayPause() {
        if (callback == null)
            return;

        callback.onPlayPause();
    }

    public interface IndicatorBarCallback {
        void onSkip();

        void onLyricsToggle();

        void onPlayPause();

        void onExpand();
    }

}
