package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;

/**
 * Posts and observes playlist and track related events, such as playlist updates,
 * track decoding issues and skip limit changes.
 */
public interface PlaylistEvents {

    /**
     * Emits a playlist event, such as `LastSkipCountDecreased` or `ChannelUpdated`.
     *
     * @param event The playlist event to broadcast.
     */
    void postEvent(@NotNull PlaylistEvent event);

    /**
     * Provides the stream of playlist events.
     *
     * @return The stream of [PlaylistEvent]s.
     */
    @NotNull
    xo3<PlaylistEvent> getEvents();

    /**
     * Provides the stream of track events.
     *
     * @return The stream of [TrackEvent]s.
     */
    @NotNull
    xo3<TrackEvent> getTrackEvents();

    /**
     * Emits a track event, such as a track decoding error.
     *
     * @param event The track event to broadcast.
     */
    void postTrackEvent(@NotNull TrackEvent event);

    /**
     * The wrapper is read and written through this pair only. No event constructor here reads it.
     */
    @Nullable
    PlaylistWrapper getWrapper();

    void setWrapper(@Nullable PlaylistWrapper value);

    // region PlaylistEvent hierarchy

    /**
     * Base class of the events of a playlist.
     */
    abstract class PlaylistEvent {

        /**
         * The marker is ignored. The subclasses below pass null and reach the no-argument
         * constructor.
         */
        public PlaylistEvent(DefaultConstructorMarker marker) {
            this();
        }

        public PlaylistEvent() {
        }

        /**
         * Event indicating that the number of remaining "Skip" actions has decreased.
         *
         * @param playlistWrapper     The playable playlist wrapper.
         * @param lastCount           The current number of remaining skips.
         * @param isReached           Flag indicating if the skip limit has been reached.
         * @param skipExpireTimeMills The skip expire time in milliseconds.
         */
        public static final class LastSkipCountDecreased extends PlaylistEvent {
            /**
             * Each field is exposed three ways: directly, through a getter and through componentN.
             * All of them return the same value.
             */
            @NotNull public final PlaylistWrapper playlistWrapper;
            public final int lastCount;
            public final boolean isReached;
            public final long skipExpireTimeMills;

            /**
             * Argument order is the order that component1..component4, copy and toString follow.
             */
            public LastSkipCountDecreased(@NotNull PlaylistWrapper playlistWrapper, int lastCount, boolean isReached, long skipExpireTimeMills) {
                super(null);
                Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
                this.playlistWrapper = playlistWrapper;
                this.lastCount = lastCount;
                this.isReached = isReached;
                this.skipExpireTimeMills = skipExpireTimeMills;
            }

            @NotNull
            public final PlaylistWrapper getPlaylistWrapper() {
                return this.playlistWrapper;
            }

            public final int getLastCount() {
                return this.lastCount;
            }

            public final boolean isReached() {
                return this.isReached;
            }

            public final long getSkipExpireTimeMills() {
                return this.skipExpireTimeMills;
            }

            /**
             * componentN follows constructor order, so positional destructuring lines up with the
             * constructor arguments.
             */
            @NotNull
            public final PlaylistWrapper component1() {
                return this.playlistWrapper;
            }

            public final int component2() {
                return this.lastCount;
            }

            public final boolean component3() {
                return this.isReached;
            }

            public final long component4() {
                return this.skipExpireTimeMills;
            }

            /**
             * Builds a new event and leaves this one as it is. Every argument is required, even
             * ones equal to the current values.
             */
            @NotNull
            public final PlaylistEvent.LastSkipCountDecreased copy(@NotNull PlaylistWrapper playlistWrapper, int lastCount, boolean isReached, long skipExpireTimeMills) {
                Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
                return new PlaylistEvent.LastSkipCountDecreased(playlistWrapper, lastCount, isReached, skipExpireTimeMills);
            }

            // Takes the original's values for the parameters whose bits are set in mask.
            public static PlaylistEvent.LastSkipCountDecreased copy$default(PlaylistEvent.LastSkipCountDecreased original, PlaylistWrapper playlistWrapper, int lastCount, boolean isReached, long skipExpireTimeMills, int mask, Object marker) {
                // Bit 1 is playlistWrapper, 2 is lastCount, 4 is isReached and 8 is
                // skipExpireTimeMills. For example, mask 6 keeps the original's lastCount and
                // isReached and takes the given wrapper and expiry. The marker is unused.
                if ((mask & 1) != 0) {
                    playlistWrapper = original.playlistWrapper;
                }

                if ((mask & 2) != 0) {
                    lastCount = original.lastCount;
                }

                if ((mask & 4) != 0) {
                    isReached = original.isReached;
                }

                if ((mask & 8) != 0) {
                    skipExpireTimeMills = original.skipExpireTimeMills;
                }

                return original.copy(playlistWrapper, lastCount, isReached, skipExpireTimeMills);
            }

            @Override
            @NotNull
            public String toString() {
                return "LastSkipCountDecreased(playlistWrapper=" + this.playlistWrapper + ", lastCount=" + this.lastCount + ", isReached=" + this.isReached + ", skipExpireTimeMills=" + this.skipExpireTimeMills + ")";
            }

