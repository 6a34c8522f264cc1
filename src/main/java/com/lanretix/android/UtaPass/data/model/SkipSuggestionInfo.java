package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.util.List;

/**
 * Counts consecutive forward skips in a stream playlist. At the limit it shows a suggestion and
 * cycles through the playlist's related channels.
 */
public class SkipSuggestionInfo {
    public final String TAG = SkipSuggestionInfo.class.getSimpleName();
    public static final int CONTINUOUS_SKIP_TIMES_LIMIT = 3;
    /**
     * -2 stops suggestions for the current playlist. -1 means none has been shown yet, so the
     * first advance lands on index 0.
     */
    public static final int STOP_SHOW_SKIP_SUGGESTION = -2;
    public static final int INIT_SHOW_SKIP_SUGGESTION = -1;
    // flag to control whether show skip suggestion in stream player status
    private boolean isShow = false;

    private boolean isPlayedCompletePrevSong = false;
    private boolean isFirstSong;
    private int nowPlayingTrackIndex;
    private int relatedPlaylistIndex = INIT_SHOW_SKIP_SUGGESTION;
    private int continuousSkipTimes = 0;
    private List<Channel> relatedPlaylistList;

    /**
     * Only a forward index move counts as a skip, and never on the first song. Going back or
     * repeating an index is not counted.
     */
    private boolean isSkipToNextSong(int nowPlayingTrackIndex) {
        return nowPlayingTrackIndex > this.nowPlayingTrackIndex && !isFirstSong;
    }

    private void resetSkipSuggestionInfo(Playlist playlist) {
        isShow = false;
        continuousSkipTimes =0;
        if (playlist instanceof Channel && ((Channel) playlist).relatedPlaylists != null 
                && !((Channel) playlist).relatedPlaylists.isEmpty()) {
            relatedPlaylistIndex = INIT_SHOW_SKIP_SUGGESTION;
            relatedPlaylistList = ((Channel) playlist).relatedPlaylists;
        } else {
            relatedPlaylistIndex = STOP_SHOW_SKIP_SUGGESTION;
            relatedPlaylistList = null;
        }
    }

    public void close() {
        isShow = false;
    }

    /**
     * Requires an index of 0 or more, which holds only after a suggestion has been shown.
     */
    public Channel  getSkipSuggestionChannel() {
        return relatedPlaylistList.get(relatedPlaylistIndex);
    }

    public int  getSkipSuggestionChannelIndex() {
        return relatedPlaylistIndex;
    }

    public boolean  isShow() {
        return isShow;
    }
    
    // records whether the previous song played to completion
    public void onPlayerStatusComplete(boolean isPlayedCompletePrevSong) {
        this.isPlayedCompletePrevSong = isPlayedCompletePrevSong;
    }
    
    // 1. if Complete Prevsong, no Skip
    // 2. if not Complete Prevsong && playing index moves forward, Skip + 1

    public void onPlayerStatusStart(int nowPlayingTrackIndex) {
        // stop using related playlist
        if (relatedPlaylistIndex == STOP_SHOW_SKIP_SUGGESTION) {
            return;
        }
        // no related playlist, stop using
        if ((relatedPlaylistList == null) || (relatedPlaylistList.size() == 0)) {
            return;
        }
        
        if (isPlayedCompletePrevSong) {
               // previous song completed, so the skip count is reset
               continuousSkipTimes = 0;
               isShow = false;
           } else {
               // next song
               if (isSkipToNextSong(nowPlayingTrackIndex)) {
                   continuousSkipTimes++; 
                   KKDebug.i(TAG, "continuousSkipTimes:" + continuousSkipTimes);
               } else {
                   // The first start after setFirstPlaylistId lands here. Clearing the flag lets
                   // later forward moves count as skips.
                   isFirstSong = false;
               }
           }
           
           this.nowPlayingTrackIndex = nowPlayingTrackIndex;

           // show the suggestion, move to the next related playlist and restart counting
           if (continuousSkipTimes >= CONTINUOUS_SKIP_TIMES_LIMIT) {
               isShow = true;
               // Wraps around the list. For example, with 3 related channels the index goes -1 to
               // 0, then 1, 2, 0.
               relatedPlaylistIndex = (relatedPlaylistIndex + 1) % relatedPlaylistList.size();
               continuousSkipTimes = 0;
           }

    }
    
    // reset InfoData
    public void setFirstPlaylistId(Playlist playlist) {
        // Call this when a new playlist starts. It clears the count and reloads the related
        // channels from the playlist.
        isFirstSong = true;
        resetSkipSuggestionInfo(playlist);
    }

}
