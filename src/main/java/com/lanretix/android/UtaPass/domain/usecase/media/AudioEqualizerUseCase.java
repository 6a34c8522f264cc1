/*
 * Reads the media manager's current equalizer settings and broadcasts them on the event bus; new
 * settings go straight to the manager without any event.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AudioEqualizerUseCase extends UseCase{

    private EventBus eventBus;
    private MediaManager manager;


    @Inject
    public AudioEqualizerUseCase(EventBus eventBus, MediaManager manager){
        this.eventBus = eventBus;
        this.manager = manager;
    }

    /**
     * Drops the event once the use case has been cancelled.
     */
    private void post(Object event){
        if(!isCancel()){
            eventBus.post(event);
        }
    }

    /**
     * The success listener is notified even when cancellation suppressed the event.
     */
    @Override
    public void execute() {
        post(AudioActionEvent.setEqualizer(manager.getEqualizerInfo()));
        notifySuccessListener();
    }

    /**
     * Posts nothing; the bus only sees the new values on a later execute.
     */
    public void setEqualizer(EqualizerInfo equalizerInfo) {
        manager.setEqualizer(equalizerInfo);
    }
}
