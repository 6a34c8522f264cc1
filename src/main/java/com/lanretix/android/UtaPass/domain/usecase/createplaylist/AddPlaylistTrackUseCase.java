/*
 * Adds tracks to an existing playlist. Callers set a playlist id, a scope type and the matching
 * track, artist or album id, then call execute(). It resolves that scope to track properties
 * through MediaRepository, appends them through PlaylistRepository, and then notifies the success
 * listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddPlaylistTrackUseCase extends UseCase {

    private PlaylistRepository playlistRepository;
    private MediaRepository mediaRepository;

    private long trackId;
    private long albumId;
    private long artistId;
    private List<TrackProperty> trackProperties = new ArrayList<>();
    private String playlistId = "";
    /**
     * -1 marks the scope as unset, and execute() rejects it.
     */
    private int scopeType = -1;

    @Inject
    public AddPlaylistTrackUseCase(PlaylistRepository playlistRepository, MediaRepository mediaRepository){
        this.playlistRepository = playlistRepository;
        this.mediaRepository = mediaRepository;
    }

    public void setTrackId(long trackId){
        this.trackId = trackId;
    }

    public void setAlbumId(long albumId){
        this.albumId = albumId;
    }

    public void setArtistId(long artistId){
        this.artistId = artistId;
    }

    public void setPlaylistId(String playlistId){
        this.playlistId = playlistId;
    }

    public void setScopeType(int type){
        this.scopeType = type;
    }

    @Override
    public void execute() {
        // Only playlistId and scopeType are checked; the id that matches the scope is not, so an
        // unset one is still 0.
        if(TextUtil.isEmpty(playlistId) || scopeType == -1) {
            throw new IllegalArgumentException("Missing playlistId or scopeType");
        }
        // Reset so tracks gathered by an earlier execute() on the same instance are not added
        // again.
        trackProperties = new ArrayList<>();
        // 1: single track, 2: all tracks of an artist, 3: all tracks of an album
        switch (scopeType){
            // For example, scopeType 3 with albumId 42 adds every property returned for album 42.
            // A scope outside 1 to 3 matches no case and leaves the list empty, but addTracks
            // still runs and success is still reported.
            case 1:
                trackProperties.add(mediaRepository.getTrackProperty(trackId));
                break;
            case 2:
                trackProperties.addAll(mediaRepository.getArtistTrackProperty(artistId));
                break;
            case 3:
                trackProperties.addAll(mediaRepository.getAlbumTrackProperty(albumId));
                break;
        }

        addTracksToPlaylist();
    }

    private void addTracksToPlaylist(){
        playlistRepository.addTracks(playlistId, trackProperties, false);
        notifySuccessListener();
    }
}
