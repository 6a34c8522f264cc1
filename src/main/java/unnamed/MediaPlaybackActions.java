/*
 * Holds string identifiers for playback commands. The favorite, seek-forward, seek-backward,
 * repeat-mode and shuffle-mode strings each extend PLAYBACK_ACTION with a dot and a suffix.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MediaPlaybackActions {
    /**
     * A shared instance. The class carries no state besides these constants.
     */
    @NotNull
    public static final MediaPlaybackActions INSTANCE = new MediaPlaybackActions();
    @NotNull
    public static final String PLAYBACK_ACTION = "com.lanretix.android.UtaPass.media3playback";
    @NotNull
    public static final String FAVORITE_ACTION = "com.lanretix.android.UtaPass.media3playback.favorite";
    @NotNull
    public static final String SEEK_FORWARD_ACTION = "com.lanretix.android.UtaPass.media3playback.seek_forward_15";
    @NotNull
    public static final String SEEK_BACKWARD_ACTION = "com.lanretix.android.UtaPass.media3playback.seek_backward_15";
    @NotNull
    public static final String REPEAT_MODE_ACTION = "com.lanretix.android.UtaPass.media3playback.repeat_mode";
    @NotNull
    public static final String SHUFFLE_MODE_ACTION = "com.lanretix.android.UtaPass.media3playback.shuffle_mode";
}
