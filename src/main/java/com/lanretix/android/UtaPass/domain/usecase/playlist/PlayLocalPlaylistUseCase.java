/*
 * Prepares a stored local playlist for playback, using the id set through setPlaylistId before
 * preparePlaylist runs. A missing or empty playlist posts an empty-playlist error, a
 * playback-initiation failure and a stop event, in that order, and then throws. Otherwise My Uta
 * tracks are counted, and removed during the login grace period. KDR tracks are stripped when
 * setIsRemoveKDR(true) was called, and the playlist is tagged with the inherited moduleName before
 * it is returned.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.PlaylistAllMyUtaSongEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLocalTracksUseCase;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Provider;

public class PlayLocalPlaylistUseCase extends PlayLocalTracksUseCase {
    private String playlistId;
    private PlaylistRepository playlistRepository;
    /**
     * Defaults to false, so KDR tracks stay unless the setter turns this on.
     */
    private boolean isRemoveKDR = false;
    private LoginRepository loginRepository;

    @Inject
    public PlayLocalPlaylistUseCase(EventBus eventBus, Lazy<FollowRepository> followRepository, MediaRepository mediaRepository, AppManager appManager, Provider<UnfollowUseCase> unfollowUseCaseProvider,
                                    PlaylistWrapperBuilder playlistWrapperBuilder, PlaylistRepository playlistRepository, LoginRepository loginRepository,
                                    RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
        super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
        this.playlistRepository = playlistRepository;
        this.loginRepository = loginRepository;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setIsRemoveKDR(boolean isRemoveKDR) {
        this.isRemoveKDR = isRemoveKDR;
    }

    @Override
    public Playlist preparePlaylist() throws Exception {
        Playlist playlist = playlistRepository.getPlaylist(playlistId);
        if (playlist == null || playlist.tracks == null || playlist.tracks.isEmpty()) {
            post(MediaPlaybackErrorEvent.emptyPlaylist());
            post(new InitiatePlaybackFailureEvent());
            post(AudioActionEvent.stop());
            throw new Exception("Invalid playlist.");
        }

        int mutaCount = 0;
        int playlistLength = playlist.tracks.size();
        // Walks from the end so that removing index i never shifts the indexes still to be
        // visited; with three tracks, removing index 2 leaves 1 and 0 where they were.
        for (int i = playlistLength - 1; i >= 0; i--) {
            TrackProperty trackProperty = playlist.tracks.get(i).getTrackProperty();
            if (trackProperty.isMyUta()) {
                mutaCount++;
                // The count reaches the original length only when every track is My Uta. That
                // happens at index 0, so the event is posted once, with that track's property;
                // three My Uta tracks reach 3 at i = 0.
                if (mutaCount == playlistLength) {
                    post(new PlaylistAllMyUtaSongEvent(trackProperty));
                }
                // During the grace period every My Uta track is dropped, so an all-My-Uta playlist
                // is returned empty after the event above.
                if (loginRepository.isInGracePeriod()) playlist.tracks.remove(i);
            }
        }

        if (isRemoveKDR) removeKDRfromPlaylist(playlist);
        playlist.setAmplitudeModuleData(moduleName);
        return playlist;
    }

    /**
     * Iterator.remove deletes matching tracks while walking the list without breaking the
     * traversal.
     */
    private void removeKDRfromPlaylist(Playlist playlist) {
        Iterator<PlaylistTrack> iterator = playlist.tracks.iterator();
        while (iterator.hasNext()) {
            PlaylistTrack item = iterator.next();
            if (item.getTrackProperty().isKDR()) {
                iterator.remove();
            }
        }
    }
}
