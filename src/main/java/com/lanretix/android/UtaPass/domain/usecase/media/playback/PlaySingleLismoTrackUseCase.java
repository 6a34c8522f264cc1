/*
 * Plays one Lismo track, found by mmid, through the local-tracks flow of PlayLocalTracksUseCase.
 * execute fixes the play source and hands control to the superclass, while the overridden
 * getTrackPropertiesToBePlayed supplies a list of at most one track property. setMmid has to be
 * called before that list is built, because the lookup reads mmid.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaySingleLismoTrackUseCase extends PlayLocalTracksUseCase {

    /**
     * Key passed to mediaRepository.getLismoTrack; it stays null until setMmid is called.
     */
    private String mmid;

    @Inject
    public PlaySingleLismoTrackUseCase(EventBus eventBus, MediaRepository mediaRepository,
                                       LoginRepository loginRepository, PlaylistWrapperBuilder builder,
                                       RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
        super(eventBus, mediaRepository, loginRepository, builder, repeatModeRepository, playModeRepository);
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
    }

    @Override
    public void execute() {
        // Set before super.execute so the base flow sees the single-track local-page source rather
        // than a source left over from earlier.
        setPlayFrom(PlayFrom.singleTrackByLocalPage());
        super.execute();
    }

    @Override
    public List<TrackProperty> getTrackPropertiesToBePlayed() {
        // This getter also switches the play behaviour to ON_DEMAND as a side effect, every time
        // the list is built.
        setPlaylistPlayBehaviorType(PlaylistPlayBehaviorType.ON_DEMAND.getValue());

        List<TrackProperty> list = new ArrayList<>();

        TrackInfo track = mediaRepository.getLismoTrack(mmid);
        // An unknown mmid gives an empty list, not a list holding a null entry.
        if (track != null) {
            list.add(track.property);
        }

        return list;
    }
}
