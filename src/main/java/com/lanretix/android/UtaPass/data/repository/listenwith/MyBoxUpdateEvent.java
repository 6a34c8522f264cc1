/*
 * Describes a MyBox update by an int type plus optional module name and source strings. Static
 * factories build each kind. All but updateAmplitudeModuleName use the one-argument constructor,
 * leaving both strings null.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith;

public class MyBoxUpdateEvent {
    public static final int STATUS_UPDATE = 1;
    public static final int PLAYBACK_UPDATE = 2;
    public static final int FOLLOWER_COUNT_UPDATE = 3;
    public static final int SYNC_SONG_UPDATE = 4;
    public static final int CHAT_MESSAGE_UPDATE = 5;
    public static final int UNREAD_MESSAGE_NOTIFICATION_UPDATE = 6;
    public static final int AMPLITUDE_MODULE_NAME = 7;
    public static final int CONNECT_ERROR_UPDATE = 8;
    /**
     * Holds one of the constants above, though the constructors accept any int.
     */
    public int type;

    public String moduleName;
    public String source;

    public MyBoxUpdateEvent(int type) {
        this.type = type;
    }
    /**
     * Leaves source null; no factory here calls this constructor.
     */
    public MyBoxUpdateEvent(int type, String moduleName) {
        this.type = type;
        this.moduleName = moduleName;
    }

    public MyBoxUpdateEvent(int type, String moduleName, String source) {
        this.type = type;
        this.moduleName = moduleName;
        this.source = source;
    }

    public static MyBoxUpdateEvent statusUpdate() {
        return new MyBoxUpdateEvent(STATUS_UPDATE);
    }

    public static MyBoxUpdateEvent connectErrorUpdate() {
        return new MyBoxUpdateEvent(CONNECT_ERROR_UPDATE);
    }

    public static MyBoxUpdateEvent playbackUpdate() {
        return new MyBoxUpdateEvent(PLAYBACK_UPDATE);
    }

    public static MyBoxUpdateEvent followerCountUpdate() {
        return new MyBoxUpdateEvent(FOLLOWER_COUNT_UPDATE);
    }

    public static MyBoxUpdateEvent syncSongUpdate() {
        return new MyBoxUpdateEvent(SYNC_SONG_UPDATE);
    }

    public static MyBoxUpdateEvent messageUpdate() {
        return new MyBoxUpdateEvent(CHAT_MESSAGE_UPDATE);
    }

    public static MyBoxUpdateEvent unreadMessageUpdate() {
        return new MyBoxUpdateEvent(UNREAD_MESSAGE_NOTIFICATION_UPDATE);
    }

    /**
     * Both strings are stored as given, null included, and read back through moduleName and
     * source.
     */
    public static MyBoxUpdateEvent updateAmplitudeModuleName(String name, String source) {
        return new MyBoxUpdateEvent(AMPLITUDE_MODULE_NAME, name, source);
    }
}
