/*
 * Declares playlist operations over PodcastPlayedRecord2 as Kotlin flows: two observers, create,
 * delete, rename and update calls that each yield a KotlinUnit flow, and list queries by member
 * ids or by owner.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.flow.Flow;

/**
 * Playlist Repository Interface with methods for Playlist
 */
public interface PlaylistRepository {

    @NonNull
    StateFlow<PodcastPlayedRecord2> observeAllPlaylists();

    @NonNull
    Flow2<PodcastPlayedRecord2> observePlaylists();

    @NonNull
    Flow<KotlinUnit> createPlaylist(@NonNull String playlistName,
                                    @NonNull String podcastIds);

    /**
     * Delete is the only operation that accepts a null record.
     */
    @NonNull
    Flow<KotlinUnit> deletePlaylist(@Nullable PodcastPlayedRecord2 podcastPlayedRecord);

    @NonNull
    Flow<KotlinUnit> renamePlaylist(@NonNull PodcastPlayedRecord2 podcastPlayedRecord);

    @NonNull
    Flow<KotlinUnit> updatePlaylist(@NonNull PodcastPlayedRecord2 podcastPlayedRecord);

    @NonNull
    Flow<List<PodcastPlayedRecord2>> getPlaylists(@NonNull String memberIds);

    @NonNull
    Flow<List<PodcastPlayedRecord2>> getPlaylistsByOwner(@NonNull String podcastPlayedRecord,
                                             @NonNull String podcastIds);
}
