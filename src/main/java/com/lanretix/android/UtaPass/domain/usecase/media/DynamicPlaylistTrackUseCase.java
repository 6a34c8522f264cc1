/*
 * Applies one change to the now-playing playlist held in a PlaylistWrapper: adding tracks,
 * updating them, removing playlist tracks, or removing every entry for a set of track properties.
 * A caller picks the change with one of the four setters, then calls execute, which dispatches to
 * the matching handler. The update and remove handlers read the current track, index and play
 * state from MediaManager. When the current track is affected, they pass the old index and play
 * state to AudioPlayIndexUseCase to re-select the now-playing track, and each handler ends by
 * logging the playlist.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import android.util.Log;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.util.TrackUtil;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DynamicPlaylistTrackUseCase extends UseCase {

    private final MediaManager mediaManager;
    /**
     * Lazy, so AudioPlayIndexUseCase is only resolved the first time a now-playing track must be
     * re-selected; later get() calls return that same instance.
     */
    private final Lazy<AudioPlayIndexUseCase> audioPlayIndexUseCase;

    /**
     * Each setter fills one of these four inputs and nulls the other three; execute checks them in
     * this field order.
     */
    private List<PlaylistTrack> newPlaylistTracks;
    private List<PlaylistTrack> updatePlaylistTracks;
    private List<PlaylistTrack> removePlaylistTracks;
    private Set<TrackProperty> removedTrackProperties;
    private PlaylistWrapper playlistWrapper;

    @Inject
    public DynamicPlaylistTrackUseCase(MediaManager mediaManager,
                                       Lazy<AudioPlayIndexUseCase> audioPlayIndexUseCase) {
        this.mediaManager = mediaManager;
        this.audioPlayIndexUseCase = audioPlayIndexUseCase;
    }

    private void onNewPlaylistTracks(List<PlaylistTrack> playlistTracks) {
        playlistWrapper.addTracks(playlistTracks);

        KKDebug.i( TAG + ": new tracks are added to the playlist");
        logPlaylist();
    }

    private void onUpdatePlaylistTracksOrder(List<PlaylistTrack> playlistTracks) {
        // With no current track the update is skipped entirely, including the change to the
        // wrapper.
        if(mediaManager.getCurrentPlaylistTrack() == null) {
            return;
        }

        // Track, index and play state are captured before the wrapper changes, so the re-selection
        // below uses the pre-update position and keeps playing only if playback was running.
        PlaylistTrack currentTrack = mediaManager.getCurrentPlaylistTrack();
        int currentIndex = mediaManager.getCurrentTrackIndex();
        boolean playing = mediaManager.isPlaying();

        // playlist type 15 holds streaming tracks
        if(15 == playlistWrapper.getPlaylist().getPlaylistType()){
            playlistWrapper.updateStreamTracks(playlistTracks);
        }else{
            playlistWrapper.updateLocalTracks(playlistTracks, currentTrack.getTrackProperty().id);
        }

        // Example: if the current track is gone and playback was at index 3 and running, index 3
        // with auto-play true goes to AudioPlayIndexUseCase.
        if(!playlistTracks.contains(currentTrack)) {
            // update now playing track
            updateNowplayingTrack(currentIndex, playing);
        }

        KKDebug.i( TAG + ": tracks are update to the playlist");
        logPlaylist();
    }

    private void onRemovePlaylistTrack(List<PlaylistTrack> playlistTracks) {
        if(mediaManager.getCurrentPlaylistTrack() == null) {
            return;
        }
        PlaylistTrack currentTrack = mediaManager.getCurrentPlaylistTrack();
        boolean playing = mediaManager.isPlaying();
        int currentIndex = mediaManager.getCurrentTrackIndex();

        boolean needReplaceQueue = 15 == playlistWrapper.getPlaylist().getPlaylistType();

        playlistWrapper.removeTracks(playlistTracks, needReplaceQueue);

        // Removing the current track triggers re-selection at its old index with the old play
        // state; removing only other tracks leaves playback alone.
        if(playlistTracks.contains(currentTrack)){
            // update now playing track
            updateNowplayingTrack(currentIndex, playing);
        }

        KKDebug.i(TAG + ": tracks are removed from the playlist");
        logPlaylist();
    }

    /**
     * Runs one removal per track property, each finding that track's entries in the playlist by
     * id; each call re-reads the current track from MediaManager instead of reusing one from
     * before the loop.
     */
    private void onRemoveTracks(Set<TrackProperty> trackProperties) {
        // A null wrapper or playlist makes the whole call a no-op.
        if(playlistWrapper != null){
            Playlist playlist = playlistWrapper.getPlaylist();
            if(playlist != null){
                for(TrackProperty trackProperty: trackProperties){
                    List<PlaylistTrack> playlistTracks = TrackUtil.getPlaylistTrackByTrackId(playlist, trackProperty.id);
                    onRemovePlaylistTrack(playlistTracks);
                }
            }
        }
    }

    /**
     * All four get() calls return the same lazily created instance; wrapper, index and auto-play
     * flag must be set before execute runs it.
     */
    private void updateNowplayingTrack(int index, boolean playing) {
        this.audioPlayIndexUseCase.get().setPlaylistWrapper(playlistWrapper);
        this.audioPlayIndexUseCase.get().setIndex(index);
        this.audioPlayIndexUseCase.get().setAutoPlay(playing);
        this.audioPlayIndexUseCase.get().execute();
    }

    @Override
    public UseCaseConfig config() {
        // Tags the use case with its class name, names the lock ACCESS_NOWPLAYING_PLAYLIST_LOCK
        // and sets MID priority for the UseCase machinery.
        return new UseCaseParamsBuilder()
                .addTag(this.getClass().getSimpleName())
                .lock("ACCESS_NOWPLAYING_PLAYLIST_LOCK")
                .priority(UseCasePriority.MID)
                .build();
    }


    public void setAddPlaylistTracks(PlaylistWrapper playlistWrapper, List<PlaylistTrack> playlistTracks) {
        this.playlistWrapper = playlistWrapper;
        this.newPlaylistTracks = playlistTracks;
        this.removePlaylistTracks = null;
        this.removedTrackProperties = null;
        this.updatePlaylistTracks = null;
    }

    public void setUpdatePlaylistTracks(PlaylistWrapper playlistWrapper, List<PlaylistTrack> playlistTracks) {
        this.playlistWrapper = playlistWrapper;
        this.newPlaylistTracks = null;
        this.updatePlaylistTracks = playlistTracks;
        this.removePlaylistTracks = null;
        this.removedTrackProperties = null;
    }

    public void setRemovePlaylistTracks(PlaylistWrapper playlistWrapper, List<PlaylistTrack> playlistTracks) {
        this.playlistWrapper = playlistWrapper;
        this.newPlaylistTracks = null;
        this.updatePlaylistTracks = null;
        this.removePlaylistTracks = playlistTracks;
        this.removedTrackProperties = null;
    }

    public void setRemoveTracks(PlaylistWrapper playlistWrapper, Set<TrackProperty> trackProperties) {
        this.playlistWrapper = playlistWrapper;
        this.newPlaylistTracks = null;
        this.updatePlaylistTracks = null;
        this.removePlaylistTracks = null;
        this.removedTrackProperties = trackProperties;
    }

    @Override
    public void execute() {
        // Empty add, remove and property inputs are ignored, but an empty update list still
        // reaches onUpdatePlaylistTracksOrder; if every input is null, execute does nothing.
        if (newPlaylistTracks != null && !newPlaylistTracks.isEmpty()) {
            onNewPlaylistTracks(newPlaylistTracks);
        } else if (updatePlaylistTracks != null) {
            onUpdatePlaylistTracksOrder(updatePlaylistTracks);
        } else if (removePlaylistTracks != null && !removePlaylistTracks.isEmpty()) {
            onRemovePlaylistTrack(removePlaylistTracks);
        } else if (removedTrackProperties != null && !removedTrackProperties.isEmpty()) {
            onRemoveTracks(removedTrackProperties);
        }
    }

    private void logPlaylist() {
        // Any exception while reading the playlist, such as a null wrapper or track list, is
        // logged as a stack trace instead of escaping the handler that called this.
        try {
            KKDebug.i( "------- Dynamic Playlist -------");
            KKDebug.i( "ID: " + playlistWrapper.getPlaylist().id);
            KKDebug.i( "Title: " + playlistWrapper.getPlaylist().title);
            KKDebug.i( "Track count: " + playlistWrapper.getPlaylist().tracks.size());
            for (int i = 0, length = playlistWrapper.getPlaylist().tracks.size(); i < length; i++)
                KKDebug.v( "Track[" + i + "]: " + playlistWrapper.getPlaylist().tracks.get(i).toString());
            KKDebug.i( "----- End Playlist -----");
        } catch (Exception ex) {
            KKDebug.e(Log.getStackTraceString(ex));
        }
    }
}
