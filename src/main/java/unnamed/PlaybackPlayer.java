/*
 * Defines the player contract and the value types its getters return. PlaybackState,
 * TransportCommand and LoadState carry an int code that each subclass constructor sets once, while
 * ScrubStatus and SeekStatus are told apart only by class. Stateless variants are exposed as
 * shared instance fields, but their equals accepts any instance of the same class and their
 * hashCode is a fixed constant, so a freshly constructed object still compares equal. Variants
 * with data are immutable, compare by every field, and are changed through copy or
 * copyWithDefaults, whose bit mask picks which values to keep from the source.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

// Top-level player interface for managing playback state, tracks, and player mode
public interface PlaybackPlayer {

    // Playback state machine for tracking current trackPlaying
    abstract class PlaybackState {
        /**
         * Stores the code once; each concrete state passes a fixed value here: Idle 0, Start 2,
         * Complete 3, Error 5. The codes only mean something within this hierarchy, because
         * TransportCommand and LoadState reuse the same small numbers.
         */
        public PlaybackState(int code) {
            this.code = code;
        }

        // Completed playback with total time and timestamps
        public static final class CompleteState extends PlaybackState {

            /**
             * May be null; equals treats two null tracks as equal and hashCode counts a null track
             * as 0.
             */
            @Nullable
            public final TrackInfo track;
            public final boolean complete;
            /**
             * All three times are stored exactly as passed, with no check on sign or on their
             * order relative to each other.
             */
            public final long playedTime;
            public final long endPositionMs;
            public final long startPlayTime;

            /**
             * The complete flag is the last parameter even though it is declared first among the
             * fields; copy and copyWithDefaults pass their arguments in this same order.
             */
            public CompleteState(@Nullable TrackInfo track,
                                 long playedTime,
                                 long endPositionMs,
                                 long startPlayTime,
                                 boolean complete) {
                super(3, null);
                this.track = track;
                this.playedTime = playedTime;
                this.endPositionMs = endPositionMs;
                this.startPlayTime = startPlayTime;
                this.complete = complete;
            }

            // Copy where each value whose mask bit is set is taken from the source state
            public static CompleteState copyWithDefaults(CompleteState completeState, 
                                                         TrackInfo trackInfo, 
                                                         long playedTime, 
                                                         long endPositionMS, 
                                                         long playedTimeMs, 
                                                         boolean completeState1,
                                                         int mask, 
                                                         Object ignoredObject) {
                // For example, mask 0x06 keeps playedTime and endPositionMs from completeState and
                // uses the passed track, start time and flag; mask 0x1F yields a copy equal to the
                // source, and mask 0 uses only the arguments.
                if ((mask & 0x01) != 0) {
                    trackInfo = completeState.track;
                }

                if ((mask & 0x02) != 0) {
                    playedTime = completeState.playedTime;
                }

                if ((mask & 0x04) != 0) {
                    endPositionMS = completeState.endPositionMs;
                }

                if ((mask & 0x08) != 0) {
                    playedTimeMs = completeState.startPlayTime;
                }

                if ((mask & 0x10) != 0) {
                    completeState1 = completeState.complete;
                }

                // The argument named playedTimeMs lands in the startPlayTime slot of the new
                // state.
                return completeState.copy(trackInfo, playedTime, endPositionMS, playedTimeMs, completeState1);
            }

            @Nullable
            public final TrackInfo getTrack() {
                return track;
            }

            public final long getPlayedTime() {
                return playedTime;
            }

            public final long getEndPositionMs() {
                return endPositionMs;
            }

            public final long getStartPlayTime() {
                return startPlayTime;
            }

            /**
             * Two states are equal only when all five fields match; the track goes through
             * Intrinsics.areEqual, so a null on either side is handled without an exception.
             */
            @Override
            public boolean equals(@Nullable Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof CompleteState)) {
                    return false;
                } else {
                    CompleteState completeState = (CompleteState) object;
                    if (!Intrinsics.areEqual(this.track, completeState.track)) {
                        return false;
                    } else if (this.playedTime != completeState.playedTime) {
                        return false;
                    } else if (this.endPositionMs != completeState.endPositionMs) {
                        return false;
                    } else if (this.startPlayTime != completeState.startPlayTime) {
                        return false;
                    } else {
                        return this.complete == completeState.complete;
                    }
                }
            }

            public final boolean isComplete() {
                return complete;
            }

            /**
             * Always allocates a new object, even when every value matches this one, so use equals
             * rather than identity to detect an unchanged state.
             */
            @NonNull
            public final CompleteState copy(@Nullable TrackInfo track,
                                            long playedTime, long endPositionMs,
                                            long startPlayTime, boolean complete) {
                return new CompleteState(track, playedTime, endPositionMs, startPlayTime, complete);
            }

            /**
             * Folds the five fields in field order with multiplier 31. With a null track, all
             * times 0 and complete false, every long hashes to 0 and the result is
             * Boolean.hashCode(false), 1237; with complete true it is 1231.
             */
            @Override
            public int hashCode() {
                int trackHash;

                if (track == null) {
                    trackHash = 0;
                } else {
                    trackHash = track.hashCode();
                }

                return ((((((trackHash * 31 + Long.hashCode(this.playedTime)) * 31)
                        + Long.hashCode(this.endPositionMs)) * 31)
                        + Long.hashCode(this.startPlayTime)) * 31)
                        + Boolean.hashCode(this.complete);
            }

            /**
             * Returns the same field as getEndPositionMs; getPlayedTimeValue,
             * getStartPlayTimeValue, getTrackInfo and isCompleteState below likewise repeat the
             * earlier accessors.
             */
            public final long getEndPositionMsValue() {
                return endPositionMs;
            }

            public final long getPlayedTimeValue() {
                return playedTime;
            }

            public final long getStartPlayTimeValue() {
                return startPlayTime;
            }

            @Nullable
            public final TrackInfo getTrackInfo() {
                return track;
            }

            public final boolean isCompleteState() {
                return complete;
            }

            @Override
            @NonNull
            public String toString() {
                // The flag is printed under the label isComplete, not under its field name.
                return "Complete(track=" + track + ", playedTime=" + playedTime
                        + ", endPositionMs=" + endPositionMs + ", startPlayTime=" + startPlayTime
                        + ", isComplete=" + complete + ")";
            }
        }

        // Error state containing playback error information
        public static final class ErrorState extends PlaybackState {

            @Nullable
            public final TrackInfo track;
            /**
             * Holds the same three timing values as CompleteState but no completion flag; an
             * ErrorState never equals a CompleteState, even with matching fields, because equals
             * checks the class.
             */
            public final long playedTime;
            public final long endPositionMs;
            public final long startPlayTime;

            public ErrorState(@Nullable TrackInfo track, long playedTime,
                               long endPositionMs, long startPlayTime) {
                // Code 5 marks this state; as with CompleteState, the times are not validated.
                super(5, null);
                this.track = track;
                this.playedTime = playedTime;
                this.endPositionMs = endPositionMs;
                this.startPlayTime = startPlayTime;
            }

            // Copy where each value whose mask bit is set is taken from the source state
            public static ErrorState copyWithDefaults(ErrorState errorState, TrackInfo trackInfo,
                                                      long playedTime, long endPositionMS,
                                                      long playedTimeMs, int mask,
                                                      Object ignoredObject) {
                // Four mask bits, 0x01 to 0x08, cover track, played time, end position and start
                // time, and bit 0x10 has no effect here; mask 0x0F returns a copy equal to
                // errorState.
                if ((mask & 0x01) != 0) {
                    trackInfo = errorState.track;
                }

                if ((mask & 0x02) != 0) {
                    playedTime = errorState.playedTime;
                }

                if ((mask & 0x04) != 0) {
                    endPositionMS = errorState.endPositionMs;
                }

                if ((mask & 0x08) != 0) {
                    playedTimeMs = errorState.startPlayTime;
                }

                // As in CompleteState, the argument named playedTimeMs becomes startPlayTime.
                return errorState.copy(trackInfo, playedTime, endPositionMS, playedTimeMs);
            }

            @Nullable
            public final TrackInfo getTrack() {
                return track;
            }

            public final long getPlayedTime() {
                return playedTime;
            }

            public final long getEndPositionMs() {
                return endPositionMs;
            }

            public final long getStartPlayTime() {
                return startPlayTime;
            }

            /**
             * Compares the track with Intrinsics.areEqual and the three longs by value; there is
             * no flag to compare.
             */
            @Override
            public boolean equals(@Nullable Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof ErrorState)) {
                    return false;
                } else {
                    ErrorState errorState = (ErrorState) object;
                    if (!Intrinsics.areEqual(this.track, errorState.track)) {
                        return false;
                    } else if (this.playedTime != errorState.playedTime) {
                        return false;
                    } else if (this.endPositionMs != errorState.endPositionMs) {
                        return false;
                    } else {
                        return this.startPlayTime == errorState.startPlayTime;
                    }
                }
            }

            /**
             * Returns a new instance on every call, even when the values are unchanged.
             */
            @NonNull
            public final ErrorState copy(@Nullable TrackInfo track,
                                         long playedTime, long endPositionMs, long startPlayTime) {
                return new ErrorState(track, playedTime, endPositionMs, startPlayTime);
            }

            /**
             * Mirrors getEndPositionMs; getPlayedTimeAlt, getStartPlayTimeAlt and getTrackInfo
             * below repeat the other accessors in the same way.
             */
            public final long getEndPositionMsAlt() {
                return endPositionMs;
            }

            /**
             * Uses the same 31-based fold as CompleteState over four fields; a null track with all
             * times 0 hashes to 0.
             */
            @Override
            public int hashCode() {
                int trackHash;

                if (track == null) {
                    trackHash = 0;
                } else {
                    trackHash = track.hashCode();
                }

                return ((((trackHash * 31
                        + Long.hashCode(this.playedTime)) * 31)
                        + Long.hashCode(this.endPositionMs)) * 31)
                        + Long.hashCode(this.startPlayTime);
            }

            public final long getPlayedTimeAlt() {
                return playedTime;
            }

            public final long getStartPlayTimeAlt() {
                return startPlayTime;
            }

            @Nullable
            public final TrackInfo getTrackInfo() {
                return track;
            }

            @Override
            @NonNull
            public String toString() {
                return "Error(track=" + track + ", playedTime=" + playedTime
                        + ", endPositionMs=" + endPositionMs + ", startPlayTime=" + startPlayTime + ")";
            }
        }

        /**
         * Final and set only through the constructor, so a state never changes its code after
         * creation.
         */
        public final int code;                 // Playback state code

        /**
         * The marker argument is never read; this overload only forwards to the code-only
         * constructor, and every subclass reaches it through super(code, null).
         */
        public PlaybackState(int code, DefaultConstructorMarker constructorMarker1) {
            this(code);
        }

        public final int getCode() {
            return this.code;
        }

        // Idle state with track info
        public static final class IdleState extends PlaybackState {

            @Nullable
            public final TrackInfo track;              // Active playing track

            /**
             * Code 0; the track may be null and is kept as given.
             */
            public IdleState(@Nullable TrackInfo trackInfo) {
                super(0, null);
                this.track = trackInfo;
            }

            // Copy where the track is taken from the source state if the mask bit is set
            public static IdleState copyWithDefaults(IdleState idleState, TrackInfo trackInfo,
                                                     int mask, Object ignoredObject) {
                // With bit 0x01 set the track comes from idleState and the passed trackInfo is
                // ignored; with the bit clear the passed value is used, even when it is null.
                if ((mask & 0x01) != 0) {
                    trackInfo = idleState.track;
                }

                return idleState.copy(trackInfo);
            }

            /**
             * getTrack and getTrackInfo both return this same field.
             */
            @Nullable
            public final TrackInfo getTrack() {
                return this.track;
            }

            @NonNull
            public final IdleState copy(@Nullable TrackInfo trackInfo) {
                return new IdleState(trackInfo);
            }

            @Nullable
            public final TrackInfo getTrackInfo() {
                return this.track;
            }

            /**
             * Equality rests on the track alone, so two idle states holding equal tracks are
             * interchangeable.
             */
            @Override
            public boolean equals(@Nullable Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof IdleState)) {
                    return false;
                } else {
                    IdleState idleState = (IdleState) object;
                    return Intrinsics.areEqual(this.track, idleState.track);
                }
            }

            /**
             * Zero for a null track, in line with equals treating two nulls as equal.
             */
            @Override
            public int hashCode() {
                return this.track == null ? 0 : this.track.hashCode();
            }

            @Override
            @NonNull
            public String toString() {
                return "Idle(trackInfo=" + track + ")";
            }
        }

        // Start state
        public static final class StartState extends PlaybackState {

            @Nullable
            public final TrackInfo track;

            /**
             * Code 2; it holds only a track, like IdleState, but the two never compare equal
             * because each equals checks its own class.
             */
            public StartState(@Nullable TrackInfo trackInfo) {
                super(2, null);
                this.track = trackInfo;
            }

            // Copy where the track is taken from the source state if the mask bit is set
            public static StartState copyWithDefaults(StartState startState, TrackInfo trackInfo, 
                                                      int mask, Object ignoredObject) {
                // When bit 0x01 is clear, the passed trackInfo is used, null included.
                if ((mask & 0x01) != 0) {
                    trackInfo = startState.track;
                }

                return startState.copy(trackInfo);
            }

            @Nullable
            public final TrackInfo getTrack() {
                return this.track;
            }

            /**
             * Compared by track only, through Intrinsics.areEqual.
             */
            @Override
            public boolean equals(@Nullable Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof StartState)) {
                    return false;
                } else {
                    StartState other = (StartState) object;
                    return Intrinsics.areEqual(this.track, other.track);
                }
            }

            @NonNull
            public final StartState copy(@Nullable TrackInfo trackInfo) {
                return new StartState(trackInfo);
            }

            @Nullable
            public final TrackInfo getTrackInfo() {
                return this.track;
            }

            @Override
            @NonNull
            public String toString() {
                return "Start(track=" + track + ")";
            }

            /**
             * Returns 0 for a null track and the track's own hash otherwise, so equal StartState
             * objects hash alike.
             */
            @Override
            public int hashCode() {
                if (track == null) {
                    return 0;
                }

                return this.track.hashCode();
            }
        }
    }

    // Command used to control playback transport
    abstract class TransportCommand {

        /**
         * Code 0; Pause uses 1 and Stop uses 2.
         */
        public static final class PlayCommand extends TransportCommand {

            /**
             * A shared instance for callers; the public constructor can still create others, and
             * equals treats them as the same command.
             */
            @NonNull
            public static final PlayCommand instance = new PlayCommand();

            public PlayCommand() {
                super(0, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                // Any PlayCommand equals any other, so equals is reliable where an identity check
                // against instance may not be.
                return this == object || object instanceof PlayCommand;
            }

            @Override
            public int hashCode() {
                // A fixed constant keeps hashCode consistent with equals, since all PlayCommand
                // objects are equal; the other stateless variants below follow the same pattern.
                return 1455857469;
            }

            @Override
            @NonNull
            public String toString() {
                return "Play";
            }
        }

        /**
         * Code 1; equality and hashing work as in PlayCommand.
         */
        public static final class PauseCommand extends TransportCommand {

            @NonNull
            public static final PauseCommand instance = new PauseCommand();

            public PauseCommand() {
                super(1, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof PauseCommand;
            }

            @Override
            public int hashCode() {
                return -2113367283;
            }

            @Override
            @NonNull
            public String toString() {
                return "Pause";
            }
        }

        // Stop command
        public static final class StopCommand extends TransportCommand {

            @NonNull
            public static final StopCommand instance = new StopCommand();

            /**
             * Code 2, the last of the three commands.
             */
            public StopCommand() {
                super(2, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof StopCommand;
            }

            @Override
            public int hashCode() {
                return 1455954955;
            }

            @Override
            @NonNull
            public String toString() {
                return "Stop";
            }
        }

        // Command code for transport state
        public TransportCommand(int code, DefaultConstructorMarker marker) {
            this(code);
        }

        public final int getCode() {
            return code;
        }

        public TransportCommand(int code) {
            this.code = code;
        }

        /**
         * Set once in the constructor; it is the only data a TransportCommand carries.
         */
        public final int code;
    }

    // Loading state of the current track
    public abstract static class LoadState {

        // Initial idle state
        public static final class LoadStateIdle extends LoadState {

            @NonNull
            public static final LoadStateIdle instance = new LoadStateIdle();

            /**
             * Code 0; the later states take 1 to 4 in the order Loading, Buffering, BufferWaiting,
             * Loaded.
             */
            public LoadStateIdle() {
                super(0, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof LoadStateIdle;
            }

            @Override
            public int hashCode() {
                return -1645077530;
            }

            @Override
            @NonNull
            public String toString() {
                // The text Idle is shared with ScrubIdle and SeekIdle, so logs need the class, not
                // just toString, to tell them apart.
                return "Idle";
            }
        }

        // Currently loading track data
        public static final class LoadStateLoading extends LoadState {

            @NonNull
            public static final LoadStateLoading instance = new LoadStateLoading();

            public LoadStateLoading() {
                super(1, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof LoadStateLoading;
            }

            @Override
            public int hashCode() {
                return 39498730;
            }

            @Override
            @NonNull
            public String toString() {
                return "Loading";
            }
        }

        // Actively buffering data
        public static final class LoadStateBuffering extends LoadState {

            @NonNull
            public static final LoadStateBuffering instance = new LoadStateBuffering();

            public LoadStateBuffering() {
                super(2, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof LoadStateBuffering;
            }

            @Override
            public int hashCode() {
                return -2033550640;
            }

            @Override
            @NonNull
            public String toString() {
                return "Buffering";
            }
        }

        // Waiting for buffered data
        public static final class LoadStateBufferWaiting extends LoadState {

            @NonNull
            public static final LoadStateBufferWaiting instance = new LoadStateBufferWaiting();

            /**
             * Code 3 sits between Buffering at 2 and Loaded at 4.
             */
            public LoadStateBufferWaiting() {
                super(3, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof LoadStateBufferWaiting;
            }

            @Override
            public int hashCode() {
                return 107211291;
            }

            @Override
            @NonNull
            public String toString() {
                return "BufferWaiting";
            }
        }

        // Loaded and ready
        public static final class LoadStateLoaded extends LoadState {

            @NonNull
            public static final LoadStateLoaded instance = new LoadStateLoaded();

            public LoadStateLoaded() {
                super(4, null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof LoadStateLoaded;
            }

            @Override
            public int hashCode() {
                return -275820649;
            }

            @Override
            @NonNull
            public String toString() {
                return "Loaded";
            }
        }

        // State code
        public LoadState(int code, DefaultConstructorMarker marker) {
            this(code);
        }

        public final int getCode() {
            return code;
        }

        public LoadState(int code) {
            this.code = code;
        }

        /**
         * Fixed per subclass and never changed after construction.
         */
        public final int code;
    }

    // Scrub state during track progress adjustment
    abstract class ScrubStatus {

        // End of scrubbing
        public static final class ScrubEnd extends ScrubStatus {

            /**
             * The only value a ScrubEnd carries; equals, hashCode and toString all depend on it
             * alone.
             */
            public final boolean complete;

            public ScrubEnd(boolean complete) {
                // ScrubStatus has no code field, so variants are told apart only by class and, for
                // ScrubEnd, by this flag.
                super(null);
                this.complete = complete;
            }

            // Copy where the flag is taken from the source state if the mask bit is set
            public static ScrubEnd copyWithDefaults(ScrubEnd scrubEnd, 
                                                    boolean isComplete, 
                                                    int mask, 
                                                    Object objects) {
                // For example, with mask 1, copyWithDefaults(e, false, 1, null) returns a copy
                // whose flag equals e's, whatever isComplete was passed.
                if ((mask & 1) != 0) {
                    isComplete = scrubEnd.complete;
                }

                return scrubEnd.copy(isComplete);
            }

            public final boolean isComplete() {
                return this.complete;
            }

            @NonNull
            public final ScrubEnd copy(boolean isComplete) {
                return new ScrubEnd(isComplete);
            }

            /**
             * Same field as isComplete.
             */
            public final boolean isCompleteValue() {
                return this.complete;
            }

            @Override
            public boolean equals(@Nullable Object object) {
                if (this == object) {
                    return true;
                }

                if (!(object instanceof ScrubEnd)) {
                    return false;
                }

                ScrubEnd scrubEnd = (ScrubEnd) object;
                return this.complete == scrubEnd.complete;
            }

            /**
             * Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible
             * ScrubEnd values hash differently.
             */
            @Override
            public int hashCode() {
                return Boolean.hashCode(this.complete);
            }

            @Override
            @NonNull
            public String toString() {
                return "End(isComplete=" + complete + ")";
            }
        }

        // Idle scrub state
        public static final class ScrubIdle extends ScrubStatus {

            /**
             * A shared instance, but equals still accepts any ScrubIdle.
             */
            @NonNull
            public static final ScrubIdle instance = new ScrubIdle();

            public ScrubIdle() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof ScrubIdle;
            }

            @Override
            public int hashCode() {
                return 1056493213;
            }

            @Override
            @NonNull
            public String toString() {
                return "Idle";
            }
        }

        // Start scrub state
        public static final class ScrubStart extends ScrubStatus {

            /**
             * A shared instance; its toString text, Start, matches SeekStart's.
             */
            @NonNull
            public static final ScrubStart instance = new ScrubStart();

            public ScrubStart() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof ScrubStart;
            }

            @Override
            public int hashCode() {
                return -1598746951;
            }

            @Override
            @NonNull
            public String toString() {
                return "Start";
            }
        }

        public ScrubStatus() {
        }

        /**
         * Every variant reaches this overload through super(null); the marker is unused, and the
         * call forwards to ScrubStatus().
         */
        public ScrubStatus(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Playback position snapshot
    final class PositionInfo {

        /**
         * For example, copyDefault(info, 500, 0, 2f, 0x05, null) keeps info's position and speed
         * and takes timestamp 0, so the argument values 500 and 2f are dropped.
         */
        public static PositionInfo copyDefault(PositionInfo info, long position, 
                                               long timestamp, float speed, 
                                               int mask, Object object) {
            if ((mask & 0x01) != 0) {
                position = info.positionMs;
            }
            if ((mask & 0x02) != 0) {
                timestamp = info.lastUpdateTimeMs;
            }
            if ((mask & 0x04) != 0) {
                speed = info.playbackSpeed;
            }

            return info.copy(position, timestamp, speed);
        }

        /**
         * Stores the three values unchecked; negative positions and zero or negative speeds are
         * accepted as given.
         */
        public PositionInfo(long positionMs, long lastUpdateTimeMs, float playbackSpeed) {
            this.positionMs = positionMs;
            this.lastUpdateTimeMs = lastUpdateTimeMs;
            this.playbackSpeed = playbackSpeed;
        }

        public final long getPositionMs() {
            return this.positionMs;
        }

        public final long getLastUpdateTimeMs() {
            return this.lastUpdateTimeMs;
        }

        public final float getPlaybackSpeed() {
            return this.playbackSpeed;
        }

        /**
         * Always returns a new object; the argument order is position, update time, speed, the
         * same as the constructor.
         */
        @NonNull
        public final PositionInfo copy(long positionMs, 
                                       long lastUpdateTimeMs, 
                                       float playbackSpeed) {
            return new PositionInfo(positionMs, lastUpdateTimeMs, playbackSpeed);
        }

        /**
         * Speed is compared with Float.compare, so two NaN speeds count as equal and 0.0f differs
         * from -0.0f, unlike with the == operator.
         */
        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof PositionInfo)) {
                return false;
            } else {
                PositionInfo positionInfo = (PositionInfo) object;
                if (this.positionMs != positionInfo.positionMs) {
                    return false;
                 } else if (this.lastUpdateTimeMs != positionInfo.lastUpdateTimeMs) {
                    return false;
                } else {
                    return Float.compare(this.playbackSpeed, positionInfo.playbackSpeed) == 0;
                }
            }
        }

        /**
         * Mirrors getLastUpdateTimeMs; getPlaybackSpeedValue and getPositionMsValue below repeat
         * the other two getters.
         */
        public final long getLastUpdateTimeMsValue() {
            return this.lastUpdateTimeMs;
        }

        public final float getPlaybackSpeedValue() {
            return this.playbackSpeed;
        }

        public final long getPositionMsValue() {
            return this.positionMs;
        }

        /**
         * For example, positionMs 1000, lastUpdateTimeMs 0 and speed 1.0f give (1000 * 31 + 0) *
         * 31 + 1065353216 = 1066314216, where the last term is Float.floatToIntBits(1.0f).
         */
        @Override
        public int hashCode() {
            return ((Long.hashCode(this.positionMs) * 31 + Long.hashCode(this.lastUpdateTimeMs)) * 31)
                    + Float.floatToIntBits(this.playbackSpeed);
        }

        @Override
        @NonNull
        public String toString() {
            return "PositionInfo(positionMs=" + positionMs + ", lastUpdateTimeMs="
                    + lastUpdateTimeMs + ", playbackSpeed=" + playbackSpeed + ")";
        }

        // Current playback position in milliseconds
        public final long positionMs;

        // Playback speed multiplier
        public final float playbackSpeed;

        // Last update time in milliseconds
        public final long lastUpdateTimeMs;
    }

    // Seek status for track position adjustments
    abstract class SeekStatus {

        // Idle seek state
        public static final class SeekIdle extends SeekStatus {

            /**
             * A shared instance; as with the other stateless variants, equals matches any
             * SeekIdle.
             */
            @NonNull
            public static final SeekIdle instance = new SeekIdle();

            public SeekIdle() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof SeekIdle;
            }

            @Override
            public int hashCode() {
                return 364052422;
            }

            @Override
            @NonNull
            public String toString() {
                return "Idle";
            }
        }

        // Start state
        public static final class SeekStart extends SeekStatus {

            @NonNull
            public static final SeekStart instance = new SeekStart();

            public SeekStart() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object object) {
                return this == object || object instanceof SeekStart;
            }

            @Override
            public int hashCode() {
                return -1589574992;
            }

            @Override
            @NonNull
            public String toString() {
                return "Start";
            }
        }

        // End state of seeking and completion status
        public static final class SeekEnd extends SeekStatus {

            /**
             * The only data a SeekEnd carries; equals and hashCode use it alone, as in ScrubEnd,
             * but a SeekEnd and a ScrubEnd never compare equal because each checks its own class.
             */
            public final boolean complete;

            public SeekEnd(boolean complete) {
                super(null);
                this.complete = complete;
            }

            /**
             * With bit 1 set, the flag is copied from seekEnd; otherwise the passed complete value
             * is used, and either way a new SeekEnd is returned.
             */
            public static SeekEnd copyWithDefaults(SeekEnd seekEnd, 
                                                   boolean complete, 
                                                   int mask, 
                                                   Object object) {
                if ((mask & 1) != 0) {
                    complete = seekEnd.complete;
                }
                return seekEnd.copy(complete);
            }

            public final boolean isComplete() {
                return this.complete;
            }

            @NonNull
            public final SeekEnd copy(boolean complete) {
                return new SeekEnd(complete);
            }

            /**
             * Same field as isComplete.
             */
            public final boolean isCompleteValue() {
                return this.complete;
            }

            @Override
            public boolean equals(@Nullable Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SeekEnd)) {
                    return false;
                }

                SeekEnd seekEnd = (SeekEnd) object;
                return this.complete == seekEnd.complete;
            }

            @Override
            public int hashCode() {
                // 1231 for true, 1237 for false.
                return Boolean.hashCode(this.complete);
            }

            @Override
            @NonNull
            public String toString() {
                return "End(isComplete=" + complete + ")";
            }
        }

        /**
         * Every variant reaches this through super(null); the marker is ignored.
         */
        public SeekStatus(DefaultConstructorMarker marker) {
            this();
        }

        public SeekStatus() {
        }
    }

    /**
     * No default methods are declared, so each implementation supplies every member below.
     */
    boolean hasNext();
    boolean hasPrevious();
    boolean isReady();
    boolean isPlaying();

    void prepare();

    void playNext();
    void playPrevious();

    /**
     * Nullable, so callers must handle the case with no current track.
     */
    @Nullable
    TrackInfo getCurrentTrack();

    void skipToNext();

    /**
     * Takes the same parameters as playTrack further down.
     */
    @DeprecatedApi(message = "Use MiddlePlayer.playTrack(TrackIndex, StartPosition, IsPlayWhenReady)")
    void playPlaylistTrack(@NonNull PlaylistWrapper playlist,
                           int startIndex,
                           int startPositionMs,
                           boolean playWhenReady);

    @DeprecatedApi(message = "Use MiddlePlayer.playPlaylist(PlaylistWrapper, TrackIndex, StartPosition)")
    void playPlaylist(@NonNull PlaylistWrapper playlist);

    /**
     * These four getters return the value types defined above and are marked non-null, so an
     * implementation returns an instance, such as one of the shared singletons, rather than null.
     */
    @NonNull
    PositionInfo getPositionInfo();
    @NonNull
    PlaybackState getPlaybackState();
    @NonNull
    LoadState getLoadState();
    @NonNull
    TransportCommand getTransportCommand();

    /**
     * Both are nullable; the first returns the same wrapper type that playTrack and playPlaylist
     * accept.
     */
    @Nullable
    PlaylistWrapper getCurrentPlaylist();
    @Nullable
    Playlist getPlaylist();

    /**
     * Positions and duration are longs, and their units are not fixed by this interface, while
     * PositionInfo keeps its position in milliseconds.
     */
    long getBufferedPosition();
    long getContentPosition();
    long getPosition();

    long getDuration();
    /**
     * Repeat mode is read as an int, the same type setPlaybackMode accepts.
     */
    int getRepeatMode();

    @NonNull
    SeparateRepeatMode getQueue();

    @NonNull
    PlayMode getPlaybackParameters();
    /**
     * Nullable, and typed as a PlaylistTrack rather than an exception.
     */
    @Nullable
    PlaylistTrack getPlaybackError();

    void setSeekPosition(long seekPosition);

    void setPlaybackMode(int repeatMode, int shuffleMode, boolean isShuffleEnabled);
    void setPlaybackParameters(@NonNull PlayMode parameters);
    void setQueue(@NonNull SeparateRepeatMode queue);

    /**
     * Takes a long position, the same as setSeekPosition above.
     */
    void seekToPosition(long position);


    void clearQueue();
    /**
     * clearListeners below removes registrations without needing each listener reference.
     */
    void addListener(@NonNull PlayerEventListener listener);
    void removeListener(@NonNull PlayerEventListener listener);

    /**
     * Takes the same four arguments as the deprecated playPlaylistTrack, with startPositionMs as
     * an int while seek positions are longs.
     */
    void playTrack(@NonNull PlaylistWrapper mediaStorageProvider,
                   int startIndex,
                   int startPositionMs,
                   boolean playWhenReady);

    void clearListeners();
    void pause();
    void stop();

    /**
     * Takes a long, unlike the int startPositionMs that playTrack accepts.
     */
    void setStartPosition(long startPosition);


}
