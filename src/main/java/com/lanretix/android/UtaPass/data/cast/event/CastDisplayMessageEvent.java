/*
 * Event carrying a text message and a display mode, with a duration that stays 10 unless
 * setDuration changes it.
 */
package com.lanretix.android.UtaPass.data.cast.event;

public class CastDisplayMessageEvent {

    public static final String MODE_FADEOUT = "fadeout";

    public final String message;

    public final String mode;

    public int duration = 10;

    public CastDisplayMessageEvent(String message, String mode) {
        this.message = message;
        this.mode = mode;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
