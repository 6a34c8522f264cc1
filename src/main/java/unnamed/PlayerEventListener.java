/*
 * Callback contract for player events: playback and transport state, buffering, track and playlist
 * changes, repeat and play modes, and errors. PlayerEventDefaults holds one static body per
 * callback, each taking the listener as $this, in the form Kotlin uses for interface default
 * methods, so an implementer can delegate to them for events it ignores. These defaults do nothing
 * except null-check their @NotNull object arguments, so passing null where @NotNull is declared
 * still throws even though no event is handled.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.player.data.MiddlePlayerException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public interface PlayerEventListener {

    void onRepeatModeChanged(@NotNull SeparateRepeatMode repeatMode);

    void onPlayModeChanged(@NotNull PlayMode playMode);

    void onPlaylistChanged(@NotNull PlaylistWrapper playlistWrapper);

    void onPlayerStatusChanged(@NotNull PlaybackPlayer.PlaybackState playerStatus);

    void onPlaybackStatusChanged(@NotNull PlaybackPlayer.TransportCommand playbackStatus);

    /**
     * The Ie1 bounds mark percentage as 0 to 100; trackRecord may be null, for example when no
     * track is loaded.
     */
    void onBufferingProgress(@Nullable TrackInfo trackRecord, @Ie1(from = 0, to = 100) int percentage);

    void onTrackChanged(@Nullable TrackInfo trackRecord);

    /**
     * Unlike most playlist callbacks here, the playlist wrapper is nullable, so implementations
     * must handle null.
     */
    void onPlaylistIndexChanged(@Nullable PlaylistWrapper playlistWrapper, int trackIndex);

    /**
     * Reports position and duration in milliseconds together with the playing and buffering flags
     * in one call; only the wrapper is guaranteed non-null.
     */
    void onPlaybackPositionChanged(@NotNull PlaylistWrapper playlistWrapper, int trackIndex, @Nullable TrackInfo trackRecord, long currentPositionMs, long durationMs, boolean isPlaying, boolean isBuffering);

    void onPlaylistStateChanged(@NotNull PlaylistWrapper playlistWrapper, boolean active);

    void onTrackPrepared(@Nullable TrackInfo trackRecord);

    void onBufferingStatusChanged(@NotNull PlaybackPlayer.LoadState bufferingStatus);

    /**
     * Gives both the old and new track index; the track itself may be null.
     */
    void onTrackSwitched(@NotNull PlaylistWrapper playlistWrapper, @Nullable TrackInfo trackRecord, int fromIndex, int toIndex, boolean autoReplaced);

    void onTrackStarted(@NotNull PlaylistWrapper playlistWrapper, @Nullable TrackInfo trackRecord, boolean autoStarted);

    void onTrackLoading(@NotNull PlaylistWrapper playlistWrapper, @Nullable TrackInfo trackRecord);

    void onPlayerError(@NotNull MiddlePlayerException middlePlayerException);

    void onPlaylistRepeatChanged(@NotNull PlaylistWrapper playlistWrapper, boolean active);

    /**
     * Default bodies; ones whose parameters are all nullable or primitive are fully empty, and the
     * rest only run Intrinsics null checks.
     */
    final class PlayerEventDefaults {
        /**
         * No check here because trackRecord is nullable and percentage is a primitive.
         */
        public static void onBufferingProgress(@NotNull PlayerEventListener $this, @Nullable TrackInfo trackRecord, @Ie1(from = 0, to = 100) int percentage) {
        }
        public static void onBufferingStatusChanged(@NotNull PlayerEventListener $this, @NotNull PlaybackPlayer.LoadState bufferingStatus) {
            Intrinsics.checkNotNullParameter(bufferingStatus, "bufferingStatus");
        }
        public static void onPlaylistRepeatChanged(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper, boolean active) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        public static void onPlaybackPositionChanged(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper, int trackIndex, @Nullable TrackInfo trackRecord, long currentPositionMs, long durationMs, boolean isPlaying, boolean isBuffering) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackStarted(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper, @Nullable TrackInfo trackRecord, boolean autoStarted) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        public static void onPlayModeChanged(@NotNull PlayerEventListener $this, @NotNull PlayMode playMode) {
            Intrinsics.checkNotNullParameter(playMode, "playMode");
        }
        public static void onPlaybackStatusChanged(@NotNull PlayerEventListener $this, @NotNull PlaybackPlayer.TransportCommand playbackStatus) {
            Intrinsics.checkNotNullParameter(playbackStatus, "playbackStatus");
        }
        public static void onPlayerError(@NotNull PlayerEventListener $this, @NotNull MiddlePlayerException middlePlayerException) {
            // The failure message names the parameter "e", not middlePlayerException, so a null
            // here reports e.
            Intrinsics.checkNotNullParameter(middlePlayerException, "e");
        }
        public static void onPlayerStatusChanged(@NotNull PlayerEventListener $this, @NotNull PlaybackPlayer.PlaybackState playerStatus) {
            Intrinsics.checkNotNullParameter(playerStatus, "playerStatus");
        }
        public static void onPlaylistChanged(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackChanged(@NotNull PlayerEventListener $this, @Nullable TrackInfo trackRecord) {
        }
        public static void onRepeatModeChanged(@NotNull PlayerEventListener $this, @NotNull SeparateRepeatMode repeatMode) {
            Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        }
        /**
         * Empty because the wrapper is nullable and trackIndex is a primitive.
         */
        public static void onPlaylistIndexChanged(@NotNull PlayerEventListener $this, @Nullable PlaylistWrapper playlistWrapper, int trackIndex) {
        }
        public static void onPlaylistStateChanged(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper, boolean active) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackSwitched(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper, @Nullable TrackInfo trackRecord, int fromIndex, int toIndex, boolean autoReplaced) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        public static void onTrackLoading(@NotNull PlayerEventListener $this, @NotNull PlaylistWrapper playlistWrapper, @Nullable TrackInfo trackRecord) {
            Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
        }
        /**
         * Empty because the only argument is nullable.
         */
        public static void onTrackPrepared(@NotNull PlayerEventListener $this, @Nullable TrackInfo trackRecord) {
        }
    }
}
