/*
 * Deprecated event that describes one cast request by an Action value and can also carry a stream
 * and an auto-start flag. Every factory except play uses the one-argument constructor, which
 * leaves streamAudio null. play attaches the stream under ACTION_CURRENT_PLAYLIST and sets
 * isAutoStart.
 */
package com.lanretix.android.UtaPass.data.cast.event;

import com.lanretix.android.UtaPass.data.model.StreamAudio;

@Deprecated(since = "This class is deprecated, no longer use cast")
public class CastActionEvent {
    public enum Action {
        ACTION_CURRENT_PLAYLIST,
        ACTION_CHANGE_REPEAT_MODE,
        ACTION_UPDATE_SID,
        ACTION_DETECT_ROUTE,
        ACTION_SHOW_SPLASH
    }

    public final Action action;
    public final StreamAudio streamAudio;
    /**
     * Not final, and set only by play; events built by the other factories leave it false.
     */
    public boolean isAutoStart;

    public CastActionEvent(Action action) {
        this.action = action;
        streamAudio = null;
    }

    public CastActionEvent(Action action, StreamAudio stream) {
        this.action = action;
        this.streamAudio = stream;
    }

    public static CastActionEvent updateSid() {
        return new CastActionEvent(Action.ACTION_UPDATE_SID);
    }

    public static CastActionEvent detectRoute() {
        return new CastActionEvent(Action.ACTION_DETECT_ROUTE);
    }

    public static CastActionEvent changeRepeatMode() {
        return new CastActionEvent(Action.ACTION_CHANGE_REPEAT_MODE);
    }

    public static CastActionEvent showSplash() {
        return new CastActionEvent(Action.ACTION_SHOW_SPLASH);
    }

    public static CastActionEvent play(StreamAudio streamAudio, boolean isAutoStart) {
        CastActionEvent event = new CastActionEvent(Action.ACTION_CURRENT_PLAYLIST, streamAudio);
        event.isAutoStart = isAutoStart;

        return event;
    }
}
