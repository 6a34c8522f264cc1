/*
 * Collects context for play analytics from event-bus events, pushes it into
 * AnalysisPlayInfoManager, and queues an AddAnalysisPlayInfoUseCase. AnalysisPlayInfoEvent actions
 * fill a staging object, and MediaPlaybackStartEvent copies it into the manager with the current
 * time and the track. Radio is timed separately. A playing event starts a wall-clock timer. A
 * pause, completion or program change records the elapsed time and resets the timer, and a program
 * change then restarts it for the new program.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.manager.event.AnalysisPlayInfoEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.model.AnalysisPlayInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.event.RadioProgramUpdateEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.AddAnalysisPlayInfoUseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class AnalysisPlayInfoInteractor extends Interactor {

    private AnalysisPlayInfoManager analysisPlayInfoManager;
    private Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider;
    private LoginRepository loginRepository;
    /**
     * Staging object for module, source and playlist values until a playback start or radio update
     * copies them out; it is never cleared, so values carry over to later plays.
     */
    private AnalysisPlayInfo tmpAnalysisPlayInfo = new AnalysisPlayInfo();
    /**
     * Wall-clock start, in milliseconds, of the radio program being timed; 0 means nothing is
     * being timed.
     */
    private long radioProgramStartPosition = 0L;

    @Inject
    public AnalysisPlayInfoInteractor(EventBus eventBus,
                                      UseCaseExecutor executor,
                                      AnalysisPlayInfoManager analysisPlayInfoManager,
                                      Provider<AddAnalysisPlayInfoUseCase> addAnalysisPlayInfoUseCaseProvider,
                                      LoginRepository loginRepository) {
        super(eventBus, executor);

        this.analysisPlayInfoManager = analysisPlayInfoManager;
        this.addAnalysisPlayInfoUseCaseProvider = addAnalysisPlayInfoUseCaseProvider;
        this.loginRepository = loginRepository;
    }

    //region event bus handler
    public void onEvent(AnalysisPlayInfoEvent event) {
        // Arguments are read by position from event.data with unchecked casts, so a wrong type
        // throws ClassCastException; unknown actions have no effect.
        switch(event.action) {
            case "set_module":
                String module = (String) event.data[0];
                tmpAnalysisPlayInfo.module = module;
                break;

            case "set_category_module":
                String category = (String) event.data[0];
                // Category "rock" becomes module "entranceCategory_rock", and moduleInfo is then
                // looked up from that name, replacing any earlier value.
                tmpAnalysisPlayInfo.module = getCategoryModule(category);
                tmpAnalysisPlayInfo.moduleInfo = analysisPlayInfoManager.getCategoryModuleId(tmpAnalysisPlayInfo.module);
                break;

            case "set_module_info":
                String moduleInfo = (String) event.data[0];
                tmpAnalysisPlayInfo.moduleInfo = moduleInfo;
                break;

            case "set_module_info2":
                String moduleInfo2 = (String) event.data[0];
                tmpAnalysisPlayInfo.moduleInfo2 = moduleInfo2;
                break;

            case "set_playlist_start_play_time":
                long startPlayPlaylistTime = (Long) event.data[0];
                tmpAnalysisPlayInfo.playlistPlayedAt = String.valueOf(startPlayPlaylistTime);
                break;

            case "set_source_info":
                String type = (String) event.data[0];
                String id = (String) event.data[1];
                tmpAnalysisPlayInfo.sourceType = type;
                tmpAnalysisPlayInfo.sourceId = id;
                break;
        }
    }

    public void onEvent(MediaPlaybackStartEvent event) {
        // Copies every staged field, then stamps the start with the current time; membership
        // status is read now and passed with the track.
        analysisPlayInfoManager.setModule(tmpAnalysisPlayInfo.module);
        analysisPlayInfoManager.setModuleInfo(tmpAnalysisPlayInfo.moduleInfo);
        analysisPlayInfoManager.setModuleInfo2(tmpAnalysisPlayInfo.moduleInfo2);
        analysisPlayInfoManager.setPlaylistPlayedAt(tmpAnalysisPlayInfo.playlistPlayedAt);
        analysisPlayInfoManager.setSourceInfo(tmpAnalysisPlayInfo.sourceType, tmpAnalysisPlayInfo.sourceId);
        analysisPlayInfoManager.setPlayedAt(String.valueOf(System.currentTimeMillis()));
        analysisPlayInfoManager.setTrackInfo(event.trackInfo, loginRepository.isNormalMemberShip());
    }

    public void onEvent(MediaPlaybackCompleteEvent event) {
        long trackPlayedTime = event.playedTime;
        // Radio plays use the timer instead of the event's playedTime, giving 0 if a pause already
        // reset it; start 1,000,000 and completion 1,180,000 record 180000.
        if (event.track != null && isPlayingRadio(event.track.property)) {
            trackPlayedTime = getRadioProgramPlayedTime();
        }

        analysisPlayInfoManager.setTrackPlayedTime(String.valueOf(trackPlayedTime));
        // Runs after the played time is set on the manager, with a use case obtained from the
        // provider.
        executor.asyncExecute(addAnalysisPlayInfoUseCaseProvider.get());

        resetAllRadioPosition();
    }

    public void onEvent(MediaPlayingEvent event) {
        if (event.playingTrack != null && isPlayingRadio(event.playingTrack.getTrackProperty())) {
            // Each playing event for a radio track restarts the timer and overwrites any
            // unrecorded start, then republishes the staged info with the new start.
            radioProgramStartPosition = System.currentTimeMillis();
            updateRadioPlayInfo(event.playingTrack.getTrack());
        }
    }

    public void onEvent(MediaPausedEvent event) {
        // A radio pause records the elapsed time and stops the timer; pauses of other tracks
        // change nothing here.
        if (event.pausedTrack != null && isPlayingRadio(event.pausedTrack.getTrackProperty())) {
            analysisPlayInfoManager.setTrackPlayedTime(String.valueOf(getRadioProgramPlayedTime()));
            executor.asyncExecute(addAnalysisPlayInfoUseCaseProvider.get());

            resetAllRadioPosition();
        }
    }

    public void onEvent(RadioProgramUpdateEvent event) {
        // Only handled while a radio program is being timed
        if (radioProgramStartPosition == 0L) return;

        analysisPlayInfoManager.setTrackPlayedTime(String.valueOf(getRadioProgramPlayedTime()));
        // Uses execute rather than the asyncExecute of the completion and pause paths.
        executor.execute(addAnalysisPlayInfoUseCaseProvider.get());

        resetAllRadioPosition();
        // A start at 3,200,000 and an update at about 5,000,000 record 1,800,000, then timing of
        // the new program begins near 5,000,000.
        radioProgramStartPosition = System.currentTimeMillis();
        // module info follows the new program and station
        tmpAnalysisPlayInfo.moduleInfo = event.getRadioInfo().getRadioProgram().getId();
        tmpAnalysisPlayInfo.moduleInfo2 = event.getRadioInfo().getRadioStation().getId();
        updateRadioPlayInfo(event.getRadioInfo());
    }
    //endregion

    //region private methods
    private void updateRadioPlayInfo(TrackInfo trackInfo) {
        // Shared by playing and program-update events; playedAt is the timer start, not the
        // current time, and is also kept in the staging object.
        analysisPlayInfoManager.setModule(tmpAnalysisPlayInfo.module);
        analysisPlayInfoManager.setModuleInfo(tmpAnalysisPlayInfo.moduleInfo);
        analysisPlayInfoManager.setModuleInfo2(tmpAnalysisPlayInfo.moduleInfo2);
        analysisPlayInfoManager.setPlaylistPlayedAt(tmpAnalysisPlayInfo.playlistPlayedAt);
        analysisPlayInfoManager.setSourceInfo(tmpAnalysisPlayInfo.sourceType, tmpAnalysisPlayInfo.sourceId);
        tmpAnalysisPlayInfo.playedAt = String.valueOf(radioProgramStartPosition);
        analysisPlayInfoManager.setPlayedAt(tmpAnalysisPlayInfo.playedAt);
        analysisPlayInfoManager.setTrackInfo(trackInfo, loginRepository.isNormalMemberShip());
    }

    private String getCategoryModule(String category) {
        // A null category yields "entranceCategory_null", since string concatenation turns null
        // into "null".
        return "entranceCategory_" + category;
    }

    private boolean isPlayingRadio(TrackProperty trackProperty) {
        // A null property counts as not radio, so such events never touch the timer.
        return trackProperty != null && trackProperty.isRadio();
    }

    private long getRadioProgramPlayedTime() {
        // An unstarted or reset timer reports 0 rather than the full epoch time.
        if (radioProgramStartPosition == 0L) {
            return 0L;
        }

        return System.currentTimeMillis() - radioProgramStartPosition;
    }

    private void resetAllRadioPosition() {
        radioProgramStartPosition = 0L;
    }
    //endregion
}
