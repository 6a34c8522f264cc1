/*
 * Gives typed access to the views of the simple now-playing layout: album cover, track title,
 * play/pause control, seek bar, and the play-time and total-time labels with their container
 * layouts. Both inflate methods inflate the layout unattached, optionally add it to the given
 * parent, then pass the root to bind. bind looks up each required child in a fixed order. It
 * either builds the binding from all nine children or throws, naming the first one it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SimpleNowplayingBinding implements HasRootView {
    @NonNull
    public final ImageView simpleNowplayingAlbumCover;
    @NonNull
    public final LinearLayout simpleNowplayingAudioControlPanel;
    @NonNull
    public final TextView simpleNowplayingAudioPlayTime;
    @NonNull
    public final SeekBar simpleNowplayingAudioSeekBar;
    @NonNull
    public final TextView simpleNowplayingAudioTotalTime;
    @NonNull
    public final ImageView simpleNowplayingMediaControlPlayPause;
    @NonNull
    public final RelativeLayout simpleNowplayingTimeInfoLayout;
    @NonNull
    public final RelativeLayout simpleNowplayingTrackInfoLayout;
    @NonNull
    public final TextView simpleNowplayingTrackTitle;
    /**
     * The layout's root, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Stores the views as given, without any lookup or check, so a caller using this constructor
     * directly must supply every view itself.
     */
    public SimpleNowplayingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView simpleNowplayingAlbumCover, @NonNull LinearLayout simpleNowplayingAudioControlPanel, @NonNull TextView simpleNowplayingAudioPlayTime, @NonNull SeekBar simpleNowplayingAudioSeekBar, @NonNull TextView simpleNowplayingAudioTotalTime, @NonNull ImageView simpleNowplayingMediaControlPlayPause, @NonNull RelativeLayout simpleNowplayingTimeInfoLayout, @NonNull RelativeLayout simpleNowplayingTrackInfoLayout, @NonNull TextView simpleNowplayingTrackTitle) {
        this.rootView = rootView;
        this.simpleNowplayingAlbumCover = simpleNowplayingAlbumCover;
        this.simpleNowplayingAudioControlPanel = simpleNowplayingAudioControlPanel;
        this.simpleNowplayingAudioPlayTime = simpleNowplayingAudioPlayTime;
        this.simpleNowplayingAudioSeekBar = simpleNowplayingAudioSeekBar;
        this.simpleNowplayingAudioTotalTime = simpleNowplayingAudioTotalTime;
        this.simpleNowplayingMediaControlPlayPause = simpleNowplayingMediaControlPlayPause;
        this.simpleNowplayingTimeInfoLayout = simpleNowplayingTimeInfoLayout;
        this.simpleNowplayingTrackInfoLayout = simpleNowplayingTrackInfoLayout;
        this.simpleNowplayingTrackTitle = simpleNowplayingTrackTitle;
    }

    @NonNull
    public static SimpleNowplayingBinding bind(@NonNull View rootView) {
        // missingId is set to each view's ID just before that view is looked up, so the throw
        // below reports exactly the lookup that returned null. Example: if the album cover and
        // control panel are found but the play-time label is not, missingId is still
        // simple_nowplaying_audio_play_time when control falls through to the throw.
        int missingId = R.id.simple_nowplaying_album_cover;
        // Each cast assumes the layout declares the ID with the matching widget type; any other
        // type throws ClassCastException at that lookup.
        ImageView albumCover = (ImageView) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_album_cover);
        if (albumCover != null) {
            missingId = R.id.simple_nowplaying_audio_control_panel;
            LinearLayout audioControlPanel = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_audio_control_panel);
            if (audioControlPanel != null) {
                missingId = R.id.simple_nowplaying_audio_play_time;
                TextView audioPlayTime = (TextView) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_audio_play_time);
                if (audioPlayTime != null) {
                    missingId = R.id.simple_nowplaying_audio_seek_bar;
                    SeekBar audioSeekBar = (SeekBar) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_audio_seek_bar);
                    if (audioSeekBar != null) {
                        missingId = R.id.simple_nowplaying_audio_total_time;
                        TextView audioTotalTime = (TextView) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_audio_total_time);
                        if (audioTotalTime != null) {
                            missingId = R.id.simple_nowplaying_media_control_play_pause;
                            ImageView playPause = (ImageView) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_media_control_play_pause);
                            if (playPause != null) {
                                missingId = R.id.simple_nowplaying_time_info_layout;
                                RelativeLayout timeInfoLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_time_info_layout);
                                if (timeInfoLayout != null) {
                                    missingId = R.id.simple_nowplaying_track_info_layout;
                                    RelativeLayout trackInfoLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_track_info_layout);
                                    if (trackInfoLayout != null) {
                                        missingId = R.id.simple_nowplaying_track_title;
                                        TextView trackTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.simple_nowplaying_track_title);
                                        if (trackTitle != null) {
                                            // The root is cast to RelativeLayout only after all
                                            // nine children have been found.
                                            return new SimpleNowplayingBinding((RelativeLayout) rootView, albumCover, audioControlPanel, audioPlayTime, audioSeekBar, audioTotalTime, playPause, timeInfoLayout, trackInfoLayout, trackTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static SimpleNowplayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleNowplayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand so the returned root
        // stays the layout's own root. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_simple_nowplaying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
