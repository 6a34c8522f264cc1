package unnamed;

import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException;

public interface PlayerEventListener {

    void onRepeatModeChanged(@Gm2 RepeatMode repeatMode);

    void onPlayModeChanged(@Gm2 PlayMode playMode);

    void onPlaylistChanged(@Gm2 PlaylistWrapper playlistWrapper);

    void onPlayerStatusChanged(@Gm2 PlaybackPlayer.PlaybackState playerStatus);

    void onPlaybackStatusChanged(@Gm2 PlaybackPlayer.TransportCommand playbackStatus);

    void onBufferingProgress(@jp2 TrackRecord trackRecord, @Ie1(from = 0, to = 100) int percentage);

    void onTrackChanged(@jp2 TrackRecord trackRecord);

    /**
     * Unlike the other playlist callbacks, playlistWrapper may be null here.
     */
    void onPlaylistIndexChanged(@jp2 PlaylistWrapper playlistWrapper, int trackIndex);

    void onPlaybackPositionChanged(@Gm2 PlaylistWrapper playlistWrapper, int trackIndex, @jp2 TrackRecord trackRecord, long currentPositionMs, long durationMs, boolean isPlaying, boolean isBuffering);

    void onPlaylistStateChanged(@Gm2 PlaylistWrapper playlistWrapper, boolean active);

    void onTrackPrepared(@jp2 TrackRecord trackRecord);

    void onBufferingStatusChanged(@Gm2 PlaybackPlayer.LoadState bufferingStatus);

    void onTrackSwitched(@Gm2 PlaylistWrapper playlistWrapper, @jp2 TrackRecord trackRecord, int fromIndex, int toIndex, boolean autoReplaced);

    void onTrackStarted(@Gm2 PlaylistWrapper playlistWrapper, @jp2 TrackRecord trackRecord, boolean autoStarted);

    void onTrackLoading(@Gm2 PlaylistWrapper playlistWrapper, @jp2 TrackRecord trackRecord);

    void onPlayerError(@Gm2 MiddlePlayerException middlePlayerException);

    void onPlaylistRepeatChanged(@Gm2 PlaylistWrapper playlistWrapper, boolean active);

    final class PlayerEventDefaults {
        /**
         * Empty because trackRecord may be null and percentage is a primitive.
         */
        public static void onBufferingProgress(@Gm2 PlayerEventListener $this, @jp2 TrackRecord trackRecord, @Ie1(from = 0, to = 100) int percentage) {
        }
        public static void onBufferingStatusChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaybackPlayer.LoadState bufferingStatus) {
            Eg1.p(bufferingStatus, "bufferingStatus");
        }
        public static void onPlaylistRepeatChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper, boolean active) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        public static void onPlaybackPositionChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper, int trackIndex, @jp2 TrackRecord trackRecord, long currentPositionMs, long durationMs, boolean isPlaying, boolean isBuffering) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackStarted(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper, @jp2 TrackRecord trackRecord, boolean autoStarted) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        public static void onPlayModeChanged(@Gm2 PlayerEventListener $this, @Gm2 PlayMode playMode) {
            Eg1.p(playMode, "playMode");
        }
        public static void onPlaybackStatusChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaybackPlayer.TransportCommand playbackStatus) {
            Eg1.p(playbackStatus, "playbackStatus");
        }
        public static void onPlayerError(@Gm2 PlayerEventListener $this, @Gm2 MiddlePlayerException middlePlayerException) {
            // The argument is reported under the name "e" rather than middlePlayerException.
            Eg1.p(middlePlayerException, "e");
        }
        public static void onPlayerStatusChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaybackPlayer.PlaybackState playerStatus) {
            Eg1.p(playerStatus, "playerStatus");
        }
        public static void onPlaylistChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        /**
         * No check because trackRecord is nullable.
         */
        public static void onTrackChanged(@Gm2 PlayerEventListener $this, @jp2 TrackRecord trackRecord) {
        }
        public static void onRepeatModeChanged(@Gm2 PlayerEventListener $this, @Gm2 RepeatMode repeatMode) {
            Eg1.p(repeatMode, "repeatMode");
        }
        public static void onPlaylistIndexChanged(@Gm2 PlayerEventListener $this, @jp2 PlaylistWrapper playlistWrapper, int trackIndex) {
        }
        public static void onPlaylistStateChanged(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper, boolean active) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackSwitched(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper, @jp2 TrackRecord trackRecord, int fromIndex, int toIndex, boolean autoReplaced) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackLoading(@Gm2 PlayerEventListener $this, @Gm2 PlaylistWrapper playlistWrapper, @jp2 TrackRecord trackRecord) {
            Eg1.p(playlistWrapper, "playlistWrapper");
        }
        /**
         * No check because trackRecord is nullable.
         */
        public static void onTrackPrepared(@Gm2 PlayerEventListener $this, @jp2 TrackRecord trackRecord) {
        }
    }
}
