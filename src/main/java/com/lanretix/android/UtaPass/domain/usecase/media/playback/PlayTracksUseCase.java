/*
 * Deprecated use case that keeps an event bus and a playlist wrapper builder for subclasses. Its
 * execute does nothing; post is its only behaviour.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@Deprecated
public class PlayTracksUseCase extends UseCase {

    protected EventBus eventBus;
    protected PlaylistWrapperBuilder playlistWrapperBuilder;

    @Inject
    public PlayTracksUseCase(EventBus eventBus,
                             PlaylistWrapperBuilder playlistWrapperBuilder) {
        this.eventBus = eventBus;
        this.playlistWrapperBuilder = playlistWrapperBuilder;
    }

    /**
     * Checks isCancel before every post, so once the use case is cancelled, no further events
     * reach the bus.
     */
    public void post(Object event) {
        if (!isCancel()) {
            eventBus.post(event);
        }
    }

    @Override
    public void execute() {

    }
}
