/*
 * Rewrites an existing playlist in one execute() call. After the id, new title and new item list
 * are set, it stores the title and replaces the tracks with the lazy tracks of the
 * CandidateTrackInfo items. It then stamps the update date and passes the playlist id to the
 * success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class UpdatePlaylistUseCase extends UseCase{

    private PlaylistRepository playlistRepository;

    private String playlistId;
    private String playlistTitle;
    /**
     * Defaults to an empty list, so an unset track list sends an empty list to
     * updatePlaylistTracks.
     */
    private List listItems = Collections.emptyList();

    @Inject
    public UpdatePlaylistUseCase(PlaylistRepository playlistRepository){
        this.playlistRepository = playlistRepository;
    }

    public void setPlaylistId(String playlistId){
        this.playlistId = playlistId;
    }

    public void setUpdateTitle(String title){
        this.playlistTitle = title;
    }

    public void setUpdateTrackList(List listItems){
        this.listItems = listItems;
    }

    @Override
    public void execute() {
        updatePlaylistTitle();
        updatePlaylistTrack(listItems);
        // Runs after the title and tracks are written, so the stored date follows both changes.
        playlistRepository.updataPlaylistUpdateDate(playlistId, new Date());
        notifySuccessListener(playlistId);
    }

    private void updatePlaylistTitle(){
        playlistRepository.updatePlaylistTitle(playlistId, playlistTitle);
    }

    private void updatePlaylistTrack(List listItems){
        List<PlaylistTrack> lazyTracks = new ArrayList<>();
        Object item = null;
        for(int i = 0; i < listItems.size(); i++){
            item = listItems.get(i);
            // Items of other types are skipped: a String followed by two CandidateTrackInfo items
            // yields two lazy tracks.
            if(item instanceof CandidateTrackInfo ){
                lazyTracks.add(((CandidateTrackInfo)item).playlistLazyTrack);
            }
        }
        playlistRepository.updatePlaylistTracks(playlistId, lazyTracks);
    }
}
