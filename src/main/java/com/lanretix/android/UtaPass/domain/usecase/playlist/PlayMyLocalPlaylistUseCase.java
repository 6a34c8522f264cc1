/*
 * Loads a stored local playlist by id and filters it as the preparePlaylist() override of
 * PlayLocalTracksUseCase. A null or empty playlist posts error, failure and stop events and
 * throws. Otherwise MyUta tracks are dropped according to the user's tier and grace period, KDR
 * tracks are optionally stripped, and analytics and recently-played fields are copied onto the
 * result. Call setPlaylistId(), and setIsRemoveKDR() if wanted, before preparePlaylist(), because
 * both are read there.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.PlaylistAllMyUtaSongEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InitiatePlaybackFailureEvent;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLocalTracksUseCase;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayMyLocalPlaylistUseCase extends PlayLocalTracksUseCase {
    private MyLocalPlaylistRepository playlistRepository;
    private LoginRepository loginRepository;
    /**
     * Read by preparePlaylist(); stays null until setPlaylistId() is called.
     */
    private String playlistId;
    /**
     * When true, preparePlaylist() removes KDR tracks after the MyUta filtering; off by default.
     */
    private boolean isRemoveKDR = false;
    private RecentlyPlayInfoType recentlyPlayInfoType = RecentlyPlayInfoType.MyLocalPlaylist;

    @Inject
    public PlayMyLocalPlaylistUseCase(EventBus eventBus, MediaRepository mediaRepository,
                                      PlaylistWrapperBuilder playlistWrapperBuilder,
                                      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository
            , RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
        super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder,
                repeatModeRepository, playModeRepository);
        this.playlistRepository = playlistRepository;
        this.loginRepository = loginRepository;
    }

    /**
     * Posts all three events before throwing, so listeners hear of the failure even though the
     * caller only gets a generic Exception.
     */
    private void checkInvalidPlaylist(Playlist playlist) throws Exception {
        if (playlist == null || playlist.tracks == null || playlist.tracks.isEmpty()) {
            post(MediaPlaybackErrorEvent.emptyPlaylist());
            post(new InitiatePlaybackFailureEvent());
            post(AudioActionEvent.stop());

            throw new Exception("Invalid playlist.");
        }
    }

    private void removeKDRfromPlaylist(Playlist playlist) {
        // Uses an explicit Iterator so tracks can be removed mid-traversal without a
        // ConcurrentModificationException.
        for (Iterator<PlaylistTrack> iterator = playlist.tracks.iterator(); iterator.hasNext(); ) {
            PlaylistTrack playlistTrack = iterator.next();
            if (playlistTrack.getTrackProperty().isKDR()) {
                iterator.remove();
            }
        }
    }

    @Override
    public Playlist preparePlaylist() throws Exception {
        Playlist playlist = playlistRepository.getPlaylist(playlistId);
        checkInvalidPlaylist(playlist);

        int allTrackCount = playlist.tracks.size();
        int myUtaCount = 0;
        // Walks backwards so removing an index does not shift tracks still to be visited; with 3
        // tracks, removing index 2 leaves indices 1 and 0 in place.
        for (int index = allTrackCount - 1; index >= 0; index--) {
            PlaylistTrack playlistTrack = playlist.tracks.get(index);
            TrackProperty trackProperty = playlistTrack.getTrackProperty();
            // 检查含有MYUTA 歌曲的播单
            if (trackProperty.isMyUta()) {
                // high tier，去除myuta歌曲；非high tier，检查是否所有歌曲都是myuta，宽限期内去除myuta歌曲
                if (loginRepository.isHighTierUser()) {
                    playlist.tracks.remove(index);
                } else {
                    // Counts MyUta tracks against the original size, so the event fires only when
                    // every track is MyUta, such as 4 of 4, and only for non-high-tier users.
                    if (++myUtaCount == allTrackCount) {
                        post(new PlaylistAllMyUtaSongEvent(trackProperty));
                    }

                    // Non-high-tier users keep MyUta tracks unless they are in the grace period.
                    if (loginRepository.isInGracePeriod()) {
                        playlist.tracks.remove(index);
                    }
                }
            }
        }

        // High-tier users lost every MyUta track above, so the list is checked again and an
        // emptied list posts the failure events and throws.
        if (loginRepository.isHighTierUser()) {
            checkInvalidPlaylist(playlist);
        }

        if (isRemoveKDR) {
            removeKDRfromPlaylist(playlist);
        }
        // Copies analytics and play-behavior values held by the base use case onto the returned
        // playlist.
        playlist.setAmplitudeModuleData(moduleName);
        playlist.setAmplitudeComplexModuleProperty(complexModuleName);
        playlist.setAmplitudePlaylistNoProperty(playlistNo);
        playlist.setAmplitudeExternalSourceProperty(externalSource);
        playlist.setPlaylistPlayBehaviorType(playlistPlayBehaviorType);
        playlist.setAmplitudePlayEventProperty(source,fromSearch,categoryTitle);
        playlist.recentlyPlayInfoType = recentlyPlayInfoType;
        return playlist;
    }

    public void setIsRemoveKDR(boolean isRemoveKDR) {
        this.isRemoveKDR = isRemoveKDR;
    }

    /**
     * Does nothing, so calling it through this class leaves the inherited source, fromSearch and
     * categoryTitle values unchanged.
     */
    @Override
    public void setAmplitudePlayEventProperty(@NotNull String source,@NotNull String fromSearch,@NotNull String categoryTitle) {

    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }
}
