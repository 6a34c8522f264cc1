/*
 * Starts playback at a chosen playlist position. Callers set the playlist wrapper, index and
 * auto-play flag first. execute wraps an out-of-range index back to the start and adjusts the
 * playback flags for that wrap. It then moves the wrapper to the position and hands the track
 * start to a fresh AudioPlayTrackUseCase on the executor. If the move fails, a stop event is
 * posted instead.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class AudioPlayIndexUseCase extends UseCase {

    private EventBus eventBus;
    private UseCaseExecutor useCaseExecutor;
    private Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider;
    private PlaylistWrapper playlistWrapper;
    private MediaManager mediaManager;
    /**
     * Set by setIndex; execute overwrites it with 0 when it wraps.
     */
    private int index;
    private boolean isAutoPlay;

    @Inject
    public AudioPlayIndexUseCase(EventBus eventBus, UseCaseExecutor useCaseExecutor,
                                 MediaManager mediaManager, Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider) {
        this.eventBus = eventBus;
        this.useCaseExecutor = useCaseExecutor;
        this.mediaManager = mediaManager;
        this.audioPlayTrackUseCaseProvider = audioPlayTrackUseCaseProvider;
    }

    private void post(Object event) {
        if (!isCancel()) {
            eventBus.post(event);
        }
    }

    @Override
    public void execute() {
        SeparateRepeatMode repeatMode = mediaManager.getRepeatMode();
        SeparatePlayMode playMode = mediaManager.getPlayMode();
        boolean useCurrentPlayerStatus = true;
        // Example: with 5 tracks, an index of 5 or more wraps to 0. A negative index is not caught
        // here and goes straight to moveToPosition.
        boolean restart = index >= mediaManager.getPlaylistTracksCount();
        index = restart ? 0 : index;
        if (restart) {
            // Without repeat, wrapping must not resume playback, so both flags become false. The
            // isAutoPlay field stays false for later runs until setAutoPlay is called again.
            if (SeparateRepeatMode.NO_REPEAT == repeatMode) {
                useCurrentPlayerStatus = isAutoPlay = false;
            }
            if (SeparatePlayMode.SHUFFLE == playMode) {
                playlistWrapper.setPlayMode(playMode, null, null);
            }
        }
        // playlistWrapper must be set before execute; if it is null, this throws
        // NullPointerException.
        if (!playlistWrapper.moveToPosition(index)) {
            post(AudioActionEvent.stop());
            return;
        }
        // Each execute takes a new instance from the provider, and no callback is passed, so the
        // outcome of the track start is not reported back here.
        AudioPlayTrackUseCase audioPlayTrackUseCase = audioPlayTrackUseCaseProvider.get();
        audioPlayTrackUseCase.setPlaylistWrapper(playlistWrapper);
        audioPlayTrackUseCase.setUseCurrentPlayerStatus(useCurrentPlayerStatus);
        audioPlayTrackUseCase.setAutoPlay(isAutoPlay);
        useCaseExecutor.asyncExecuteLast(audioPlayTrackUseCase, null);
    }

    public void setPlaylistWrapper(PlaylistWrapper playlistWrapper) {
        this.playlistWrapper = playlistWrapper;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

}
