/*
 * Holds one fixed playlist label string as a compile-time constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PlaylistConstants {
    @NonNull
    public static final String ONE_SONG_RELATED_PLAYLIST = "one song related playlist";
}
