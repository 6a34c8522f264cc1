/*
 * Shared string key constants; the writer and the reader must use the same constant, so changing a
 * value breaks lookups under the old key.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PlaybackExtras {

    @NonNull
    public static final String AUDIO_SOURCE_URL = "audioSourceUrl";

    @NonNull
    public static final String QUERY = "query";

    @NonNull
    public static final String QUERY_FROM = "queryFrom";

    @NonNull
    public static final String SEE_ALL_TYPE = "seeAllType";

    @NonNull
    public static final String PLAYLIST_ACTION_TYPE = "playlistActionType";

    @NonNull
    public static final String EDIT_PLAYLIST_ID = "editPlaylistId";

    @NonNull
    public static final String SORT_TYPE = "sortType";

    @NonNull
    public static final String PLAY_BEHAVIOR_TYPE = "playBehaviorType";

    @NonNull
    public static final String AMPLITUDE_INFO_COLLECTION = "amplitudeInfoCollection";

    /**
     * Single shared instance in the style of a Kotlin object; the class holds no state, so every
     * instance behaves alike.
     */
    @NonNull
    public static final PlaybackExtras INSTANCE = new PlaybackExtras();
}