            /**
             * Hashes the same four fields that equals compares, in the same order, using
             * multiplier 31. A field added to one must be added to the other.
             */
            @Override
            public int hashCode() {
                int result = this.playlistWrapper.hashCode();
                result = result * 31 + Integer.hashCode(this.lastCount);
                result = result * 31 + Boolean.hashCode(this.isReached);
                return result * 31 + Long.hashCode(this.skipExpireTimeMills);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PlaylistEvent.LastSkipCountDecreased)) {
                    return false;
                } else {
                    PlaylistEvent.LastSkipCountDecreased that = (PlaylistEvent.LastSkipCountDecreased)other;
                    // Fields are compared in declaration order, and the first mismatch returns
                    // false.
                    if (!Intrinsics.areEqual(this.playlistWrapper, that.playlistWrapper)) {
                        return false;
                    } else if (this.lastCount != that.lastCount) {
                        return false;
                    } else if (this.isReached != that.isReached) {
                        return false;
                    } else {
                        return this.skipExpireTimeMills == that.skipExpireTimeMills;
                    }
                }
            }
        }

        /**
         * Event indicating that the active playback channel has been updated.
         *
         * @property playlistId The ID of the playlist.
         */
        public static final class ChannelUpdated extends PlaylistEvent {
            @NotNull public final String playlistId;

            /**
             * The event carries only the playlist id. It does not carry the wrapper.
             */
            public ChannelUpdated(@NotNull String playlistId) {
                super(null);
                Intrinsics.checkNotNullParameter(playlistId, "playlistId");
                this.playlistId = playlistId;
            }

            @NotNull
            public final String getPlaylistId() {
                return this.playlistId;
            }

            @NotNull
            public final String component1() {
                return this.playlistId;
            }

            @NotNull
            public final PlaylistEvent.ChannelUpdated copy(@NotNull String playlistId) {
                Intrinsics.checkNotNullParameter(playlistId, "playlistId");
                return new PlaylistEvent.ChannelUpdated(playlistId);
            }

            // Takes the original's value for the parameter whose bit is set in mask.
            public static PlaylistEvent.ChannelUpdated copy$default(PlaylistEvent.ChannelUpdated original, String playlistId, int mask, Object marker) {
                // Only bit 1 exists. With mask 1 the given playlistId is ignored and the
                // original's is kept.
                if ((mask & 1) != 0) {
                    playlistId = original.playlistId;
                }

                return original.copy(playlistId);
            }

            @Override
            @NotNull
            public String toString() {
                return "ChannelUpdated(playlistId=" + this.playlistId + ")";
            }

            @Override
            public int hashCode() {
                // Hashes only playlistId, matching equals, so two events with the same id are
                // interchangeable as map keys.
                return this.playlistId.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PlaylistEvent.ChannelUpdated)) {
                    return false;
                } else {
                    PlaylistEvent.ChannelUpdated that = (PlaylistEvent.ChannelUpdated)other;
                    return Intrinsics.areEqual(this.playlistId, that.playlistId);
                }
            }
        }
    }

    // endregion

    // region TrackEvent hierarchy

    /**
     * Base class of the events of individual tracks.
     */
    abstract class TrackEvent {

        public TrackEvent(DefaultConstructorMarker marker) {
            this();
        }

        public TrackEvent() {
        }

        /**
         * Event indicating that a specific track could not be decoded.
         *
         * @property trackInfo The track that could not be decoded.
         */
        public static final class TrackDecodeError extends TrackEvent {
            /**
             * Unlike the playlist events, this event applies no check to trackInfo, so it may be
             * null.
             */
            @Nullable public final TrackInfo trackInfo;

            public TrackDecodeError(@Nullable TrackInfo trackInfo) {
                super(null);
                this.trackInfo = trackInfo;
            }

            // Takes the original's value for the parameter whose bit is set in mask.
            public static TrackDecodeError copy$default(TrackDecodeError self, TrackInfo trackInfo, int mask, Object marker) {
                // Bit 1 selects the original trackInfo. With mask 0 the given value, even null, is
                // used.
                if ((mask & 1) != 0) {
                    trackInfo = self.trackInfo;
                }

                return self.copy(trackInfo);
            }

            @Override
            @NotNull
            public String toString() {
                return "TrackDecodeError(trackInfo=" + this.trackInfo + ")";
            }

            @Nullable
            public final TrackInfo getTrackInfo() {
                return this.trackInfo;
            }

            @Nullable
            public final TrackInfo component1() {
                return this.trackInfo;
            }

            @NotNull
            public final TrackDecodeError copy(@Nullable TrackInfo trackInfo) {
                return new TrackDecodeError(trackInfo);
            }

            @Override
            public int hashCode() {
                // A null trackInfo hashes to 0, so all events with null trackInfo share one hash
                // and compare equal.
                return this.trackInfo == null ? 0 : this.trackInfo.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TrackDecodeError)) {
                    return false;
                }
                TrackDecodeError that = (TrackDecodeError) other;
                // Equality depends only on trackInfo.
                return Intrinsics.areEqual(this.trackInfo, that.trackInfo);
            }
        }
    }
    // endregion
}
