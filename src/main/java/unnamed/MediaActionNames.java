/*
 * Defines string names for media control actions and maps three numeric playback action flags to
 * their matching names.
 */
package unnamed;

import androidx.annotation.Nullable;

public class MediaActionNames {
    public static final String ACTION_PLAY_PAUSE = "utapass.play_pause";
    public static final String ACTION_PREVIOUS = "utapass.prev";
    public static final String ACTION_NEXT = "utapass.next";
    public static final String ACTION_LIKE = "utapass.like";
    public static final String ACTION_DISLIKE = "utapass.dislike";
    public static final String ACTION_REWIND = "utapass.rewind";
    public static final String ACTION_FORWARD = "utapass.forward";
    public static final String ACTION_CLOSE = "utapass.close";

    // 512: play/pause, 32: skip to next, 16: skip to previous playback action flags.
    @Nullable
    public static String actionToCustomAction(long action) {
        if (512L == action) {
            return ACTION_PLAY_PAUSE;
        } else if (32L == action) {
            return ACTION_NEXT;
        } else if (16L == action) {
            return ACTION_PREVIOUS;
        }
        // Only exact single-flag values map; any other value, including a combination such as 512
        // | 32 = 544, returns null, so callers must handle null. The like, dislike, rewind,
        // forward and close names have no numeric mapping here.
        return null;
    }
}
