/*
 * Starts VR playback of a view angle. Callers set the VrVideoView, view angle, display mode, start
 * position and Amplitude fields, then run execute. Execute first gives the view and display mode
 * to the media player, then starts a temporary VR playlist through the inherited PlayTracksUseCase
 * logic with no repeat and standard play mode, and last notifies the success listener. config tags
 * the use case with its class name, mid priority and a delay of 300.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayTracksUseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayVrProgramUseCase extends PlayTracksUseCase implements AmplitudeModuleUIData, AmplitudePropertyData {
    private UtaPassMediaPlayer mediaPlayer;
    private VrVideoView vrVideoView;
    private LiveViewAngle liveViewAngle;
    /**
     * Display mode is set to 1 in the constructor. When execute runs with mode 3, it also marks
     * the VR tutorial as shown.
     */
    private int displayMode;
    private SystemPreference systemPreference;
    private int startPosition;
    private String moduleName;
    private String source;
    private String playlistNo;

    @Inject
    public PlayVrProgramUseCase(
        EventBus eventBus,
        PlaylistWrapperBuilder playlistWrapperBuilder,
        UtaPassMediaPlayer mediaPlayer,
        SystemPreference systemPreference) {
            super(eventBus, playlistWrapperBuilder);
            // Defaults: display mode 1, start position 0, and "na" for each analytics field until
            // a setter replaces it.
            this.displayMode = 1;
            this.startPosition = 0;
            this.mediaPlayer = mediaPlayer;
            this.systemPreference = systemPreference;
            this.moduleName = "na";
            this.source = "na";
            this.playlistNo = "na";
    }

    @Override
    public UseCaseConfig config() {
        return new UseCaseParamsBuilder()
                .addTag(this.getClass().getSimpleName())
                .priority(UseCasePriority.MID)
                .delay(300L)
                .build();
    }

    @Override
    public void execute() {
        // The view and the view angle are both required. If either is null, execute returns before
        // it touches preferences, the player or the success listener.
        if (vrVideoView == null || liveViewAngle == null) {
            return;
        }

        // Mode 3 sets the VR-tutorial-shown flag in system preferences before playback starts.
        // Other modes leave that preference as it is.
        if(displayMode == 3) {
            systemPreference.setVRTutorialShowed(true);
        }
        // The view and mode go to the player before the playlist is started, in that order.
        mediaPlayer.setVrDisplay(vrVideoView, displayMode);
        startPlayTempVrPlaylist(liveViewAngle, startPosition, MediaContentMode.VR, SeparateRepeatMode.NO_REPEAT, SeparatePlayMode.STANDARD, true, moduleName, source);

        notifySuccessListener();
    }

    /**
     * Only updates the stored mode. The player receives it on the next execute.
     */
    public void setVrDisPlayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * The view is kept as given and passed to the player only when execute runs.
     */
    public void setVrView(VrVideoView vrVideoView) {
        this.vrVideoView = vrVideoView;
    }

    public void setLiveViewAngle(LiveViewAngle liveViewAngle) {
        this.liveViewAngle = liveViewAngle;
    }

    public void setStartPosition(int position) {
        this.startPosition = position;
    }

    @Override
    public void setAmplitudeModuleData(@NotNull String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public void setAmplitudePlaylistNoProperty(@NotNull String playlistNo) {
        this.playlistNo = playlistNo;
    }

    @Override
    public void setAmplitudeExternalSourceProperty(@NotNull String source) {
        this.source = source;
    }

    @Override
    public void setAmplitudeComplexModuleProperty(String moduleSequence) {
    }

    @Override
    public void setAmplitudePlayEventProperty(@NotNull String playSource, @NotNull String playSourceId, @NotNull String playSongSource) {
    }
}
