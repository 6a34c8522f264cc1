/*
 * Creates a local playlist and fills it in one execute() call. Callers set a title and a list of
 * mixed items. execute() builds a MY_LOCAL_PLAYLIST and stores it, extracts track properties from
 * the CandidateTrackInfo items, adds them under the new id, and then reports the size of the list
 * it was given.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CreatePlaylistUseCase extends UseCase{
    private PlaylistRepository playlistRepository;

    /**
     * Raw list because it may hold items of other types; only CandidateTrackInfo entries become
     * tracks.
     */
    private List listItems = Collections.emptyList();
    private String title = "";

    @Inject
    public CreatePlaylistUseCase(PlaylistRepository playlistRepository){
        this.playlistRepository = playlistRepository;
    }

    public void setPlaylistTitle(String title){
        this.title = title;
    }

    public void setTrackList(List listItems){
        this.listItems = listItems;
    }

    @Override
    public void execute() {
        // A title that TextUtil.isEmpty treats as empty ends the call: nothing is stored and no
        // listener is notified.
        if(TextUtil.isEmpty(title)) {
            return;
        }
        Playlist playlist = createPlaylist();
        addPlaylistTracks(playlist, listItems);
        // Reports listItems.size(), not the count of tracks added. With 3 items of which 2 are
        // CandidateTrackInfo, 2 tracks are stored but 3 is reported.
        notifySuccessListener(listItems.size());
    }

    private Playlist createPlaylist(){
        Playlist playlist = new Playlist();
        // The id is the current time in milliseconds written as a decimal string.
        playlist.id = String.valueOf(System.currentTimeMillis());
        playlist.description = "";
        playlist.playlistType = PlaylistType.MY_LOCAL_PLAYLIST;
        playlist.title = title;
        playlist.createDate = new Date();
        playlist.updateDate = new Date();
        // Must run before addPlaylistTracks, which adds tracks under the playlist.id set on this
        // object.
        playlistRepository.addPlaylist(playlist, true);
        return playlist;
    }

    private void addPlaylistTracks(Playlist playlist, List listItems) {
        List<TrackProperty> trackProperties = new ArrayList<>();
        for (Object item : listItems) {
            if (item instanceof CandidateTrackInfo) {
                trackProperties.add(((CandidateTrackInfo) item).playlistLazyTrack.getTrackProperty());
            }
        }
        playlistRepository.addTracks(playlist.id, trackProperties, true);
    }
}
