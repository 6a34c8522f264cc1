/*
 * Keeps the player's shared state in one object: the playlist, the current track, playback, buffer
 * and player status, positions, modes, lyrics, skip-suggestion and equalizer data. Setters update
 * fields, mirror many values to a MediaManagerDelegate that exposes them as Kotlin flows, and post
 * greenrobot EventBus events. Most status setters act only when the value changes, so listeners
 * see transitions rather than repeats. Stopping playback goes through setPlaybackStatus(STOPPED),
 * which calls reset() and swaps in an empty playlist. The constructor ends with reset(), so the
 * playlist field holds an object right after construction.
 */
package com.lanretix.android.UtaPass.data.manager;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.cast.event.CastActionEvent;
import com.lanretix.android.UtaPass.data.common.media.MediaContentModeChangeEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferBufferingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferIdleEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferWaitingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaContentChangedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.model.LyricsInfo;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.SkipSuggestionInfo;
import com.lanretix.android.UtaPass.data.model.TempLivePlaylist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxPlaylist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import jp.welmerex.sdk.SpSongList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public class MediaManager {
    private static final String TAG = "MediaManager";

    /**
     * isCasting()が使用している
     */
    private boolean isConnectCast;

    // スリープタイマーに関する変数
    private int countDownSleepTime;

    /**
     * Set to 0 by init() and reset(). A value of 100 while the buffer status is LOADED makes
     * setBufferingPercent post a loaded event.
     */
    private int bufferingPercent;

    /**
     * Receives every status, content and buffer event posted by this class.
     */
    private final EventBus eventBus;

    private String castDeviceName;

    /**
     * reset() replaces this with Playlist.emptyPlaylist(). Several methods read its fields with no
     * null check, so callers should pass setPlaylist a non-null playlist.
     */
    private Playlist playlist;

    /**
     * The playlist entry chosen as current; getCurrentTrackIndex finds it in playlist.tracks with
     * indexOf.
     */
    private PlaylistTrack currentPlaylistTrack;
    /**
     * What the player reports as playing. It is set on start and cleared to null on complete,
     * error and idle, always through updateCurrentTrackInfo.
     */
    private TrackInfo currentTrackInfo;

    private List<String> highPrioritySongs;

    private String firstShuffleSongId;

    private EqualizerInfo equalizerInfo;

    /**
     * Lyrics関連の変数
     */
    private LyricsInfo lyricsInfo;

    /**
     * スキップ提案
     */
    private SkipSuggestionInfo skipSuggestionInfo;

    /**
     * スリープタイマーに関して
     */
    public boolean isOnSleepTimer() {
        // The constructor sets countDownSleepTime to -1, so -1 means no timer; 0 or more counts as
        // active.
        return countDownSleepTime > -1;
    }

    // get 現在位置
    private int currentPosition;
    // get バッファ現在位置
    private int seekPosition;
    // get リピートモード
    private SeparateRepeatMode repeatMode;
    // get 再生モード
    private SeparatePlayMode playMode;
    //再生ソース
    private PlayFrom playFrom;
    // get 再生状態取得
    private int playbackStatus;
    /**
     * Read by getCurrentTrackPath at the position of the current track in playlist.tracks. It is
     * emptied by setStopState and reset().
     */
    private ArrayList<String> trackInternalCachePathList;
    /**
     * Holds a PlayBackErrorType code. With playerStatus, it decides whether setPlayerStatusError
     * counts as a new transition. init() puts it back to NO_ERROR.
     */
    private int errorType;
    /**
     * Changed only through setContentMode, except reset(), which writes EMPTY directly and posts
     * no change event.
     */
    private MediaContentMode contentMode;
    //再生完了した曲数
    private int playCompleteSongCount;
    /**
     * Stored and returned as given; nothing else in this class reads it.
     */
    private String contentKey;

    /**
     * Videoの方向性
     */
    private int videoOrientation;

    /**
     * Starts true, and reset() sets it back to true.
     */
    private boolean isAutoPlayMode;
    private boolean isFirstTimePlay;
    private boolean isIgnoreCheckPlayFirstSongInPlaylist;
    /**
     * Set true by the first setPlayerStatusStart after a playlist change and cleared by
     * setPlayerStatusComplete; see isIgnoreCheckPlayFirstSongInPlaylist for the gate.
     */
    private boolean isPlayFirstSongInPlaylist;
    private List<PlaylistTrack> originPlayPlaylist;
    /**
     * -1 means unset. isPlayingAutoPlaylist only treats values above 0 as a valid start index.
     */
    private int originPlaylistIndex;
    /**
     * A System.currentTimeMillis() timestamp taken in setPlayerStatusStart. It is passed on in the
     * complete and error events so listeners can measure play time.
     */
    private long currentTrackStartPlayTime;
    private boolean showAutoPlayToastAlready;

    /**
     * Accumulates: setAutoplayplaylists appends and clearAutoplayplaylist empties it; reset() does
     * not touch it.
     */
    private List<AutoPlayPlaylist> autoPlayPlaylistLists;

    private MediaSessionCompat.Token mediaSessionToken;

    /**
     * Holds one of the PlayerStatus constants; written only by the private setPlayerStatus and
     * init().
     */
    private int playerStatus;

    /**
     * Holds one of the BufferStatus constants; getBufferStatus and the is* buffer checks read it.
     */
    private int loadingStatus;
    private int mostSeekablePosition;
    private int mostSeekedPosition;
    /**
     * The length the player reports, in the player's units. getDuration returns the track's own
     * duration instead.
     */
    private long playerDuration;
    /**
     * Receives mirrored state and serves every *Flow getter in this class.
     */
    private final MediaManagerDelegate delegate;

    /**
     * Fields are given defaults first, and reset() runs last. reset() calls setPlaylist, which
     * uses delegate and skipSuggestionInfo, so both must be assigned before that call.
     */
    public MediaManager(EventBus eventBus, MediaManagerDelegate delegate) {
        contentMode = MediaContentMode.EMPTY;
        playMode = SeparatePlayMode.STANDARD;
        playFrom = PlayFrom.initDefault();
        repeatMode = SeparateRepeatMode.NO_REPEAT;
        currentPosition = 0;
        playbackStatus = PlaybackStatus.STOPPED;
        playerStatus = PlayerStatus.IDLE;
        loadingStatus = BufferStatus.IDLE;
        mostSeekablePosition = 0;
        mostSeekedPosition = 0;
        playerDuration = 0;
        bufferingPercent = 0;
        seekPosition = 0;
        videoOrientation = 0;
        castDeviceName = "";
        isConnectCast = false;
        isAutoPlayMode = true;
        isFirstTimePlay = true;
        isIgnoreCheckPlayFirstSongInPlaylist = false;
        isPlayFirstSongInPlaylist = false;
        countDownSleepTime = -1;
        playCompleteSongCount = 0;
        showAutoPlayToastAlready = false;
        currentTrackStartPlayTime = 0;
        originPlaylistIndex = -1;
        autoPlayPlaylistLists = new ArrayList<>();
        originPlayPlaylist = new ArrayList<>();
        trackInternalCachePathList = new ArrayList<>();
        this.lyricsInfo = new LyricsInfo();
        this.skipSuggestionInfo = new SkipSuggestionInfo();
        this.equalizerInfo = new EqualizerInfo();
        this.eventBus = eventBus;
        this.delegate = delegate;
        this.equalizerInfo.setType(0);
        this.reset();
    }

    /**
     * Updates only the local field. Each public status setter informs the delegate itself with a
     * richer PlayerStatus object.
     */
    private void setPlayerStatus(int newStatus) {
        if (playerStatus != newStatus) {
            playerStatus = newStatus;
        }
    }

    /**
     * Pushes the track together with the current playerDuration. If setPlayerDuration has not run
     * yet for this track, the delegate gets the previous or zero duration.
     */
    private void updateCurrentTrackInfo(TrackInfo newTrack) {
        currentTrackInfo = newTrack;
        delegate.setCurrentPlayTrack(newTrack, getPlayerDuration());
    }

    // region TrackInfo
    public int getCurrentTrackIndex() {
        // Returns -1 when there is no current track or it is not in the list; indexOf matches with
        // equals.
        return playlist.tracks.indexOf(currentPlaylistTrack);
    }

    /**
     * Wraps without looking at repeat or play mode. With 3 tracks, index 2 gives 0 and index 0
     * gives 1.
     */
    public int getNextTrackIndex(int currentTrackIndex) {
        if (currentTrackIndex + 1 >= getPlaylist().tracks.size()) {
            currentTrackIndex = 0;// 末尾を超えたら先頭に戻る
        } else {
            currentTrackIndex++; // プレイリストの次の曲
        }
        return currentTrackIndex;
    }

    /**
     * Uses the track metadata, not the player's own duration, and falls back to 0 when there is no
     * track.
     */
    public long getDuration() {
        if (currentPlaylistTrack != null && currentPlaylistTrack.getTrack() != null) {
            return currentPlaylistTrack.getTrack().duration;
        }
        return 0;
    }

    /**
     * With no current track the index is -1 and List.get throws. The path list must hold an entry
     * for every index up to the current one.
     */
    public String getCurrentTrackPath() {
        int currentTrackIndex = getCurrentTrackIndex();
        return trackInternalCachePathList.get(currentTrackIndex);
    }
    // endregion

    // region buffer
    public int getBufferStatus() {
        return loadingStatus;
    }

    /**
     * Fed through delegate.setBufferStatus inside setBufferStatus.
     */
    public StateFlow<Integer> getBufferStatusFlow() {
        return delegate.getBufferStatus();
    }

    /**
     * All four buffer checks read the local loadingStatus, not the delegate flow.
     */
    public boolean isLoaded() {
        return BufferStatus.LOADED == getBufferStatus();
    }

    public boolean isBuffering() {
        return BufferStatus.BUFFERING == getBufferStatus();
    }

    public boolean isBufferWaiting() {
        return BufferStatus.BUFFER_WAITING == getBufferStatus();
    }

    public boolean isLoading() {
        return BufferStatus.LOADING == getBufferStatus();
    }

    // endregion

    // region buffer
    public int getBufferingPercent() {
        return bufferingPercent;
    }

    // endregion

    // region playlist
    public Playlist getPlaylist() {
        return playlist;
    }

    public Flow<Playlist> getPlaylistFlow() {
        return delegate.getCurrentPlaylist();
    }

    /**
     * True only when the playlist id equals the literal marker; a null playlist throws.
     */
    public boolean isEmptyList(){
        return playlist.id.equals("EMPTY_PLAYLIST");
    }

    /**
     * Returns null for a missing playlist, null tracks or an index outside 0..size-1, for example
     * -1 or size.
     */
    public PlaylistTrack getTrackAt(int index) {
        if (playlist != null && playlist.tracks != null && index < playlist.tracks.size() && index >= 0) {
            return playlist.tracks.get(index);
        }
        return null;
    }

    // endregion

    // region equalizer
    public EqualizerInfo getEqualizerInfo() {
        return equalizerInfo;
    }

    // endregion
    public static class PlayBackErrorType {
        public static final int NO_ERROR = 0;
        public static final int SYSTEM_PLAYER_ERROR = -1;
        public static final int NETWORK_ERROR = -2;
        public static final int IOEXCEPTION = -3;
        public static final int NO_SPACE_ERROR = -4;
        public static final int NOT_FOUND_ERROR = -5;
        public static final int SYSTEM_CODEC_ERROR = -6;
        public static final int EXOPLAYER_CODEC_ERROR = -7;
    }
    // region lyrics

    public LyricsInfo getLyricsInfo() {
        return lyricsInfo;
    }

    /**
     * The lyrics setters write into the current lyricsInfo object. setPlayerStatusStart replaces
     * that object on each new start, so values set before a start are lost.
     */
    public void setLyricsList(SpSongList lyricsList) {
        lyricsInfo.setLyricsList(lyricsList);
    }

    public void setLyricsSongName(String songName) {
        lyricsInfo.setSongName(songName);
    }

    public void setLyricsAlbumName(String albumName) {
        lyricsInfo.setAlbumName(albumName);
    }

    public void setLyricsArtistName(String artistName) {
        lyricsInfo.setArtistName(artistName);
    }

    public void setLyricsKeyword(String keyword) {
        lyricsInfo.setKeyword(keyword);
    }

    public void setLyricsIndex(int lyricsIndex) {
        lyricsInfo.setIndex(lyricsIndex);
    }

    // endregion

    // region audio actions
    public boolean isPaused() {
        // Reads the local playbackStatus. reset() and init() can change it to STOPPED without
        // telling the delegate.
        return getPlaybackStatus() == PlaybackStatus.PAUSED;
    }

    public boolean isStopped() {
        return getPlaybackStatus() == PlaybackStatus.STOPPED;
    }

    public boolean isPlaying() {
        return getPlaybackStatus() == PlaybackStatus.PLAYING;
    }
    // end region

    // play actions
    public void setAutoPlayMode(boolean isAutoPlayMode) {
        this.isAutoPlayMode = isAutoPlayMode;
    }

    public boolean isAutoPlayMode() {
        return isAutoPlayMode;
    }

    /**
     * Together with the ignore flag below, this marks the first track started after setPlaylist;
     * setPlayerStatusStart sets it and setPlayerStatusComplete clears it.
     */
    public void setPlayFirstSongInPlaylist(boolean isPlayFirstSongInPlaylist) {
        this.isPlayFirstSongInPlaylist = isPlayFirstSongInPlaylist;
    }

    public boolean isPlayFirstSongInPlaylist() {
        return isPlayFirstSongInPlaylist;
    }

    /**
     * setPlaylist clears this and setPlayerStatusStart sets it. Only the first start after a
     * playlist change can therefore turn isPlayFirstSongInPlaylist on, unless a caller clears it
     * earlier.
     */
    public void setIgnoreCheckPlayFirstSongInPlaylist(boolean isIgnoreCheckPlayFirstSongInPlaylist) {
        this.isIgnoreCheckPlayFirstSongInPlaylist = isIgnoreCheckPlayFirstSongInPlaylist;
    }

    public boolean isIgnoreCheckPlayFirstSongInPlaylist() {
        return isIgnoreCheckPlayFirstSongInPlaylist;
    }

    public void setShowAutoPlaylistToast(boolean showed) {
        showAutoPlayToastAlready = showed;
    }

    public boolean isShowAutoPlaylistToastAlready() {
        return showAutoPlayToastAlready;
    }

    /**
     * Only EDITORIAL and AUTOGENERATED playlists with at least two tracks qualify.
     */
    public boolean shouldAutoPlayPlaylist() {
        // For example, an EDITORIAL playlist with 2 tracks qualifies, while one with 1 track or a
        // MY_LOCAL_PLAYLIST of any size does not.
        int playlistType = playlist.playlistType;
        return (playlistType == PlaylistType.EDITORIAL || playlistType == PlaylistType.AUTOGENERATED) && getPlaylistTracksCount() > 1;
    }

    // end region

    private void updateContentMode() {
        // Playlist types other than the four below leave the content mode unchanged.
        int playlistType = playlist.getPlaylistType();
        if (playlistType == PlaylistType.MY_LOCAL_PLAYLIST || playlistType == PlaylistType.TEMP_LOCAL_PLAYLIST) {
            setContentMode(MediaContentMode.LOCAL);
        } else if (playlistType == PlaylistType.EDITORIAL || playlistType == PlaylistType.AUTOGENERATED) {
            setContentMode(MediaContentMode.NORMAL);
        }
    }


    public void setPlaybackStatus(int status) {
        // A stop request is handled even when the status is already STOPPED, so a repeated stop
        // still resets state and posts a stopped event.
        boolean needReset = playbackStatus == PlaybackStatus.STOPPED;
        if (playbackStatus != status || needReset) {
            KKDebug.i(TAG, "Playback status change. From " + PlaybackStatus.toString(playbackStatus) + " TO " + PlaybackStatus.toString(status));
            playbackStatus = status;
            // The delegate is told before any event is posted, so flow readers see the new status
            // first.
            delegate.setPlaybackStatus(status);
            if (playbackStatus != PlaybackStatus.STOPPED) {
                if (playbackStatus == PlaybackStatus.PLAYING) {
                    updateContentMode();
                    // Unlike the PAUSED branch, this reads playlist.id with no null check.
                    eventBus.post(new MediaPlayingEvent(playlist.id, getCurrentPlaylistTrack()));
                } else if (playbackStatus == PlaybackStatus.PAUSED) {
                    if (playlist != null) {
                        eventBus.post(new MediaPausedEvent(playlist.id, getCurrentPlaylistTrack()));
                    }
                }
            } else {
                if (playlist != null) {
                    // reset()で消える前に値を退避
                    String playlistId = playlist.id;
                    PlaylistTrack playTrack = currentPlaylistTrack;
                    // reset() sets playbackStatus to STOPPED again and swaps in the empty
                    // playlist; the event then carries the saved pre-reset values.
                    reset();
                    eventBus.post(new MediaStoppedEvent(playlistId, playTrack));
                }
            }
        }
    }

    /**
     * True if playFrom.page equals any given id. With no arguments, or a null playFrom, it returns
     * false.
     */
    public boolean isPlayFrom(int... check) {
        if (playFrom == null) {
            return false;
        }
        boolean contains = false;
        for (int id : check) {
            if (playFrom.page == id) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public int getPlaybackStatus() {
        return playbackStatus;
    }

    public StateFlow<Long> currentPlayPositionStatusFlow() {
        return delegate.getCurrentPlayPosition();
    }

    public Flow<Integer> getPlaybackStatusFlow() {
        return delegate.getPlaybackStatus();
    }

    @Nullable
    public PlaylistTrack getCurrentPlaylistTrack() {
        return currentPlaylistTrack;
    }

    public Flow<PlaylistTrack> getCurrentPlaylistTrackFlow() {
        return delegate.getCurrentPlaylistTrack();
    }

    /**
     * Returns 0 for a null playlist or null track list, so callers can compare without null
     * checks.
     */
    public int getPlaylistTracksCount() {
        if (playlist == null || playlist.tracks == null) {
            return 0;
        }
        return playlist.tracks.size();
    }

    /**
     * Clears the paths before the STOPPED transition; setPlaybackStatus then runs reset(), which
     * clears them once more.
     */
    public void setStopState() {
        trackInternalCachePathList.clear();
        setPlaybackStatus(PlaybackStatus.STOPPED);
    }

    /**
     * Runs init(), then clears playlist-level state. It writes fields directly, so only
     * setPlaylist reaches the delegate and no content-mode event is posted. playMode, repeatMode,
     * playFrom, the sleep timer, playCompleteSongCount, the auto-play lists and the origin list
     * are left as they are.
     */
    public void reset() {
        init();
        // setPlaylist also clears the ignore flag for the first-song check, so the next start
        // counts as the first of this playlist.
        setPlaylist(Playlist.emptyPlaylist());

        currentPosition = 0;
        seekPosition = 0;
        bufferingPercent = 0;
        playbackStatus = PlaybackStatus.STOPPED;
        trackInternalCachePathList.clear();
        currentPlaylistTrack = null;
        // A fresh EqualizerInfo, not the one with type 0 that the constructor set up.
        equalizerInfo = new EqualizerInfo();
        contentMode = MediaContentMode.EMPTY;
        isAutoPlayMode = true;
    }

    /**
     * Resets per-track playback fields without calling any setter. No events are posted and the
     * delegate's flows keep their old values.
     */
    public void init() {
        currentPosition = 0;
        seekPosition = 0;
        bufferingPercent = 0;
        playbackStatus = PlaybackStatus.STOPPED;
        playerStatus = PlayerStatus.IDLE;
        loadingStatus = BufferStatus.IDLE;
        mostSeekablePosition = 0;
        mostSeekedPosition = 0;
        lyricsInfo.reset(null);
        errorType = PlayBackErrorType.NO_ERROR;
    }

    public int getVideoOrientation() {
        return videoOrientation;
    }

    /**
     * The only position setter that also updates the delegate's position flow.
     */
    public void setCurrentPosition(int time) {
        currentPosition = time;
        delegate.setCurrentPlayPosition(time);
    }

    public void setBufferingPercent(int percent) {
        if (bufferingPercent != percent) {
            bufferingPercent = percent;
        }
        // This fires on every call with 100 while LOADED, even when the percent is unchanged.
        // setBufferStatus(LOADED) posts its own loaded event as well, so listeners may receive
        // more than one.
        if (percent == 100 && getBufferStatus() == BufferStatus.LOADED) {
            eventBus.post(new MediaBufferLoadedEvent());
        }
    }

    /**
     * Only stored here; getSeekPosition reads it back.
     */
    public void setSeekToPosition(int position) {
        seekPosition = position;
    }

    public void setVideoOrientation(int videoOrientation) {
        this.videoOrientation = videoOrientation;
    }

    /**
     * Order matters: the delegate is told first, then the first-song gate is reopened, then the
     * skip-suggestion state learns the new playlist.
     */
    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
        delegate.setPlaylist(playlist);
        setIgnoreCheckPlayFirstSongInPlaylist(false);
        skipSuggestionInfo.setFirstPlaylistId(playlist);
    }

    /**
     * The instanceof checks return false for a null playlist; the playlistType checks guard
     * against null explicitly.
     */
    public boolean isPlayingPodcast() {
        return playlist instanceof PodcastEpisodePlaylist;
    }

    public boolean isPlayingStreamAlbum() {
        return playlist != null && playlist.playlistType == PlaylistType.STREAM_ALBUM;
    }

    public boolean isPlayingMyStreamPlaylist() {
        return playlist != null && playlist.playlistType == PlaylistType.MY_STREAM_PLAYLIST;
    }

    public boolean isPlayingLocalAd() {
        return playlist != null && playlist.playlistType == PlaylistType.LOCAL_AD;
    }

    public boolean isPlayingStreamAd() {
        return playlist != null && playlist.playlistType == PlaylistType.STREAM_AD;
    }

    public boolean isPlayingLikeStreamSongsPlaylist() {
        return playlist != null && playlist.playlistType == PlaylistType.LIKED_STREAM_SONGS;
    }

    public boolean isPlayingFavoriteSongMix() {
        return playlist instanceof FavoriteSongMixPlaylist;
    }

    public boolean isPlayingAutoGeneratedPlaylist() {
        return playlist != null && playlist.playlistType == PlaylistType.AUTOGENERATED;
    }

    public boolean isPlayingChannel() {
        return playlist instanceof Channel;
    }

    public boolean isPlayingLive() {
        return playlist instanceof TempLivePlaylist;
    }

    /**
     * Decided by the current track's property rather than the playlist type; false when there is
     * no track or property.
     */
    public boolean isPlayingRadio() {
        return currentPlaylistTrack != null && currentPlaylistTrack.getTrackProperty() != null && currentPlaylistTrack.getTrackProperty().isRadio();
    }

    public boolean isPlayingMyBoxPlaylist() {
        return playlist instanceof MyBoxPlaylist;
    }

    public boolean isPlayingTempLocalPlaylist() {
        return playlist != null && playlist.playlistType == PlaylistType.TEMP_LOCAL_PLAYLIST;
    }

    public boolean isPlayingMyLocalPlaylist() {
        return playlist != null && playlist.playlistType == PlaylistType.MY_LOCAL_PLAYLIST;
    }

    public boolean isPlayingTempStreamPlaylist() {
        return playlist != null && playlist.playlistType == PlaylistType.TEMP_STREAM_PLAYLIST;
    }

    public boolean isPlayingAutoPlaylist() {
        // The start index must be above 0 and the current index at or past it. For example, start
        // 5 with current 6 gives true, and start 0 gives false.
        return (getStartAutoPlaylistIndex() > 0) && getCurrentTrackIndex() >= getStartAutoPlaylistIndex();
    }

    public boolean isPlayLastPlaylistTrack() {
        // With 4 tracks, index 3 gives true. With an empty list, -1 >= -1 also gives true.
        return getCurrentTrackIndex() >= getPlaylistTracksCount() - 1;
    }

    public boolean isPlayingMyPlaylist() {
        return playlist != null && (isPlayingMyLocalPlaylist() || isPlayingMyStreamPlaylist());
    }

    public boolean isPlayingStream() {
        return isPlayingChannel() ||
                isPlayingTempStreamPlaylist() ||
                isPlayingMyStreamPlaylist() ||
                isPlayingLikeStreamSongsPlaylist() ||
                isPlayingStreamAd() ||
                isPlayingPodcast() ||
                isPlayingStreamAlbum();
    }

    public void setPlayFrom(PlayFrom playFrom) {
        this.playFrom = playFrom;
    }

    public PlayFrom getPlayFrom() {
        return playFrom;
    }

    // 再生モード
    public SeparatePlayMode getPlayMode() {
        return playMode;
    }

    /**
     * Unlike setRepeatMode, a change here posts no event.
     */
    public void setPlayMode(SeparatePlayMode playMode) {
        if (this.playMode != playMode) {
            this.playMode = playMode;
        }
    }

    public SeparateRepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(SeparateRepeatMode repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            // The cast event is posted only while casting, which also needs a non-LOCAL content
            // mode.
            if (isCasting()) {
                eventBus.post(CastActionEvent.changeRepeatMode());
            }
        }
    }

    public void setFirstShuffleSongId(String id) {
        firstShuffleSongId = id;
    }

    public void setHighPrioritySongs(List<String> highPrioritySongs) {
        this.highPrioritySongs = highPrioritySongs;
    }

    /**
     * The index in playlist.tracks where auto-played tracks begin; see isPlayingAutoPlaylist.
     */
    public void setStartAutoPlaylistIndex(int originIndex) {
        originPlaylistIndex = originIndex;
    }

    public int getStartAutoPlaylistIndex() {
        return originPlaylistIndex;
    }

    public void setOriginPlayPlaylist(List<PlaylistTrack> originPlaylist) {
        // Copies the entries into the owned list, so later changes to the caller's list do not
        // affect it; a null argument throws.
        originPlayPlaylist.clear();
        originPlayPlaylist.addAll(originPlaylist);
    }

    public List<PlaylistTrack> getOriginPlayPlaylist() {
        // Returns the internal list itself, so changes by the caller affect this manager's copy.
        return originPlayPlaylist;
    }

    public void setEqualizer(EqualizerInfo equalizerInfo) {
        this.equalizerInfo = equalizerInfo;
    }

    public void setStreamContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    public String getStreamContentKey() {
        return contentKey;
    }

    /**
     * Always notifies the delegate and posts a content-changed event, even for the same track or
     * null.
     */
    public void setCurrentPlaylistTrack(PlaylistTrack currentPlaylistTrack) {
        this.currentPlaylistTrack = currentPlaylistTrack;
        delegate.setCurrentPlaylistTrack(currentPlaylistTrack);
        eventBus.post(new MediaContentChangedEvent(currentPlaylistTrack));
    }



    public void setFirstTimePlay(boolean firstTimePlay) {
        isFirstTimePlay = firstTimePlay;
    }


    public boolean isFirstTimePlay() {
        return isFirstTimePlay;
    }

    public int getSeekPosition() {
        return seekPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Pass -1 to turn the timer off, as isOnSleepTimer reads -1 as off.
     */
    public void setCountDownSleepTime(int countDownSleepTime) {
        this.countDownSleepTime = countDownSleepTime;
    }

    public int getCountDownSleepTime() {
        return countDownSleepTime;
    }

    public long getCurrentTrackStartPlayTime() {
        return currentTrackStartPlayTime;
    }

    /**
     * setPlayerStatusComplete increments this by one per completion while a Channel plays.
     */
    public void setPlayCompleteSongCount(int playCompleteSongCount) {
        KKDebug.i(TAG + " playCompleteSongCount is " + playCompleteSongCount);
        this.playCompleteSongCount = playCompleteSongCount;
    }

    public int getPlayCompleteSongCount() {
        return playCompleteSongCount;
    }

    @Deprecated(since = "This class is deprecated, no longer use cast")
    public void setCastDeviceName(String castDeviceName) {
        this.castDeviceName = castDeviceName;
    }

    @Deprecated(since = "This class is deprecated, no longer use cast")
    public String getCastDeviceName() {
        return castDeviceName;
    }

    public void setMediaSessionToken(MediaSessionCompat.Token mediaSessionToken) {
        this.mediaSessionToken = mediaSessionToken;
    }

    public MediaSessionCompat.Token getMediaSessionToken() {
        return mediaSessionToken;
    }

    public List<String> getHighPrioritySongs() {
        return highPrioritySongs;
    }

    public String getFirstShuffleSongId() {
        return firstShuffleSongId;
    }

    //シークバー用のパラメータ
    public void setMostSeekablePosition(int time) {
        mostSeekablePosition = time;
    }

    public int getMostSeekablePosition() {
        return mostSeekablePosition;
    }

    public void setMostSeekedPosition(int time) {
        mostSeekedPosition = time;
    }

    public int getMostSeekedPosition() {
        return mostSeekedPosition;
    }

    public void resetMostSeekedPosition() {
        mostSeekedPosition = 0;
    }

    public void setBufferStatus(int bufferStatus) {
        // Repeats are ignored. A value outside the five constants is stored and sent to the
        // delegate, but the switch posts no event for it.
        if (this.loadingStatus != bufferStatus) {
            KKDebug.i(TAG, "Buffer status change. From " + BufferStatus.toString(loadingStatus) + " TO " + BufferStatus.toString(bufferStatus));
            loadingStatus = bufferStatus;
            delegate.setBufferStatus(loadingStatus);
            switch (loadingStatus) {
                case BufferStatus.IDLE:
                    eventBus.post(new MediaBufferIdleEvent());
                    break;
                case BufferStatus.LOADING:
                    eventBus.post(new MediaBufferLoadingEvent());
                    break;
                case BufferStatus.BUFFERING:
                    eventBus.post(new MediaBufferBufferingEvent());
                    break;
                case BufferStatus.BUFFER_WAITING:
                    eventBus.post(new MediaBufferWaitingEvent());
                    break;
                case BufferStatus.LOADED:
                    eventBus.post(new MediaBufferLoadedEvent());
                    break;
            }
        }
    }

    public void setPlayerStatusComplete(TrackInfo lastTrack, long lastPlayedTime, long seekPositionMs, boolean isComplete, boolean isSkipByError) {
        // Ignores repeated completes, so one track end yields one delegate update and one event
        // until another status is set.
        if (this.playerStatus != PlayerStatus.AUDIO_PLAYBACK_COMPLETE) {
            setPlayerStatus(PlayerStatus.AUDIO_PLAYBACK_COMPLETE);
            delegate.setPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackComplete(lastTrack, lastPlayedTime, seekPositionMs, isComplete));
            KKDebug.i(TAG + ": complete play track " + lastTrack);
            KKDebug.i(TAG + ": isComplete = " + isComplete);

            // Channel playback counts toward skip suggestions and the completed-song count; other
            // playlists only get the event.
            if (isPlayingChannel()) {
                skipSuggestionInfo.onPlayerStatusComplete(isComplete);
                setPlayCompleteSongCount(getPlayCompleteSongCount() + 1);
            }

            // isSkipByError goes only into this event; the delegate's PlaybackComplete object does
            // not get it.
            eventBus.post(new MediaPlaybackCompleteEvent(lastTrack, lastPlayedTime, currentTrackStartPlayTime, isComplete, isSkipByError));
            setFirstTimePlay(false);
            setPlayFirstSongInPlaylist(false);
            // Clears the current track info last, pushing a null track with the current duration
            // to the delegate.
            updateCurrentTrackInfo(null);
        }
    }

    public void setPlayerStatusStart(TrackInfo currentTrackInfo) {
        // The timestamp is taken on a real transition or when none exists yet. Repeated start
        // calls in the same status keep the first time.
        if (currentTrackStartPlayTime <= 0 || this.playerStatus != PlayerStatus.AUDIO_PLAYBACK_START) {
            currentTrackStartPlayTime = System.currentTimeMillis();
            KKDebug.d(TAG + ": setPlayerStatusStart currentTrackStartPlayTime = " + currentTrackStartPlayTime);
        }
        if (this.playerStatus != PlayerStatus.AUDIO_PLAYBACK_START) {
            // Lyrics are rebuilt from getCurrentPlaylistTrack(), so setCurrentPlaylistTrack should
            // run before this for the lyrics to match the new track.
            lyricsInfo = new LyricsInfo();
            lyricsInfo.reset(getCurrentPlaylistTrack());
            setPlayerStatus(PlayerStatus.AUDIO_PLAYBACK_START);
            delegate.setPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackStart(currentTrackInfo));
            updateCurrentTrackInfo(currentTrackInfo);

            if (!isCasting()) {
                // Skip-suggestion tracking uses the track index only while not casting.
                skipSuggestionInfo.onPlayerStatusStart(getCurrentTrackIndex());
            }
            KKDebug.i(TAG + ": start play track " + currentTrackInfo);
            if (!isIgnoreCheckPlayFirstSongInPlaylist) {
                setPlayFirstSongInPlaylist(true);
            }

            eventBus.post(new MediaPlaybackStartEvent(currentTrackInfo));
            // Closing the gate after the first start means later starts keep
            // isPlayFirstSongInPlaylist unchanged until setPlaylist reopens it.
            setIgnoreCheckPlayFirstSongInPlaylist(true);
        }
    }

    /**
     * Republishes the current track with the new duration. Calling it after setPlayerStatusStart
     * corrects the duration sent by updateCurrentTrackInfo.
     */
    public void setPlayerDuration(long duration) {
        playerDuration = duration;
        delegate.setCurrentPlayTrack(currentTrackInfo, duration);
    }

    public void setPlayerStatusError(int errType, TrackInfo currentTrackInfo, long playErrorTime, long seekTime) {
        // A new error code counts as a new transition even when the status is already ERROR; the
        // same code is passed on to the delegate only once.
        if (this.playerStatus != PlayerStatus.AUDIO_PLAYBACK_ERROR || this.errorType != errType) {
            this.errorType = errType;
            setPlayerStatus(PlayerStatus.AUDIO_PLAYBACK_ERROR);
            delegate.setPlayerStatus(new MediaManagerDelegate.PlayerStatus.PlaybackError(currentTrackInfo, playErrorTime, seekTime));
            updateCurrentTrackInfo(null);
        }
        KKDebug.w(TAG + ": playback error(" + errType + ") at track " + currentTrackInfo);
        // Logged and posted on every call, including repeats that skipped the transition above.
        eventBus.post(MediaPlaybackErrorEvent.playerError(playlist, currentTrackInfo, playErrorTime, currentTrackStartPlayTime));
    }

    public void setPlayerStatusIdle() {
        if (this.playerStatus != PlayerStatus.IDLE) {
            setPlayerStatus(PlayerStatus.IDLE);
            // Clears the track info only when leaving another status, not when already idle.
            delegate.setPlayerStatus(MediaManagerDelegate.PlayerStatus.Idle.INSTANCE);
            updateCurrentTrackInfo(null);
            KKDebug.i(TAG + ": idle ");
        }
    }

    public int getPlayerStatus() {
        return playerStatus;
    }

    public StateFlow<MediaManagerDelegate.PlayerStatus> getPlayerStatusFlow() {
        return delegate.getPlayerStatus();
    }

    public SharedFlow<MediaManagerDelegate.PlayerStatus> getPlayerStatusEventFlow() {
        return delegate.getPlayerStatusEvent();
    }

    @Deprecated(since = "This class is deprecated, no longer use cast")
    public void setIsConnectCast(boolean isConnectCast) {
        this.isConnectCast = isConnectCast;
    }

    @Deprecated(since = "This class is deprecated, no longer use cast")
    public boolean isConnectCast() {
        return isConnectCast;
    }

    @Deprecated(since = "This class is deprecated, no longer use cast")
    public boolean isCasting() {
        // Needs a connected cast and a content mode other than LOCAL; EMPTY and NORMAL both allow
        // casting.
        return isConnectCast() && shouldCast();
    }

    @Deprecated(since = "This class is deprecated, no longer use cast")
    public boolean shouldCast() {
        return MediaContentMode.LOCAL != getContentMode();
    }

    public MediaContentMode getContentMode() {
        return contentMode;
    }

    /**
     * Posts a change event only when the mode really changes.
     */
    public void setContentMode(MediaContentMode contentMode) {
        if (this.contentMode != contentMode) {
            this.contentMode = contentMode;
            eventBus.post(new MediaContentModeChangeEvent(contentMode));
        }
    }

    public StateFlow<MediaManagerDelegate.PlayTrack> getCurrentPlayTrackFlow() {
        return delegate.getCurrentPlayTrack();
    }

    public long getPlayerDuration() {
        return playerDuration;
    }

    public void closeSkipSuggestionInfo() {
        skipSuggestionInfo.close();
    }

    public boolean isShowSkipSuggestion() {
        return skipSuggestionInfo.isShow();
    }

    public int getSkipSuggestionIndex() {
        return skipSuggestionInfo.getSkipSuggestionChannelIndex();
    }

    public Channel getSkipSuggestionChannel() {
        return skipSuggestionInfo.getSkipSuggestionChannel();
    }

    public List<AutoPlayPlaylist> getAutoplayplaylists() {
        return autoPlayPlaylistLists;
    }

    public void clearAutoplayplaylist() {
        autoPlayPlaylistLists.clear();
    }

    /**
     * Appends one playlist rather than replacing the list.
     */
    public void setAutoplayplaylists (AutoPlayPlaylist autoPlayPlaylist) {
        autoPlayPlaylistLists.add(autoPlayPlaylist);
    }

    /**
     * The three playback states; toString maps unknown values to "UNDEFINED" for log lines.
     */
    public static class PlaybackStatus {
        public static final int STOPPED = 0;
        public static final int PLAYING = 1;
        public static final int PAUSED = 2;

        public static String toString(int playbackState) {
            switch (playbackState) {
                case STOPPED:
                    return "STOPPED";
                case PLAYING:
                    return "PLAYING";
                case PAUSED:
                    return "PAUSED";
                default:
                    return "UNDEFINED";
            }
        }
    }

    /**
     * Buffer states in the order they are declared; each one except unknown values has a matching
     * event in setBufferStatus.
     */
    public static class BufferStatus {
        public static final int IDLE = 0;
        public static final int LOADING = 1;
        public static final int BUFFERING = 2;
        public static final int BUFFER_WAITING = 3;
        public static final int LOADED = 4;

        public static String toString(int bufferStatus) {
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

    /**
     * The codes are 0, 2, 3 and 5, so values 1 and 4 print as "UNDEFINED".
     */
    public static class PlayerStatus {
        public static final int IDLE = 0;
        public static final int AUDIO_PLAYBACK_COMPLETE = 2;
        public static final int AUDIO_PLAYBACK_START = 3;
        public static final int AUDIO_PLAYBACK_ERROR = 5;

        public static String toString(int playerStatus) {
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
}
