/*
 * Presenter contract for the now-playing screen, bound to NowplayingView through BasePresenter. It
 * covers playback controls, play and repeat mode changes gated on user status, lyrics caching and
 * lookup, downloads and deletion, skip suggestions, playlists, the sleep timer, and queries about
 * user tier, network and cast state.
 */
package com.lanretix.android.UtaPass.nowplaying;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.data.model.LyricsInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import jp.welmerex.sdk.SpSongList;

public interface NowplayingPresenter extends BasePresenter<NowplayingView> {
    /**
     * Paired with stopListenData; the interface itself enforces no order between them.
     */
    void startListenData();

    void stopListenData();

    void startStreamSongInfo(TrackInfo trackInfo);

    void startAlbumDetail(String albumId);

    void startArtistDetail(String artistId);

    void loadTrackInfo(boolean isUpdateInfo);

    void loadContextMenuList(TrackInfo trackInfo);

    void deleteDownloadSong(TrackInfo trackInfo);

    void downloadSong(TrackProperty track);

    void playSkipSuggestion(String mxId);

    void closeSkipSuggestion();

    boolean isShowSkipSuggestion();

    /**
     * Takes separate play-mode and repeat-mode objects, so each kind of mode is checked and
     * updated independently.
     */
    void checkUserStatusAndUpdatePlayMode(SeparatePlayMode modePair);

    void checkUserStatusAndUpdateRepeatMode(SeparateRepeatMode modePair);

    void updateSuggestionViewInfo();

    void hideRepeatTooltip();

    boolean isShowRepeatTooltip();

    boolean isAutoPlayEnabled();

    boolean isTablet();

    boolean isNextEnabled();

    boolean isPrevEnabled();

    void onClickAddToPlaylist();

    void onPlayPause();

    void onPlayNext();

    void onPlayPrev();

    void onPlaySeek(int position);

    void onPause();

    /**
     * The lyrics caching methods use SpSongList from an external SDK package, so this contract
     * depends on that SDK's list type.
     */
    void cacheLyricsIndex(int index);

    void cacheLyricsList(SpSongList list);

    /**
     * Caches the corrected lyric text together with the track name, artist name, thumbnail URL and
     * song list in one call.
     */
    void cacheSearchLyricsData(String correctLyric, String trackName, String artistName, String thumbnailUrl, SpSongList list);

    void loadOtherLyricsList(SpSongList spSongList);

    void createNewPlaylist();

    void turnOffWifiOnly();

    LyricsInfo getLyricsInfo();

    void cancel();

    boolean isNetworkConnected();

    boolean isOnDemandTrack(TrackInfo trackInfo);

    boolean isPlayModeStandardEnabled();

    boolean isGracePeriod();

    boolean isPremiumUser();

    boolean isHighTierUser();

    void checkCastStatus();

    int getBufferStatus();

    Playlist getPlaylist();

    String getSeedSongId();

    String getSeedSongName();

    void cancelSleepTimer();

    int getCountDownSleepTime();

    /**
     * Takes the track, a force flag and a separate string id; how the flag changes the result is
     * left to the implementation.
     */
    void likeSong(TrackInfo trackInfo, boolean isForceLike, String id);
}
