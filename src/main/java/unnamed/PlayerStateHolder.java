/*
 * Keeps a player's current playback state in paired holders. For each of playlist, playlist track,
 * play track, player status, index, count and duration, the constructor builds a writable Rd2
 * through yA3.a and derives a wA3 from it through hM0.m. The setters write with setValue on the
 * Rd2, and the getters hand out the paired wA3. Player status also gets an xo3 from hM0.G1, which
 * receives this holder as its CoroutineScope argument; u2 answers with the injected scope's
 * context. PlayerStatus and its nested Idle, PlaybackStart, PlaybackComplete and PlaybackError are
 * value records tagged with an int.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

/**
 * 플레이어 상태 관리 클래스
 * 미디어 플레이어의 상태 변화를 관찰 가능한 형태로 제공
 */
public final class PlayerStateHolder implements CoroutineScope {

    /**
     * Source of the context returned by u2, which lets this holder be passed wherever a
     * CoroutineScope is expected.
     */
    public final CoroutineScope coroutineScope;

    /**
     * Only setTrackInfo writes this through setValue, and trackInfo is derived from it once in the
     * constructor.
     */
    @NotNull
    public final Rd2<PlaylistTrack> mutableTrackInfo;
    @NotNull
    public final wA3<PlaylistTrack> trackInfo;

    /**
     * Written only by setPlayTrack, which stores the track and its duration together as one
     * PlayTrack or null.
     */
    @NotNull
    public final Rd2<PlayTrack> mutablePlayTrack;
    @NotNull
    public final wA3<PlayTrack> playTrack;

    /**
     * Starts from Idle.INSTANCE, and setPlayerStatus writes it. Both playerStatus and
     * playerStatusShared are derived from this same object, so one write feeds both.
     */
    @NotNull
    public final Rd2<PlayerStatus> mutablePlayerStatus;
    @NotNull
    public final wA3<PlayerStatus> playerStatus;

    /**
     * Built by hM0.G1 from mutablePlayerStatus rather than from playerStatus, with this holder as
     * the scope argument.
     */
    @NotNull
    public final xo3<PlayerStatus> playerStatusShared;

    /**
     * Index, count and duration are separate holders with no link between them; setIndex does not
     * check the index against count.
     */
    @NotNull
    public final Rd2<Integer> mutableIndex;
    @NotNull
    public final wA3<Integer> index;
    @NotNull
    public final Rd2<Integer> mutableCount;
    @NotNull
    public final wA3<Integer> count;
    @NotNull
    public final Rd2<Long> mutableDuration;
    @NotNull
    public final wA3<Long> duration;
    /**
     * Built from null although setPlaylist refuses null, so a null value can only be the one given
     * at construction.
     */
    @NotNull
    public final Rd2<PlaybackContext> mutablePlaylist;
    @NotNull
    public final wA3<PlaybackContext> playlist;

    /**
     * Pairs a TrackInfo with a duration so that one setValue in setPlayTrack changes both at once;
     * equals, hashCode and toString cover both fields.
     */
    public static final class PlayTrack {
        @NotNull
        public final TrackInfo track;
        public final long playerDuration;

        public PlayTrack(@NotNull TrackInfo track, long playerDuration) {
            Intrinsics.checkNotNullParameter(track, "track");
            this.track = track;
            this.playerDuration = playerDuration;
        }

        /**
         * Returns the same field as getPlayerDuration.
         */
        public final long getDurationMs() {
            return playerDuration;
        }
        
        /**
         * Returns the same object as getTrack.
         */
        @NotNull
        public final TrackInfo getTrackValue() {
            return track;
        }

        @NotNull
        public final TrackInfo getTrack() {
            return track;
        }

        public final long getPlayerDuration() {
            return playerDuration;
        }

        /**
         * Builds a new instance because both fields are final; the track gets the same null check
         * as the constructor.
         */
        @NotNull
        public final PlayTrack copy(@NotNull TrackInfo track, long playerDuration) {
            Intrinsics.checkNotNullParameter(track, "track");
            return new PlayTrack(track, playerDuration);
        }

