/*
 * Keeps the player's state in one place: the current track, position, duration, three int status
 * codes (player, playback, buffer), counters and the active playlist wrapper. It mirrors changes
 * to an EventBus, a MediaManagerDelegate and registered PlayerEventListener callbacks. The status
 * setters and the onPlay/onIdle handlers log and post an event only when a value changes, but they
 * forward to the delegate and notify callbacks on every call. Playlist, current index, track and
 * modes are read from the wrapper, while many getters expose flows held by the delegate.
 * Lyrics-related setters forward directly to the LyricsManager.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.greenrobot.event.EventBus;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class MediaManager {

    public static final String TAG = "MediaManager";

    public final EventBus eventBus;

    public final MediaManagerDelegate delegate;

    public final LyricsManager lyricsManager;

    /**
     * Set only by updateCurrentTrack and null until then; setDuration and
     * getTrackDurationOrDefault read it.
     */
    public TrackInfo currentTrack;

    /**
     * Last stored position; setPosition also stamps lastPositionUpdateTime, but resetStates writes
     * it directly without stamping.
     */
    public int position;

    /**
     * Value of SystemClock.elapsedRealtime at the last setPosition call, so it is unaffected by
     * wall-clock changes; it stays 0 until the first call.
     */
    public long lastPositionUpdateTime = 0;

    public float playbackSpeed;

    public long duration;

    /**
     * Not set by the constructor, so it is 0 until setVideoOrientation is called.
     */
    public int videoOrientation;

    public int bufferingPercent;

    /**
     * Holds one of the PlaybackStatus codes; setPlaybackStatus is what posts and forwards its
     * changes.
     */
    public int playbackStatus;

    public EqualizerInfo equalizerInfo;

    /**
     * Incremented in onPlayComplete only while the playlist is a Channel.
     */
    public int playCompleteSongCount;

    public SongCounter songCounter;

    /**
     * A value of -1 means no countdown; hasCountDown treats 0 and above as active.
     */
    public int countDownSleepTime;

    /**
     * Starts true and is cleared by the first onPlayComplete that changes the player status.
     */
    public boolean firstTimePlay;

    /**
     * Cleared by setPlaylistWrapper and set true by the first onPlayStart transition, so only the
     * first start after a wrapper change flags playFirstSongInPlaylist.
     */
    public boolean repeating;

    public boolean playFirstSongInPlaylist;

    /**
     * Starts as a NullPlaylistWrapper so the getters that delegate to the wrapper always have an
     * object to call.
     */
    @NonNull
    public PlaylistWrapper2 playlistWrapper;

    /**
     * addCallback rejects duplicates, and callbacks are notified in the order they were added.
     */
    public ArrayList<PlayerEventListener> callbacks;

    public int bufferStatus;

    public int errorType;

    public int playerStatus;

    /**
     * Plain stored values; resetStates zeroes both of these seek fields.
     */
    public int mostSeekablePosition;

    public int mostSeekedPosition;

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, set in onPlayStart and 0 before the
     * first start; it is passed on as pastTime.
     */
    public long currentTrackStartPlayTime;

    /**
     * The field defaults are assigned first, then the collaborators, then resetStates and
     * setLyricsTrack run.
     */
    public MediaManager(EventBus eventBus, MediaManagerDelegate playerState, LyricsManager lyricsManager) {
        this.position = 0;

        this.playbackSpeed = 1.0f;

        this.duration = 0;

        this.bufferingPercent = 0;

        this.playbackStatus = PlaybackStatus.STOPPED;

        this.equalizerInfo = new EqualizerInfo();

        this.playCompleteSongCount = 0;

        /// the song count info.
        this.songCounter = new SongCounter();

        this.countDownSleepTime = -1;

        this.firstTimePlay = true;

        this.repeating = false;

        this.playFirstSongInPlaylist = false;

        this.playlistWrapper = new NullPlaylistWrapper();

        this.callbacks = new ArrayList<>();

        this.bufferStatus = BufferStatus.IDLE;

        this.errorType = ErrorCode.ERROR_NONE;

        this.playerStatus = PlayerStatus.IDLE;

        this.mostSeekablePosition = 0;

        this.mostSeekedPosition = 0;

        this.currentTrackStartPlayTime = 0;

        // These must be assigned before setLyricsTrack below, which calls lyricsManager; with the
        // fields still null that call would throw NullPointerException.
        this.eventBus = eventBus;
        this.delegate = playerState;
        this.lyricsManager = lyricsManager;

        resetStates();
        setLyricsTrack(null);
    }

    public PlaybackAction getPlayFrom() {
        return playlistWrapper.getPlayFrom();
    }

    public void resetErrorType() {
        this.errorType = ErrorCode.ERROR_NONE;
    }

    public PlayMode getPlayMode() {
        return this.playlistWrapper.getPlayMode();
    }

    /**
     * Resets position, buffering and seek state.
     */
    public void resetStates() {
        // Assigned directly rather than through setPosition, so neither the delegate nor
        // lastPositionUpdateTime changes.
        this.position = 0;
        setBufferingPercent(0);
        setMostSeekablePosition(0);
        setMostSeekedPosition(0);
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /**
     * The log line and the EventBus post happen only when the code changes, while
     * delegate.setIndex and the callbacks run on every call. For example, setting LOADED twice
     * posts one event but notifies callbacks twice.
     */
    public void setBufferStatus(int bufferStatus) {
        if (this.bufferStatus != bufferStatus) {
            KKDebug.i(TAG, "Buffer status change. From "
                    + BufferStatus.describe(this.bufferStatus)
                    + " TO "
                    + BufferStatus.describe(bufferStatus));

            this.bufferStatus = bufferStatus;

            // Switches on the newly stored code; a code outside the five constants posts nothing.
            switch (this.bufferStatus) {
                case BufferStatus.LOADING:
                    eventBus.post(new EmptyHolder4());
                    break;
                case BufferStatus.BUFFERING:
                    eventBus.post(new BufferingEvent());
                    break;
                case BufferStatus.BUFFER_WAITING:
                    eventBus.post(new Placeholder3());
                    break;
                case BufferStatus.LOADED:
                    eventBus.post(new PlaceholderOne());
                    break;
                case BufferStatus.IDLE:
                    eventBus.post(new BaseStub());
                    break;
            }
        }

        // Passes the argument, which here equals the stored value because of the assignment above.
        delegate.setIndex(bufferStatus);
        notifyBufferStatus(this.bufferStatus);
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * Only stores the value, with no post or forward; the flow getter below reads from the
     * delegate instead.
     */
    public void setBufferingPercent(@IntRange(from = 0, to = 100) int bufferingPercent) {
        if (this.bufferingPercent == bufferingPercent) return;

        this.bufferingPercent = bufferingPercent;
    }

    public Flow2<Integer> getBufferingPercentFlow() {
        return delegate.getCount();
    }

    public void setCountDownSleepTime(int countDownSleepTime) {
        this.countDownSleepTime = countDownSleepTime;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Records when the update happened, readable through getPositionUpdateTime, and forwards the
     * position to delegate.setDuration.
     */
    public void setPosition(int position) {
        this.position = position;
        this.lastPositionUpdateTime = SystemClock.elapsedRealtime();
        delegate.setDuration(position);
    }

    public int getPlayerStatus() {
        return this.playerStatus;
    }

    public void setEqualizerInfo(EqualizerInfo equalizerInfo) {
        this.equalizerInfo = equalizerInfo;
    }

    public Flow3<MediaManagerDelegate.PlayerStatus> getPlayerStatusState() {
        return delegate.getPlayerStatusShared();
    }

    public void setFirstTimePlay(boolean firstTimePlay) {
        this.firstTimePlay = firstTimePlay;
    }

    public StateFlow<MediaManagerDelegate.PlayerStatus> getPlayerStatusStream() {
        return delegate.getPlayerStatus();
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    @NonNull
    public PlaybackContext getPlaylist() {
        return this.playlistWrapper.getPlaylist();
    }

    public void setAlbumName(String name) {
        lyricsManager.setTagText(name);
    }

    public Flow2<PlaybackContext> getPlaylistFlow() {
        return delegate.getPlaylist();
    }

    public void setArtistName(String name) {
        lyricsManager.setLabelText(name);
    }

    public int getPlaylistSize() {
        // Returns 0 when either the playlist or its track list is null.
        return (getPlaylist() != null && getPlaylist().tracks != null) ? getPlaylist().tracks.size() : 0;
    }

    public void setIndex(int levelIndex) {
        lyricsManager.setLevel(levelIndex);
    }

    @NonNull
    public PlaylistWrapper2 getPlaylistWrapper() {
        return this.playlistWrapper;
    }

    public void setKeyword(String keyword) {
        lyricsManager.setSourceText(keyword);
    }

    public PlayerFlow getRepeatMode() {
        return this.playlistWrapper.getRepeatMode();
    }

    public void setLyricsList(ScheduleList lyricsList) {
        lyricsManager.setFilter(lyricsList);
    }

    public Channel getPlayCountInfo() {
        return this.songCounter.getChannel();
    }

    public void setSongName(String name) {
        lyricsManager.setSpanText(name);
    }

    public int getPlayCount() {
        return this.songCounter.getCount();
    }

    public void setMostSeekablePosition(int pos) {
        mostSeekablePosition = pos;
    }

    public int getVideoOrientation() {
        return videoOrientation;
    }

    public void setMostSeekedPosition(int pos) {
        mostSeekedPosition = pos;
    }

    public boolean isBufferWaiting() {
        return BufferStatus.BUFFER_WAITING == this.bufferStatus;
    }

    public void setPlayCompleteSongCount(int count) {
        KKDebug.v("MediaManager playCompleteSongCount is " + count);

        this.playCompleteSongCount = count;
    }

    public boolean isPaused() {
        return BufferStatus.BUFFERING == this.bufferStatus;
    }

    public void setPlayFirstSongInPlaylist(boolean firstSong) {
        this.playFirstSongInPlaylist = firstSong;
    }

    public boolean isEmptyPlaylist() {
        // Compares the id with the literal "EMPTY_PLAYLIST"; the id must be non-null or equals
        // throws.
        return getPlaylist() != null && getPlaylist().id.equals("EMPTY_PLAYLIST");
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    public boolean isFirstTimePlay() {
        return this.firstTimePlay;
    }

    /**
     * STOPPED is treated as always changed. Going from STOPPED to STOPPED logs and posts the stop
     * event again, while PLAYING to PLAYING skips straight to the delegate and callbacks.
     */
    public void setPlaybackStatus(int status) {
        if (this.playbackStatus != status || this.playbackStatus == PlaybackStatus.STOPPED) {
            KKDebug.i(
                    TAG,
                    "Playback status change. From "
                            + PlaybackStatus.describe(this.playbackStatus)
                            + " TO "
                            + PlaybackStatus.describe(status));

            this.playbackStatus = status;

            // Read after the new status is stored; the track can be null, and the events receive
            // it as is.
            final PlaybackContext playlist = getPlaylist();

            final PlaylistTrack track = getPlaylistTrack();

            // A code other than PLAYING, PAUSED or STOPPED posts no event but is still forwarded
            // below.
            switch (this.playbackStatus) {
                case PlaybackStatus.PLAYING:
                    eventBus.post(new PlaylistChangedEvent(playlist.id, track));
                    break;
                case PlaybackStatus.PAUSED:
                    eventBus.post(new DownloadChangedEvent(playlist.id, track));
                    break;
                case PlaybackStatus.STOPPED:
                    eventBus.post(new LoginChangedEvent(playlist.id, track));
                    break;
            }
        }

        delegate.setCount(this.playbackStatus);
        notifyPlaybackStatus(this.playbackStatus);
    }

    public boolean isRepeating() {
        return repeating;
    }

    public void setDuration(long duration) {
        // Forwards the current track together with the new duration, so updateCurrentTrack should
        // normally run first or the track sent is null.
        this.duration = duration;
        delegate.setPlayTrack(currentTrack, duration);
    }

    public boolean isLoaded() {
        return BufferStatus.LOADED == this.bufferStatus;
    }

    /**
     * Only stores the code; the onPlayStart, onPlayComplete, onPlayError and onIdle callers do
     * their own forwarding and notifying.
     */
    public final void setPlayerStatus(int status) {
        if (this.playerStatus != status) {
            this.playerStatus = status;
        }
    }

    public boolean isLoading() {
        return BufferStatus.LOADING == this.bufferStatus;
    }

    /**
     * Bookkeeping runs only on the transition into AUDIO_PLAYBACK_COMPLETE. Repeated calls skip it
     * but still forward a PlaybackComplete to the delegate and callbacks.
     */
    public void onPlayComplete(TrackInfo track, long currentTime, long currentBufferTime, boolean force) {
        long pastTime = currentTrackStartPlayTime; // start time of the current track

        if (playerStatus != PlayerStatus.AUDIO_PLAYBACK_COMPLETE) {
            setPlayerStatus(PlayerStatus.AUDIO_PLAYBACK_COMPLETE);

            KKDebug.v("MediaManager: complete play track "+ track);
            KKDebug.v("MediaManager: isComplete = "+ force);

            // The per-song counter and the complete count advance only for Channel playlists.
            if (isPlayCountPlaylist()) {
                this.songCounter.onTrackCompleted(force);
                setPlayCompleteSongCount(playCompleteSongCount + 1);
            }

            FavoriteChangedEvent event = new FavoriteChangedEvent(
                    track, currentTime, pastTime, force
            );
            eventBus.post(event);

            setFirstTimePlay(false);
            setPlayFirstSongInPlaylist(false);
        }

        // The delegate and the callbacks each get their own PlaybackComplete built from the same
        // values.
        delegate.setPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackComplete(
                track, currentTime, currentBufferTime, pastTime, force
        ));

        notifyPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackComplete(
                track, currentTime, currentBufferTime, pastTime, force
        ));
    }

    public boolean hasCountDown() {
        return countDownSleepTime > -1;
    }

    /**
     * The stored error code is replaced when the status was not already an error or the code
     * differs. For example, -2 followed by -3 stores -3, while -2 repeated leaves it unchanged.
     */
    public void onPlayError(int errorType, TrackInfo track, long currentTime, long currentBufferTime) {
        long pastTime = currentTrackStartPlayTime;
        if (this.playerStatus != PlayerStatus.AUDIO_PLAYBACK_ERROR ||
                this.errorType != errorType) {
            this.errorType = errorType;
            setPlayerStatus(PlayerStatus.AUDIO_PLAYBACK_ERROR);
        }

        KKDebug.e("MediaManager: playback error("+ errorType +") at track "+ track);

        // Posted on every call, even when the status and code did not change.
        eventBus.post(
                LibraryChangedEvent.create(getPlaylist(), track, currentTime, currentTrackStartPlayTime)
        );

        delegate.setPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackError(
                track, currentTime, currentBufferTime, pastTime
        ));

        notifyPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackError(
                track, currentTime, currentBufferTime, pastTime
        ));
    }

    public boolean isPlaybackPaused() {
        return PlaybackStatus.PAUSED == this.playbackStatus;
    }

    /**
     * Changes the stored status only when needed, but it forwards Idle.INSTANCE every time.
     */
    public void onIdle() {
        if (playerStatus != PlayerStatus.IDLE) {
            setPlayerStatus(PlayerStatus.IDLE);

            KKDebug.v("MediaManager: idle ");
        }

        delegate.setPlayerStatus(MediaManagerDelegate.PlayerStatus.Idle.INSTANCE);
        notifyPlayerStatus(MediaManagerDelegate.PlayerStatus.Idle.INSTANCE);
    }

    public boolean isPlayFirstSongInPlaylist() {
        return this.playFirstSongInPlaylist;
    }

    public void onPlayStart(TrackInfo track) {
        // The start time is kept while the status is already AUDIO_PLAYBACK_START and a time
        // exists. Any other status, or no time yet, restamps it, so repeated start reports keep
        // the first time.
        if (currentTrackStartPlayTime <= 0 || (playerStatus != PlayerStatus.AUDIO_PLAYBACK_START)) {
            currentTrackStartPlayTime = System.currentTimeMillis();
            KKDebug.v("MediaManager: setPlayerStatusStart currentTrackStartPlayTime = "+ currentTrackStartPlayTime);
        }

        // Runs only on the transition into start. The song counter receives the current index, and
        // playFirstSongInPlaylist is set only while repeating is false. Repeating then becomes
        // true, so a second song in the same wrapper leaves the flag alone.
        if (playerStatus != PlayerStatus.AUDIO_PLAYBACK_START) {
            setPlayerStatus(PlayerStatus.AUDIO_PLAYBACK_START);

            songCounter.onTrackStarted(getCurrentIndex());

            KKDebug.v("MediaManager: start play track "+ track);

            if (!repeating) {
                setPlayFirstSongInPlaylist(true);
            }

            eventBus.post(new TrackListChangedEvent(track));

            setRepeating(true);
        }

        delegate.setPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackStart(track));
        notifyPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackStart(track));
    }

    /**
     * Returns false when the wrapper has no play-from or when no codes are given; otherwise it
     * matches the action against any of the codes.
     */
    public boolean isPlayingFrom(int... playFroms) {
        PlaybackAction playFrom = getPlayFrom();
        if (playFrom == null) return false;

        for (int from : playFroms) {
            if (playFrom.action == from) return true;
        }

        return false;
    }

    /**
     * Moves the shared listener from the old wrapper to the new one. It then pushes the new
     * wrapper's current track and content mode through that listener before swapping the field, so
     * the delegate and the bus reflect the new wrapper at once. It finishes by clearing repeating
     * and handing the playlist to the song counter.
     */
    public void setPlaylistWrapper(@NonNull PlaylistWrapper2 playlistWrapper) {
        KKDebug.v("MediaManager: setPlaylistWrapper "+ playlistWrapper.getPlaylist().name);
        this.playlistWrapper.setListener(null);
        playlistWrapper.setListener(playlistWrapperListener);

        playlistWrapperListener.onCurrentPlaylistTrackChanged(playlistWrapper.getPlaylistTrack());
        playlistWrapperListener.onContentModeChanged(playlistWrapper.getContentMode());

        this.playlistWrapper = playlistWrapper;
        delegate.setPlaylist(playlistWrapper.getPlaylist());

        setRepeating(false);

        this.songCounter.setPlaylist(playlistWrapper.getPlaylist());
    }

    public boolean isLastSong() {
        // With 5 tracks, index 4 gives 4 >= 4, which is true; with an empty list any index of -1
        // or more counts as last.
        return getCurrentIndex() >= getPlaylistSize() - 1;
    }

    public void setVideoOrientation(int orientation) {
        this.videoOrientation = orientation;
    }

    /**
     * Uses contains, which relies on equals, so an equal listener already in the list is not added
     * a second time.
     */
    public void addCallback(@NonNull PlayerEventListener callback) {
        if (callbacks.contains(callback)) return;

        callbacks.add(callback);
    }

    public boolean isPlaybackLoading() {
        return PlaybackStatus.PLAYING == this.playbackStatus;
    }

    /**
     * Forwards the track with the duration already stored, then tells every callback about the
     * change.
     */
    public void updateCurrentTrack(TrackInfo track) {
        this.currentTrack = track;
        delegate.setPlayTrack(track, getDuration());
        for (PlayerEventListener callback : callbacks) {
            callback.onTrackChanged(this.currentTrack);
        }
    }

    public void resetPlayCount() {
        this.songCounter.reset();
    }

    public boolean isPlaylistType9() {
        return getPlaylist() != null && getPlaylist().type == 9;
    }

    public StateFlow<Long> getDurationFlow() {
        return delegate.getDuration();
    }

    public boolean isPlayCountPlaylist() {
        // An instanceof check, so a null playlist gives false.
        return getPlaylist() instanceof Channel;
    }

    public int getBufferStatus() {
        return this.bufferStatus;
    }

    public boolean isPlaylistType25() {
        return getPlaylist() != null && getPlaylist().type == 25;
    }

    public StateFlow<Integer> getPlaybackStatusFlow() {
        return delegate.getIndex();
    }

    public boolean isPlaylistType14() {
        return getPlaylist() != null && getPlaylist().type == 14;
    }

    public int getBufferingPercent() {
        return bufferingPercent;
    }

    public boolean isPlaylistType1() {
        return getPlaylist() != null && getPlaylist().type == 1;
    }

    public PlayMode3 getContentMode() {
        return this.playlistWrapper.getContentMode();
    }

    public boolean isSongOrRadio() {
        return getPlaylist() != null && (isPlaylistType1() || isPlaylistType15());
    }

    public int getCountDownSleepTime() {
        return this.countDownSleepTime;
    }

    public boolean isPlaylistType15() {
        return getPlaylist() != null && getPlaylist().type == 15;
    }

    public StateFlow<MediaManagerDelegate.PlayCount> getBufferFlow() {
        return delegate.getPlayCount();
    }

    public boolean isSpecialPlaylist() {
        return getPlaylist() instanceof Playlist;
    }

    public @Nullable PlaylistTrack getPlaylistTrack() {
        return this.playlistWrapper.getPlaylistTrack();
    }

    public boolean isCountablePlaylist() {
        // True for Channel or Playlist instances, or when the type is 10, 15, 25, 16 or 22.
        return isPlayCountPlaylist() ||
                isPlaylistType10() ||
                isPlaylistType15() ||
                isPlaylistType25() ||
                isPlaylistType16() ||
                isSpecialPlaylist() ||
                isPlaylistType22();
    }

    public Flow2<PlaylistTrack> getPlaylistTrackFlow() {
        return delegate.getTrackInfo();
    }

    public boolean isPlaylistType16() {
        return getPlaylist() != null && getPlaylist().type == 16;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPlaylistType22() {
        return getPlaylist() != null && getPlaylist().type == 22;
    }

    public int getCurrentIndex() {
        return this.playlistWrapper.getCurrentIndex();
    }

    public boolean isPlaylistType7() {
        return getPlaylist() != null && getPlaylist().type == 7;
    }

    @Nullable
    public TrackInfo getCurrentTrack() {
        return this.currentTrack;
    }

    public boolean isPlaylistType10() {
        return getPlaylist() != null && getPlaylist().type == 10;
    }

    public long getCurrentTrackStartTime() {
        return currentTrackStartPlayTime;
    }

    public boolean hasPlayCount() {
        return songCounter.hasCount();
    }

    public long getTrackDurationOrDefault() {
        // Returns skipCount from currentTrack if it is set, otherwise from the wrapper's playlist
        // track when both it and its track exist, else 0.
        return this.currentTrack != null
                ? this.currentTrack.skipCount
                : getPlaylistTrack() != null && getPlaylistTrack().getTrack() != null
                ? getPlaylistTrack().getTrack().skipCount : 0L;
    }

    public boolean isIdle() {
        return PlaybackStatus.STOPPED == this.playbackStatus;
    }

    public EqualizerInfo getEqualizerInfo() {
        return equalizerInfo;
    }

    /**
     * Built as a field initializer, so it exists before the constructor body runs. Repeat mode,
     * play mode and wrapper changes go to the callbacks; content mode goes to the bus; the current
     * track goes to the delegate and the bus.
     */
    public final EventListener2 playlistWrapperListener = new EventListener2() {
        @Override
        public void onRepeatModeChanged(@NonNull PlayerFlow repeatMode) {
            KKDebug.d(TAG, "onRepeatModeChanged: " + repeatMode);

            for (PlayerEventListener playerEventListener : callbacks) {
                playerEventListener.onRepeatModeChanged(repeatMode);
            }
        }

        @Override
        public void onPlayModeChanged(@NonNull PlayMode playMode) {
            KKDebug.d(TAG, "onPlayModeChanged: " + playMode);

            for (PlayerEventListener playerEventListener : callbacks) {
                playerEventListener.onPlayModeChanged(playMode);
            }
        }

        @Override
        public void onPlaylistWrapperChanged(@NotNull PlaylistWrapper2 playlistWrapper) {
            for (PlayerEventListener playerEventListener : callbacks) {
                playerEventListener.onPlaylistWrapperChanged(playlistWrapper);
            }
        }

        @Override
        public void onContentModeChanged(@NonNull PlayMode3 contentMode) {
            KKDebug.d(TAG, "onContentModeChanged: " + contentMode);
            eventBus.post(new ContentModeChangedEvent(contentMode));
        }

        @Override
        public void onCurrentPlaylistTrackChanged(@Nullable PlaylistTrack track) {
            // Each part of the log line is null-checked on its own, so a null track or a track
            // without a track object logs "null" for that part.
            KKDebug.d(TAG, "onCurrentPlaylistTrackChanged: "
                    + (track != null ? track.getItem().itemId : "null")
                    + ", "
                    + (track != null && track.getTrack() != null ? track.getTrack().key : "null"));
            delegate.setTrackInfo(track);
            eventBus.post(new PlaylistTrackChangedEvent(track));
        }
    };

    public int getMostSeekableIndex() {
        return mostSeekablePosition;
    }

    /**
     * Logs first, then calls each callback in turn. A callback that adds or removes callbacks
     * during this loop makes the ArrayList iterator throw ConcurrentModificationException; the
     * same applies to the other notify methods.
     */
    public final void notifyPlayerStatus(MediaManagerDelegate.PlayerStatus state) {
        logState();
        for (PlayerEventListener callback : callbacks) {
            callback.onPlayerStatusChanged(state);
        }
    }

    public int getMostSeekedIndex() {
        return mostSeekedPosition;
    }

    public final void logState() {
        KKDebug.d(TAG, "Track: " + (currentTrack != null ? currentTrack.key : "null") +
                ", Position: " + position +
                ", Duration: " + duration);

        KKDebug.d(TAG, "PlayerStatus: " + PlayerStatus.describe(playerStatus) +
                ", PlaybackStatus: " + PlaybackStatus.describe(playbackStatus) +
                ", BufferStatus: " + BufferStatus.describe(bufferStatus));
    }

    public void removeCallback(@NonNull PlayerEventListener callback) {
        callbacks.remove(callback);
    }

    public int getNextIndex(int nextIndex) {
        // Wraps to the start of the list: with 5 tracks, 4 gives 0 and 2 gives 3. An empty list
        // always gives 0.
        nextIndex++;
        return nextIndex >= getPlaylist().tracks.size() ? 0 : nextIndex;
    }

    public long getPositionUpdateTime() {
        return lastPositionUpdateTime;
    }

    public void setLyricsTrack(@Nullable TrackInfo track) {
        lyricsManager.setConfiguration(track);
    }

    public int getPlayCompleteCount() {
        return playCompleteSongCount;
    }

    public final void notifyPlaybackStatus(int newStatus) {
        logState(); // Log after updating the state

        for (PlayerEventListener callback : callbacks) {
            callback.onPlaybackStatusChanged(newStatus);
        }
    }

    public LyricsState getLyricsState() {
        return lyricsManager.getBuffer();
    }

    public void resetMostSeekedPosition() {
        mostSeekedPosition = 0;
    }

    public final void notifyBufferStatus(int newStatus) {
        logState(); // Log after updating the state

        for (PlayerEventListener callback : callbacks) {
            callback.onBufferStatusChanged(newStatus);
        }
    }

    /**
     * Codes stored by onPlayError; resetErrorType and the constructor set ERROR_NONE.
     */
    public static class ErrorCode {

        public static final int ERROR_NONE = 0;

        public static final int ERROR_UNKNOWN = -1;

        public static final int ERROR_NETWORK = -2;

        public static final int ERROR_FILE = -3;

        public static final int ERROR_DECODE = -4;

        public static final int ERROR_PERMISSION = -5;

        public static final int ERROR_TIMEOUT = -6;

        public static final int ERROR_CANCELLED = -7;

        public static final int ERROR_NOT_FOUND = -9999;

    }

    public static class PlaybackStatus {

        public static final int PLAYING = 1;

        public static final int STOPPED = 0;

        public static final int PAUSED = 2;

        /**
         * Any code outside the three constants is described as "UNDEFINED".
         */
        public static String describe(int playbackStatus) {
            switch (playbackStatus) {
                case PLAYING:
                    return "PLAYING";
                case STOPPED:
                    return "STOPPED";
                case PAUSED:
                    return "PAUSED";
                default:
                    return "UNDEFINED";
            }
        }
    }

    public static class PlayerStatus {

        public static final int IDLE = 0;

        public static final int AUDIO_PLAYBACK_COMPLETE = 2;

        public static final int AUDIO_PLAYBACK_START = 3;

        public static final int AUDIO_PLAYBACK_ERROR = 5;

        /**
         * Gives the log text for each code, and "UNDEFINED" for any other value.
         */
        public static String describe(int playerStatus) {
            switch (playerStatus) {
                case IDLE:
                    return "IDLE";
                case AUDIO_PLAYBACK_COMPLETE:
                    return "AUDIO_PLAYBACK_COMPLETE";
                case AUDIO_PLAYBACK_START:
                    return "AUDIO_PLAYBACK_START";
                case AUDIO_PLAYBACK_ERROR:
                    return "AUDIO_PLAYBACK_ERROR";
                default:
                    return "UNDEFINED";
            }
        }
    }

    public static class BufferStatus {

        public static final int IDLE = 0;

        public static final int LOADING = 1;

        public static final int BUFFERING = 2;

        public static final int BUFFER_WAITING = 3;

        public static final int LOADED = 4;

        /**
         * Gives the log text for each code, and "UNDEFINED" for any other value.
         */
        public static String describe(int bufferStatus){
            switch (bufferStatus) {
                case IDLE:
                    return "IDLE";
                case LOADING:
                    return "LOADING";
                case BUFFERING:
                    return "BUFFERING";
                case BUFFER_WAITING:
                    return "BUFFER_WAITING";
                case LOADED:
                    return "LOADED";
                default:
                    return "UNDEFINED";
            }
        }

    }
}
