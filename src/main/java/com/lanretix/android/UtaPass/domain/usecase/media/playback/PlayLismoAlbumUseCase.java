/*
 * Plays the tracks of one album picked by a lismo album id, reusing the local-track playback flow
 * of PlayLocalTracksUseCase. The caller sets the id with setLismoAlbumId. Then execute marks the
 * album page as the source and hands over to the parent, while getTrackPropertiesToBePlayed maps
 * the id to an album id and loads that album's tracks.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayLismoAlbumUseCase extends PlayLocalTracksUseCase{


    /**
     * Stays null until setLismoAlbumId is called, and in that case null is passed to the album id
     * lookup.
     */
    private String lismoAlbumId;

    @Inject
    public PlayLismoAlbumUseCase(EventBus eventBus,
                                 MediaRepository mediaRepository,
                                 LoginRepository loginRepository,
                                 PlaylistWrapperBuilder playlistWrapperBuilder,
                                 RepeatModeRepository repeatModeRepository,
                                 PlayModeRepository playModeRepository) {
        super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
    }

    @Override
    public void execute() {
        // Set before calling the parent, so the album page source is already in place when the
        // parent's execute runs.
        setPlayFrom(PlayFrom.albumPage());
        super.execute();
    }

    @Override
    public List<TrackProperty> getTrackPropertiesToBePlayed() {
        Long albumId = mediaRepository.getAlbumIdWithLismoAlbumId(lismoAlbumId);

        // When the lookup gives no album id, an empty list is returned rather than null, so
        // callers can iterate the result without a null check.
        if (albumId != null) {
            return mediaRepository.getAlbumTrackProperty(albumId);
        }

        return new ArrayList<>();
    }

    public void setLismoAlbumId(String lismoAlbumId) {
        this.lismoAlbumId = lismoAlbumId;
    }
}
