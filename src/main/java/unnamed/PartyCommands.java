/*
 * String action names for party messages, covering joining, syncing, chat, playback control (play,
 * seek, pause, resume, stop), dismissing and kicking out.
 */
package unnamed;

public class PartyCommands {

    public static final String ACTION_JOIN = "join";

    public static final String ACTION_SYNC = "sync";

    public static final String ACTION_CHAT = "chat";

    public static final String ACTION_PLAY = "play";

    public static final String ACTION_SEEK = "seek";

    public static final String ACTION_PAUSE = "pause";

    public static final String ACTION_RESUME = "resume";

    public static final String ACTION_STOP = "stop";

    public static final String ACTION_DISMISS = "dismiss";

    public static final String ACTION_KICKOUT = "kickout";
}
