/*
 * Declares the operations the now-playing screen exposes to whatever drives it: navigation to
 * artist, album, song-info and playlist screens, expanding and collapsing a panel, showing audio,
 * video, lyrics and casting content, dialogs and toasts, and callbacks reporting like and dislike
 * results. Only two methods, isExpandPanel and isShowingLyrics, return state; every other method
 * is a void command, so callers can read the screen's state only through those two queries.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.support.v4.media.session.MediaSessionCompat;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData;
import com.lanretix.android.UtaPass.data.model.uidata.OtherLyricsUIData;
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData;

import java.util.List;

public interface NowplayingView extends BaseView {

    void share(final TrackInfo trackInfo);

    void updatePlayMode(SeparatePlayMode playMode);

    void updateRepeatMode(SeparateRepeatMode repeatMode);

    void collapsePanel();

    void expandPanel();

    boolean isExpandPanel();

    void startArtistDetailFragment(String artistId, String artistName);

    void startAlbumDetailFragment(String albumId, String albumName);

    void startStreamAlbumDetailFragment(final String storeId, final String albumName);

    void startStreamSongInfo(final String songId, final String title, final String artistName,
                             final String albumName, final int hotSegmentAt);

    void startAddToPlaylistActivity();

    void startNewPlaylistActivity();

    /**
     * The four boolean flags are positional and share one type, so swapping them at a call site
     * still compiles; keep their order when implementing or calling.
     */
    void setAudioView(AudioUIData audioUIData, boolean isDownload, boolean isExpanded, boolean isCurrentTrack, boolean isNeedUpdateUrl);

    void setVideoView(VideoUIData videoUIData, int position, boolean needAutoPlay);

    void updateMediaController(MediaSessionCompat.Token sessionToken);

    void hideCastButton();

    void clearAudioView();

    void showWifiWarningDialog(final TrackProperty trackProperty);

    void hideVideoView();

    void setAlbumCover(String url);

    void setAmplitudeDownloadData(int count, String url, String title);

    void showVideoView();

    void setLyricsTextSize(int textSize);

    void showSearchLyricsDialog();

    void showSearchLyricsResultDialog();

    void startOtherLyricsActivity(OtherLyricsUIData otherLyricsUIData);

    void showContextMenuList(List<ContextMenuInfo> menuInfoList, String lyricsName);

    void showRequestLyricsDialog();

    void showLikeStreamSongErrorDialog();

    void showNoNetworkStatus();

    void displayAutoPlayAlertDialog();

    void showSkipSuggestionView(Channel channel, boolean isShowLaunchByDialog);

    void hideSkipSuggestionView();

    void showSleepTimerView();

    void hideSleepTimerView();

    void setSkipEnable(final boolean skipEnable);

    void updateDownloadStatus(StreamAudio streamAudio);

    void syncLikeStatus(boolean isCurrentTrackLiked);

    boolean isShowingLyrics();

    void showCastingView(String deviceName);

    void hideCastingView();

    void displayAutoPlayToast();

    /**
     * Only the two stream-like result callbacks carry a success flag; the dislike and local-like
     * callbacks that follow take none, so failure handling applies only to these two.
     */
    void onRemoveLikeStreamAudio(boolean isSuccess);

    void onLikeStreamAudio(boolean isSuccess);

    void onDislikeStreamAudio();

    void onRemoveDislikeStreamAudio();

    void onLikeLocalAudio();

    void onRemoveLikeLocalAudio();

    /**
     * Declared as a show and hide pair, like the skip-suggestion, sleep-timer, video and casting
     * views above; nothing in the interface enforces that the two calls alternate.
     */
    void showFavoriteProcessingToast();

    void hideFavoriteProcessingToast();

    void showRequestLyricsToast();

}
