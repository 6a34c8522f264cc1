/*
 * Toggles playback: execute asks the media manager whether audio is playing and posts a pause
 * action on the event bus if it is, or a resume action if not. The event is dropped if the use
 * case was cancelled first.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AudioPlayPauseUseCase extends UseCase {
    private EventBus eventBus;
    private MediaManager manager;

    @Inject
    public AudioPlayPauseUseCase(EventBus eventBus, MediaManager manager) {
        this.eventBus = eventBus;
        this.manager = manager;
    }

    private void post(Object event) {
        if (!isCancel()) {
            eventBus.post(event);
        }
    }

    @Override
    public void execute() {
        if (manager.isPlaying()) {
            post(AudioActionEvent.pause());
        } else {
            post(AudioActionEvent.resume());
        }
    }
}
