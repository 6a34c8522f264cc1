/*
 * Sleep-timer event; the private constructor forces creation through four factories, each setting
 * the type code and only the fields that code uses.
 */
package com.lanretix.android.UtaPass.event;

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;

public class SleepTimerEvent {
    public static final int START = 1;
    public static final int UPDATE = 2;
    public static final int CHECK_WITH_FOLLOW = 3;
    public static final int CANCEL = 4;

    public int type;
    /**
     * Set only by start(); the other types leave it at 0.
     */
    public int minutes;
    /**
     * dj, isExpandNowplaying and moduleName are filled only by checkWithFollow(); the other types
     * leave them null or false.
     */
    public MyBoxUser dj;
    public boolean isExpandNowplaying;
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

    public static SleepTimerEvent checkWithFollow(MyBoxUser dj, boolean isExpandNowplaying, String moduleName) {
        SleepTimerEvent event = new SleepTimerEvent(CHECK_WITH_FOLLOW);
        event.dj = dj;
        event.isExpandNowplaying = isExpandNowplaying;
        event.moduleName = moduleName;
        return event;
    }

    public static SleepTimerEvent cancel() {
        return new SleepTimerEvent(CANCEL);
    }
}
