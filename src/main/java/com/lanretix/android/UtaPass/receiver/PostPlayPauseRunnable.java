/*
 * Deferred play/pause toggle: run() posts the event only while executed is true, so clearing the
 * flag under the same class lock stops a queued run from posting.
 */
package com.lanretix.android.UtaPass.receiver;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;

import de.greenrobot.event.EventBus;

public class PostPlayPauseRunnable implements Runnable{
    private boolean executed = false;

    @Override
    public void run() {
        synchronized (PostPlayPauseRunnable.class) {
            if(executed)
                EventBus.getDefault().post(AudioActionEvent.playPause());
        }
    }

    public void setExecuted(boolean executed) {
        this.executed = executed;
    }
}
