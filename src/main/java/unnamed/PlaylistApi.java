/*
 * Contract for podcast playlist operations; each one returns a coroutine Flow, and actions that
 * only signal completion emit a unit value.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.flow.Flow;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;

public interface PlaylistApi {
    @NonNull
    Flow<KotlinUnit> deletePlaylist(@NonNull String playlistId);

    @NonNull
    Flow<KotlinUnit> renamePlaylist(@NonNull String newName);

    @NonNull
    Flow<PodcastChannelInfo> getPlaylistDetail(@NonNull String playlistId);

    /**
     * A page is a pair of a string and an episode list. mergeTracks takes such a page together
     * with collections of the kind addTracks emits, and yields a pair of the same shape.
     */
    @NonNull
    Flow<Pair2<String, List<PodcastEpisodeInfo>>> getPlaylistPage(@NonNull String playlistId, @NonNull String param, boolean limit);

    @NonNull
    Flow<KotlinUnit> subscribePlaylist(@NonNull String playlistId);

    @NonNull
    Flow<KotlinUnit> unsubscribePlaylist(@NonNull String playlistId);

    @NonNull
    Flow<List<EpisodeCollection>> addTracks(@NonNull List<PodcastEpisodeInfo> trackIds);

    @NonNull
    Flow<Pair2<String, List<PodcastEpisodeInfo>>> mergeTracks(@NonNull Pair2<String, ? extends List<PodcastEpisodeInfo>> playlistPage, @NonNull List<EpisodeCollection> tracks);

    @NonNull
    Flow<PodcastChannelsWithOffset> searchPlaylists(@Nullable String playlistId, @Nullable Integer param, @Nullable String limit);
}
