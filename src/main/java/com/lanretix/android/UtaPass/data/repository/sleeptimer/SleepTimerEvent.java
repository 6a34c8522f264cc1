/*
 * Message value describing a sleep timer action, built only through the three factories.
 */
package com.lanretix.android.UtaPass.data.repository.sleeptimer;

@Deprecated
public class SleepTimerEvent {

    /**
     * Type codes are distinct powers of two.
     */
    public static final int START = 1;
    public static final int UPDATE = 2;
    public static final int CANCEL = 4;

    public int type;
    /**
     * Only start sets minutes, so update and cancel leave it at 0. Nothing here sets moduleName.
     */
    public int minutes;
    public String moduleName;

    private SleepTimerEvent(int type) {
        this.type = type;
    }

    public static SleepTimerEvent start(int minutes) {
        SleepTimerEvent event = new SleepTimerEvent(START);
        event.minutes = minutes;
        return event;
    }

    public static SleepTimerEvent update() {
        return new SleepTimerEvent(UPDATE);
    }

    public static SleepTimerEvent cancel() {
        return new SleepTimerEvent(CANCEL);
    }

}
