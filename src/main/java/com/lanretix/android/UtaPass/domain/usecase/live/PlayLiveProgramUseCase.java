/*
 * Starts playback of a live program's view angle through the playlist logic inherited from
 * PlayTracksUseCase. Callers set the view angle, start position and Amplitude module name and
 * source through setters, then run execute. config tags the use case with its class name, mid
 * priority and a delay of 300. Execute starts a temporary live playlist with no repeat and
 * standard play mode, then notifies the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayTracksUseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayLiveProgramUseCase extends PlayTracksUseCase implements AmplitudeModuleUIData, AmplitudePropertyData {
    private LiveViewAngle liveViewAngle;
    private int startPosition;
    private String moduleName;
    private String source;
    private String playlistNo;

    @Inject
    public PlayLiveProgramUseCase(
            EventBus eventBus,
            PlaylistWrapperBuilder playlistWrapperBuilder) {
        super(eventBus, playlistWrapperBuilder);
        // Playback starts at position 0, and the three analytics fields read "na" until a setter
        // replaces them.
        this.startPosition = 0;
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
        // Without a view angle, execute returns quietly: no playlist is started and the success
        // listener is not called.
        if (liveViewAngle == null) {
            return;
        }

        // Fields are read here at execute time, so a setter called after execute only affects the
        // next run. The module name and source set through the Amplitude setters go to the
        // playlist call unchanged.
        startPlayTempLivePlaylist(liveViewAngle, startPosition, MediaContentMode.Live, SeparateRepeatMode.NO_REPEAT, SeparatePlayMode.STANDARD, true, moduleName, source);

        notifySuccessListener();
    }

    /**
     * Only stores the angle. Nothing happens until execute runs.
     */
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
