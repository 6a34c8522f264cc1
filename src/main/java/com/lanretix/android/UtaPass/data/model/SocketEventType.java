/*
 * String event names used over a socket connection: membership and chat events (join, kickout,
 * chat, stop, dismiss) followed by playback-control events (play, pause, resume, seek, sync).
 */
package com.lanretix.android.UtaPass.data.model;

public class SocketEventType {
    public static final String JOIN = "join";
    public static final String KICKOUT = "kickout";
    public static final String CHAT = "chat";
    public static final String STOP = "stop";
    public static final String DISMISS = "dismiss";

    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String RESUME = "resume";
    public static final String SEEK = "seek";
    public static final String SYNC = "sync";
}
