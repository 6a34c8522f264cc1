/*
 * Declares three reads of WorkSpec2 rows for an EK3 query: a plain list, a Flow and a LiveData.
 * Each is annotated with bY2, which names WorkSpec2 as the observed entity.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

@TypeMarker3
public interface StreamArtistPlaylistDao {
    @NotNull
    @bY2(observedEntities = {WorkSpec2.class})
    public List<WorkSpec2.Row> getArtistPlaylists(@NotNull EK3 query);

    @NotNull
    @bY2(observedEntities = {WorkSpec2.class})
    public Flow<List<WorkSpec2.Row>> observeArtistPlaylists(@NotNull EK3 query);

    @NotNull
    @bY2(observedEntities = {WorkSpec2.class})
    public LiveData<List<WorkSpec2.Row>> observeArtistPlaylistsLiveData(@NotNull EK3 query);
}