        /* synthetic */ public static PlayTrack copyDefaults(PlayTrack original,
                                                          TrackInfo track, long timeMs, int i, Object obj) {
            // Each set bit in i keeps a field of original: bit 1 the track, bit 2 the duration.
            // For example i = 2 with a new track T and timeMs 500 gives PlayTrack(T,
            // original.playerDuration), and the 500 is dropped.
            if ((i & 1) != 0) track = original.track;
            if ((i & 2) != 0) timeMs = original.playerDuration;
            return original.copy(track, timeMs);
        }

        @Override
        public int hashCode() {
            // Mixes the same two fields that equals compares, so equal values hash alike. For a
            // track hash h and a duration of 5000, Long.hashCode gives 5000 and the result is 31 *
            // h + 5000.
            return track.hashCode() * 31 + Long.hashCode(playerDuration);
        }

        @Override
        public boolean equals(@Nullable Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof PlayTrack)) return false;
            PlayTrack other = (PlayTrack) o2;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal; the
            // constructor already keeps track non-null here.
            if (!Intrinsics.areEqual(track, other.track)) return false;
            return playerDuration == other.playerDuration;
        }

        @NotNull
        @Override
        public String toString() {
            return "PlayTrack(track=" + track + ", playerDuration=" + playerDuration + ")";
        }
    }

    /**
     * 플레이어 상태를 나타내는 클래스
     */
    public static abstract class PlayerStatus {

        /**
         * Integer tag set only through the constructor: the nested subclasses pass 0 for Idle, 2
         * for PlaybackComplete, 3 for PlaybackStart and 5 for PlaybackError.
         */
        public final int state;

        public final int getState() {
            return state;
        }

        /**
         * Holds only a non-null track and passes 3 as its tag; value equality depends on the track
         * alone.
         */
        public static final class PlaybackStart extends PlayerStatus {

            @NotNull public final TrackInfo track;

            public PlaybackStart(@NotNull TrackInfo track) {
                super(3);
                Intrinsics.checkNotNullParameter(track, "track");
                this.track = track;
            }

            @NotNull public final TrackInfo getTrack() { return this.track; }

            // 새로운 값으로 복사
            @NotNull public final PlaybackStart copy(@NotNull TrackInfo track) {
                Intrinsics.checkNotNullParameter(track, "track");
                return new PlaybackStart(track);
            }

            /**
             * Returns the same field as getTrack.
             */
            @NotNull public final TrackInfo getCurrentTrack() {
                return track;
            }

            @Override public boolean equals(@Nullable Object o) {
                if (this == o) return true;
                if (!(o instanceof PlaybackStart)) return false;

                PlaybackStart that = (PlaybackStart) o;
                // Two PlaybackStart objects for equal tracks are equal even when they are
                // different objects.
                return Intrinsics.areEqual(track, that.track);
            }

            @Override public int hashCode() {
                return track.hashCode();
            }

            @NotNull
            @Override public String toString() {
                return "PlaybackStart(track=" + track + ")";
            }

            /* synthetic */ public static PlaybackStart copyDefaults(
                    PlaybackStart original, TrackInfo track, int i, Object obj) {
                // Bit 1 of i keeps the original track in place of the passed one.
                if ((i & 1) != 0) track = original.track;
                return original.copy(track);
            }
        }

        /**
         * Unlike the other statuses, the track may be null here, and equals and hashCode allow for
         * that. The complete flag is separate from the tag, so a PlaybackComplete can carry
         * complete = false.
         */
        public static final class PlaybackComplete extends PlayerStatus {
            // 완료 관련 상태
            @Nullable public final TrackInfo track;
            public final long playedTime;      // 실제 재생된 시간
            public final long endPositionMs;   // 완료 시점 위치
            public final long startPlayTime;    // 재생 시작 시간
            public final boolean complete;

            public PlaybackComplete(
                    @Nullable TrackInfo track,
                    long playedTime,
                    long endPositionMs,
                    long startPlayTime,
                    boolean complete
            ) {
                super(2);
                this.track = track;
                this.playedTime = playedTime;
                this.endPositionMs = endPositionMs;
                this.startPlayTime = startPlayTime;
                this.complete = complete;
            }

            @Nullable public final TrackInfo getTrack() { return this.track; }

            public final long getPlayedTime() { return this.playedTime; }

            public final long getEndPositionMs() { return this.endPositionMs; }

            public final long getStartPlayTime() { return this.startPlayTime; }

            public final boolean isComplete() { return this.complete; }

            // 새로운 값으로 복사
            @NotNull
            public final PlaybackComplete copy(
                    @Nullable TrackInfo track,
                    long playedTime,
                    long endPositionMs,
                    long startPlayTime,
                    boolean complete) {
                
                // No null check here because the track is nullable in this class.
                return new PlaybackComplete(track, playedTime, endPositionMs, startPlayTime, complete);
            }
            
            /* synthetic */ public static PlaybackComplete copyDefaults(
                    PlaybackComplete original,
                    TrackInfo track, long playedTimeMs, long endPositionMs, long startTime, boolean isCompleted,
                    int i, Object obj) {
                // Bits of i keep original fields: 1 track, 2 playedTime, 4 endPositionMs, 8
                // startPlayTime, 16 complete. For example i = 24 (8 + 16) keeps the original
                // startPlayTime and complete and takes the first three arguments as given.
                if ((i & 1) != 0) track = original.track;
                if ((i & 2) != 0) playedTimeMs = original.playedTime;
                if ((i & 4) != 0) endPositionMs = original.endPositionMs;
                if ((i & 8) != 0) startTime = original.startPlayTime;
                if ((i & 16) != 0) isCompleted = original.complete;
                return original.copy(track, playedTimeMs, endPositionMs, startTime, isCompleted);
            }

            @Override public boolean equals(@Nullable Object o) {
                if (this == o) return true;
                if (!(o instanceof PlaybackComplete)) return false;

                PlaybackComplete that = (PlaybackComplete) o;

                return Intrinsics.areEqual(track, that.track) &&
                    playedTime == that.playedTime &&
                    endPositionMs == that.endPositionMs &&
                    startPlayTime == that.startPlayTime &&
                    complete == that.complete;
            }

            @Override public int hashCode() {
                // A null track hashes as 0, matching areEqual, which treats two null tracks as
                // equal.
                int result = track != null ? track.hashCode() : 0;
                result = 31 * result + Long.hashCode(playedTime);
                result = 31 * result + Long.hashCode(endPositionMs);
                result = 31 * result + Long.hashCode(startPlayTime);
                // Boolean.hashCode gives 1231 for true and 1237 for false, so two values that
                // differ only in complete hash differently.
                result = 31 * result + Boolean.hashCode(complete);
                return result;
            }

            @NotNull
            @Override public String toString() {
                return "PlaybackComplete(" +
                    "track=" + track + ", " +
                    "playedTime=" + playedTime + ", " +
                    "endPositionMs=" + endPositionMs + ", " +
                    "startPlayTime=" + startPlayTime + ", " +
                    "isComplete=" + complete +
                    ")";
            }
            
            /**
             * This getter and the four below repeat getPlayedTime, getEndPositionMs,
             * getStartPlayTime, getTrack and isComplete under other names.
             */
            public final long getPlayedTimeMs() {
                return playedTime;
            }
            
            public final long getEndPosition() {
                return endPositionMs;
            }
            
            public final long getStartTime() {
                return startPlayTime;
            }
            
            @Nullable
            public final TrackInfo getCurrentTrack() {
                return track;
            }
            
            public final boolean isCompleted() {
                return complete;
            }
        }

        /**
         * Holds the same timing fields as PlaybackComplete, but the track is required and there is
         * no complete flag; the tag is 5.
         */
        public static final class PlaybackError extends PlayerStatus {

            @NotNull public final TrackInfo track;
            public final long playedTime;
            public final long endPositionMs;
            public final long startPlayTime;

            /**
             * The null check comes after super(5), so the tag is set before a null track is
             * rejected.
             */
            public PlaybackError(@NotNull TrackInfo track, long playedTime, long endPositionMs, long startPlayTime) {
                super(5);
                Intrinsics.checkNotNullParameter(track, "track");
                this.track = track;
                this.playedTime = playedTime;
                this.endPositionMs = endPositionMs;
                this.startPlayTime = startPlayTime;
            }

            @NotNull public final TrackInfo getTrack() { return this.track; }

            public final long getPlayedTime() { return this.playedTime; }

            public final long getEndPositionMs() { return this.endPositionMs; }

            public final long getStartPlayTime() { return this.startPlayTime; }

            // 새로운 값으로 복사
            @NotNull public final PlaybackError copy(
            @NotNull TrackInfo track, long playedTime, long endPositionMs, long startPlayTime) {
                Intrinsics.checkNotNullParameter(track, "track");
                return new PlaybackError(track, playedTime, endPositionMs, startPlayTime);
            }
            
            /* synthetic */ public static PlaybackError copyDefaults(
                    PlaybackError original,
                    TrackInfo track, long playedTimeMs, long endPositionMs, long startTime,
                    int i, Object obj) {
                // Same mask scheme as PlaybackComplete without bit 16: 1 track, 2 playedTime, 4
                // endPositionMs, 8 startPlayTime.
                if ((i & 1) != 0) track = original.track;
                if ((i & 2) != 0) playedTimeMs = original.playedTime;
                if ((i & 4) != 0) endPositionMs = original.endPositionMs;
                if ((i & 8) != 0) startTime = original.startPlayTime;
                return original.copy(track, playedTimeMs, endPositionMs, startTime);
            }

            @Override public boolean equals(@Nullable Object o) {
                if (this == o) return true;
                if (!(o instanceof PlaybackError)) return false;

                PlaybackError that = (PlaybackError) o;

                return Intrinsics.areEqual(track, that.track) &&
                    playedTime == that.playedTime &&
                    endPositionMs == that.endPositionMs &&
                    startPlayTime == that.startPlayTime;
            }

            @Override public int hashCode() {
                // Calls track.hashCode directly because the constructor refuses a null track.
                int result = track.hashCode();
                result = 31 * result + Long.hashCode(playedTime);
                result = 31 * result + Long.hashCode(endPositionMs);
                result = 31 * result + Long.hashCode(startPlayTime);
                return result;
            }

            @NotNull
            @Override public String toString() {
                return "PlaybackError(" +
                    "track=" + track + ", " +
                    "playedTime=" + playedTime + ", " +
                    "endPositionMs=" + endPositionMs + ", " +
                    "startPlayTime=" + startPlayTime +
                    ")";
            }
            
            /**
             * This getter and the three below repeat getPlayedTime, getEndPositionMs,
             * getStartPlayTime and getTrack under other names.
             */
            public final long getPlayedTimeMs() {
                return playedTime;
            }
            
            public final long getEndPosition() {
                return endPositionMs;
            }
            
            public final long getStartTime() {
                return startPlayTime;
            }
            
            @NotNull
            public final TrackInfo getCurrentTrack() {
                return track;
            }
        }

        /**
         * The constructor passes INSTANCE to yA3.a for player status. Because equals accepts any
         * Idle, a separately built Idle still compares equal to INSTANCE.
         */
        public static final class Idle extends PlayerStatus {

            @NotNull public static final PlayerStatus.Idle INSTANCE = new PlayerStatus.Idle();

            public Idle() {
                super(0);
            }

            @Override public boolean equals(@Nullable Object o) {
                if (this == o) return true;
                if (!(o instanceof PlayerStatus.Idle)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A fixed value, so every Idle hashes alike, as its equals requires.
                return -867119209;
            }

            @NotNull
            @Override
            public String toString() {
                return "Idle";
            }
        }

        /**
         * Public and unchecked, so the tag is whatever the caller passes.
         */
        public PlayerStatus(int state) {
            this.state = state;
        }

        /**
         * Forwards i unchanged to PlayerStatus(int).
         */
        public /* synthetic */ PlayerStatus(int i, DefaultConstructorMarker marker) {
            this(i);
        }
    }

    /**
     * 코루틴 스코프를 받는 생성자
     *
     * @param coroutineScope 상태 관리에 사용할 코루틴 스코프
     */
    public PlayerStateHolder(@NotNull CoroutineScope coroutineScope) {
        // Rejects null before any field is assigned.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Assigned before the holders are built, so u2 already has a scope to delegate to if
        // hM0.G1 asks for it during construction.
        this.coroutineScope = coroutineScope;

        // 초기값 설정
        this.mutablePlaylist = yA3.a(null);
        this.playlist = hM0.m(mutablePlaylist);

        this.mutableTrackInfo = yA3.a(null);
        this.trackInfo = hM0.m(mutableTrackInfo);

        this.mutablePlayTrack = yA3.a(null);
        this.playTrack = hM0.m(mutablePlayTrack);

        this.mutablePlayerStatus = yA3.a(PlayerStatus.Idle.INSTANCE);
        this.playerStatus = hM0.m(mutablePlayerStatus);
        // Passes this holder as the CoroutineScope argument, which is why coroutineScope must be
        // set above; the remaining arguments are passed as they stand.
        this.playerStatusShared = hM0.G1(
                mutablePlayerStatus, this, Oo3.a_6.d(), 0, 4, null);

        this.mutableIndex = yA3.a(0);
        this.index = hM0.m(mutableIndex);

        this.mutableCount = yA3.a(0);
        this.count = hM0.m(mutableCount);

        // 0L rather than 0 because the holder's type is Long and the literal is boxed to match.
        this.mutableDuration = yA3.a(0L);
        this.duration = hM0.m(mutableDuration);
    }

    /**
     * Accepts any int, negative or past count. setIndex(5) with a count of 3 is stored as is.
     */
    public final void setIndex(int index) {
        this.mutableIndex.setValue(index);
    }

    public final void setDuration(long duration) {
        // Only this setter takes a lock, on the mutableDuration object itself, so it excludes
        // other callers of setDuration only, not the other setters.
        synchronized (this.mutableDuration) {
            this.mutableDuration.setValue(duration);
        }
    }

    public final void setPlayTrack(@Nullable TrackInfo track, long duration) {
        // A null track stores null and drops the duration; otherwise the track and duration are
        // wrapped together so readers never see one changed without the other.
        this.mutablePlayTrack.setValue(track != null ? new PlayTrack(track, duration) : null);
    }

    /**
     * Accepts null, which stores null as the playlist track.
     */
    public final void setTrackInfo(@Nullable PlaylistTrack track) {
        this.mutableTrackInfo.setValue(track);
    }

    public final void setCount(int count) {
        this.mutableCount.setValue(count);
    }

    public final void setPlayerStatus(@NotNull PlayerStatus playerStatus) {
        // Null is refused, so once set the status is an object; pass Idle.INSTANCE to return to
        // the starting state.
        Intrinsics.checkNotNullParameter(playerStatus, "playerStatus");
        this.mutablePlayerStatus.setValue(playerStatus);
    }

    public final void setPlaylist(@NotNull PlaybackContext playlist) {
        // Null is refused here, unlike in setTrackInfo.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.mutablePlaylist.setValue(playlist);
    }

    // 외부 접근을 위한 getter들
    @NotNull
    public final wA3<PlaybackContext> getPlaylist() { return this.playlist; }

    /**
     * Each getter returns the wA3 fixed in the constructor, not the Rd2 that the setters write.
     */
    @NotNull
    public final wA3<PlaylistTrack> getTrackInfo() { return this.trackInfo; }

    @NotNull
    public final wA3<PlayTrack> getPlayTrack() { return this.playTrack; }

    @NotNull
    public final wA3<Integer> getIndex() { return this.index; }

    @NotNull
    public final wA3<Integer> getCount() { return this.count; }

    @NotNull
    public final wA3<PlayerStatus> getPlayerStatus() {
        return this.playerStatus;
    }
    
    @NotNull
    public final wA3<Long> getDuration() {
        return this.duration;
    }

    @NotNull
    public final xo3<PlayerStatus> getPlayerStatusShared() {
        // The same xo3 object on every call, built once in the constructor.
        return playerStatusShared;
    }

    @Override
    @NotNull public CoroutineContext u2() {
        // Asks the injected scope on every call; nothing is cached here.
        return coroutineScope.u2();
    }


    public PlayerStateHolder() {
        // Sets bit 1 of the mask, so the null scope argument is replaced by EY.b().
        this(null, 1, null);
    }

    // 기본 인자용 생성자: mask의 1 비트가 켜져 있으면 기본 스코프를 사용
    public PlayerStateHolder(CoroutineScope coroutineScope, int mask, DefaultConstructorMarker marker) {
        // With bit 1 clear, the given scope is passed through, and a null scope then fails in
        // checkNotNullParameter in the main constructor; for example mask 0 with null fails.
        this((mask & 1) != 0 ? EY.b() : coroutineScope);
    }
}
