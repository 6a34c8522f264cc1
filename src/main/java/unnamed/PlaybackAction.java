/*
 * Small value object that pairs an action code with a playlist id and is built through static
 * factories. Every factory except forPlaylist sets one action constant and an empty playlist id;
 * forPlaylist keeps ACTION_NONE and stores the given id.
 */
package unnamed;

public class PlaybackAction {

    public static final int ACTION_NONE = 0;
    public static final int ACTION_PLAY = 1;
    public static final int ACTION_PAUSE = 2;
    public static final int ACTION_STOP = 3;
    public static final int ACTION_NEXT = 4;
    public static final int ACTION_PREVIOUS = 5;
    public static final int ACTION_SEEK = 6;
    public static final int ACTION_REPEAT = 7;
    public static final int ACTION_SHUFFLE_OFF = 8;
    public static final int ACTION_SKIP = 9;
    /**
     * No constant is defined for 10, so the codes jump from 9 to 11.
     */
    public static final int ACTION_SHUFFLE_ALL = 11;

    /**
     * An instance made with the default constructor keeps 0 here and null in playlistId; every
     * factory sets both fields.
     */
    public int action;
    public String playlistId;

    /**
     * Each factory builds a new instance, so callers can change the returned fields without
     * affecting other callers.
     */
    public static PlaybackAction stop() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_STOP;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction play() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_PLAY;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction pause() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_PAUSE;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction shuffleAll() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_SHUFFLE_ALL;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction previous() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_PREVIOUS;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    /**
     * Uses -1, which matches none of the named constants.
     */
    public static PlaybackAction invalid() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = -1;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction seek() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_SEEK;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction repeat() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_REPEAT;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction skip() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_SKIP;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    /**
     * Gives the same values as empty().
     */
    public static PlaybackAction none() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_NONE;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    public static PlaybackAction empty() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_NONE;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    /**
     * Sets ACTION_SHUFFLE_OFF, not ACTION_SHUFFLE_ALL, which shuffleAll() uses.
     */
    public static PlaybackAction shuffle() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_SHUFFLE_OFF;
        playbackAction.playlistId = "";
        return playbackAction;
    }

    /**
     * The only factory that stores a playlist id. Its action stays ACTION_NONE, the same code that
     * none() and empty() give, so only the id sets its result apart from theirs.
     */
    public static PlaybackAction forPlaylist(String playlistId) {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_NONE;
        playbackAction.playlistId = playlistId;
        return playbackAction;
    }

    public static PlaybackAction next() {
        PlaybackAction playbackAction = new PlaybackAction();
        playbackAction.action = ACTION_NEXT;
        playbackAction.playlistId = "";
        return playbackAction;
    }
}
