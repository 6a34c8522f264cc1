/*
 * Declares the create-playlist presenter's operations for a view type V. They cover creating or
 * updating a playlist from a name and a track list, tracking which tracks are checked for
 * deletion, loading the selected tracks or an existing playlist's tracks, and querying the user's
 * tier and grace-period state.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;

import java.util.List;

public interface CreatePlaylistPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Track lists are typed List<Object>, so element types are not checked at compile time.
     */
    void clickCreatePlaylist(PlaylistActionType playlistActionType,String playlistId,String playlistName,List<Object> trackInfoList);

    void createPlaylist(String playlistName, List<Object> trackInfoModelList, PlaylistActionType playlistActionType);

    void updatePlaylist(String playlistName, String newPlaylisName, List<Object> trackInfoModelList, PlaylistActionType playlistActionType);

    void updateCandidateTrackList(List<Object> trackInfoModelList);

    void addCheckedDeleteTrackItems(CandidateTrackInfo deletedTrackInfo);

    void removeCheckedDeleteTrackItems(CandidateTrackInfo unCheckedTrackInfo);

    /**
     * These queries return void, so their answers are not handed back to the caller directly.
     */
    void getIsHighTierUser();

    void getIsInGracePeriod();

    void finishedPlaylist();

    void loadSelectTrackList(PlaylistActionType playlistActionType);

    void deleteSelectTrackList();

    void clearAllSelectTrackList();

    void loadEditPlaylistTrackList(String playlistId, PlaylistActionType playlistActionType);

    void cancel();
}
