/*
 * Wraps an integer action code as an event object; audioBecomingNoisy builds one carrying
 * AUDIO_BECOMING_NOISY, which is zero.
 */
package com.lanretix.android.UtaPass.event;

public class RemoteControlEvent {

    public static final int AUDIO_BECOMING_NOISY = 0;
    public int action;

    public RemoteControlEvent(int action) {
        this.action = action;
    }

    public static RemoteControlEvent audioBecomingNoisy() {
        return new RemoteControlEvent(AUDIO_BECOMING_NOISY);
    }
}
