/*
 * Static predicates decide whether a now-playing animator or a colored track title should appear
 * in a given view. Each one combines null checks on the current playlist or track with a
 * comparison of the player state against MediaManager.PlaybackStatus.STOPPED, the
 * MediaContentMode, and flags the caller has already worked out. No state is kept, so the methods
 * can be called in any order and each result depends only on its arguments. Every condition is an
 * && chain, so the null checks come first and guard the member accesses that follow them.
 */
package com.lanretix.android.UtaPass.util;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;

public class NowplayingIndicatorUtil {

    /**
     * True only when a playlist exists, playback is not STOPPED and the mode is NORMAL; LOCAL mode
     * gives false here, unlike the fragment check below.
     */
    public static boolean isShowAnimatorOnStreamPlaylist(int playerState, MediaContentMode contentMode, Playlist playlist) {
        return (playlist != null
                && playerState != MediaManager.PlaybackStatus.STOPPED
                && MediaContentMode.NORMAL == contentMode);
    }

    /**
     * Accepts both NORMAL and LOCAL mode, so a set playlist, a non-STOPPED state and LOCAL mode
     * return true, where the stream playlist check would return false.
     */
    public static boolean isShowAnimatorOnStreamFragment(int playerState, MediaContentMode contentMode, Playlist playlist) {
        return (playlist != null
                && playerState != MediaManager.PlaybackStatus.STOPPED
                && (MediaContentMode.NORMAL == contentMode
                || MediaContentMode.LOCAL == contentMode));
    }

    /**
     * Playback of either temporary playlist, local or stream, hides the animator even when a
     * playlist is set and playback is active.
     */
    public static boolean isShowAnimatorOnHistoryPlaylist(int playbackState,
                                                           Playlist currentPlaylist,
                                                           boolean isPlayingTempLocalPlaylist,
                                                           boolean isPlayingTempStreamPlaylist) {
        return currentPlaylist != null
                && playbackState != MediaManager.PlaybackStatus.STOPPED
                && !isPlayingTempLocalPlaylist
                && !isPlayingTempStreamPlaylist;
    }

    /**
     * The playlist is not told apart by type here; any current playlist with an active state
     * shows the animator.
     */
    public static boolean isShowAnimatorOnAllRadio(int playerState, Playlist currentPlaylist) {
        return currentPlaylist != null
                && playerState != MediaManager.PlaybackStatus.STOPPED;
    }

    /**
     * The caller's flag decides the result only when a playlist is set and playback is not
     * STOPPED.
     */
    public static boolean isShowAnimatorOnMyLocalPlaylist(int playerState, boolean isPlayingMyLocalPlaylist, Playlist currentPlaylist) {
        return currentPlaylist != null
                && playerState != MediaManager.PlaybackStatus.STOPPED
                && isPlayingMyLocalPlaylist;
    }

    public static boolean isShowAnimatorOnMyStreamPlaylist(int playerState, boolean isPlayingMyStreamPlaylist, Playlist currentPlaylist) {
        return currentPlaylist != null
                && playerState != MediaManager.PlaybackStatus.STOPPED
                && isPlayingMyStreamPlaylist;
    }

    /**
     * The title is colored only in the detail view of the playlist that is playing; a null
     * viewingPlaylistId makes equals return false.
     */
    public static boolean isShowColorTrackTitleOnMyPlaylistDetail(PlaylistTrack playingTrack, boolean isPlayingMyPlaylist,
                                                                  Playlist currentOnPlayPlaylist,String viewingPlaylistId) {
        return currentOnPlayPlaylist != null
                && playingTrack != null
                && isPlayingMyPlaylist
                && currentOnPlayPlaylist.getPlaylistId().equals(viewingPlaylistId);
    }

    /**
     * Any playlist type other than the three listed leaves isOnPlayingPlaylist false, so the
     * method returns false for it.
     */
    public static boolean isShowColorTrackTitleOnSamePlayFromView(int currentPlaylistType,
                                                                   PlaylistTrack playingTrack,
                                                                   PlayFrom playFrom,
                                                                   int pageIdOfView) {
        boolean isOnPlayingPlaylist = false;
        // Only these playlist types are matched by their play-from page
        switch (currentPlaylistType){
            case PlaylistType.TEMP_LOCAL_PLAYLIST:
            case PlaylistType.TEMP_STREAM_PLAYLIST:
            case PlaylistType.LIKED_STREAM_SONGS:
                // This reduces to: the page is PAGE_SINGLE_TRACK, or the play-from has an empty
                // playlistId. For example, a playlist page with a non-empty playlistId gives
                // false, while a single-track page gives true whatever playlistId holds.
                isOnPlayingPlaylist = playFrom != null
                        && (playFrom.page == PlayFrom.PAGE_SINGLE_TRACK
                        || (playFrom.page != PlayFrom.PAGE_SINGLE_TRACK && TextUtil.isEmpty(playFrom.playlistId)));
                break;
        }

        // The page stored in the play-from must also equal the page id of the view, so the track
        // is colored only in the view it was started from.
        return playingTrack != null
                && playFrom != null
                && isOnPlayingPlaylist
                && playFrom.page == pageIdOfView;
    }

    public static boolean isShowColorTrackTitleOnSameLibraryBrowsePlayFromView(PlaylistTrack playingTrack,
                                                                   MediaContentMode contentMode,
                                                                   boolean isShowForPlaylist,
                                                                   boolean isOnPlayingPlaylistLibraryBrowse) {
        // Only LOCAL mode qualifies, and both flags are computed by the caller.
        return playingTrack != null && MediaContentMode.LOCAL == contentMode && isShowForPlaylist && isOnPlayingPlaylistLibraryBrowse;
    }

    public static boolean isShowColorTrackTitleOnTempStreamPlaylistDetail(PlaylistTrack playingTrack,
                                                                          MediaContentMode contentMode,
                                                                          boolean isPlayingTempStreamPlaylist) {
        // Only NORMAL mode qualifies.
        return playingTrack != null && MediaContentMode.NORMAL == contentMode && isPlayingTempStreamPlaylist;
    }

    public static boolean isShowColorAnimatorOnStreamPlaylistDetail(PlaylistTrack playingTrack,
                                                                    boolean isPlayingStreamPlaylist,
                                                                    Playlist currentOnPlayPlaylist) {
        // Neither the player state nor the content mode is checked here.
        return currentOnPlayPlaylist != null
                && playingTrack != null
                && isPlayingStreamPlaylist;
    }

    public static boolean isShowAnimatorOnSongInfoView(int playerState,
                                                PlaylistTrack currentTrack) {
        // getTrackProperty runs only after the null check on currentTrack has passed, and a track
        // with no encryptedSongId never shows the animator.
        return (currentTrack != null
                && playerState != MediaManager.PlaybackStatus.STOPPED
                && currentTrack.getTrackProperty().encryptedSongId != null);
    }
}
