/*
 * Plays one locally stored track by reusing PlayLocalTracksUseCase. execute defers entirely to the
 * parent, while getTrackPropertiesToBePlayed is overridden to look up the single trackId in
 * MediaRepository. It returns either that track's property or an empty list. Call setTrackId
 * before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaySingleTrackUseCase extends PlayLocalTracksUseCase {

    /**
     * Stays -1 until setTrackId is called, and the lookup is then made with -1 as is.
     */
    private long trackId = -1;

    @Inject
    public PlaySingleTrackUseCase(EventBus eventBus,
                           MediaRepository mediaRepository,
                           LoginRepository loginRepository,
                           PlaylistWrapperBuilder playlistWrapperBuilder,
                           RepeatModeRepository repeatModeRepository,
                           PlayModeRepository playModeRepository) {
        super(eventBus,
              mediaRepository,
              loginRepository,
              playlistWrapperBuilder,
              repeatModeRepository,
              playModeRepository);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public List<TrackProperty> getTrackPropertiesToBePlayed() {
        List<TrackProperty> list = new ArrayList<>();
        // When getTrack returns null, the list stays empty rather than holding a null property.
        TrackInfo trackInfo = mediaRepository.getTrack(trackId);
        if (trackInfo != null) {
            list.add(trackInfo.property);
        }

        return list;
    }

    public void setTrackId(long trackId) {this.trackId = trackId;}
}
