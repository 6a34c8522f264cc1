package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The same query in three forms: a one-shot list, TL0 and LiveData. Each names WorkSpec2 as
 * observed.
 */
@TypeMarker3
public interface StreamArtistPlaylistDao {
    @NotNull
    @bY2(observedEntities = {WorkSpec2.class})
    public List<WorkSpec2.Row> getArtistPlaylists(@NotNull EK3 query);

    @NotNull
    @bY2(observedEntities = {WorkSpec2.class})
    public TL0<List<WorkSpec2.Row>> observeArtistPlaylists(@NotNull EK3 query);

    @NotNull
    @bY2(observedEntities = {WorkSpec2.class})
    public LiveData<List<WorkSpec2.Row>> observeArtistPlaylistsLiveData(@NotNull EK3 query);
}
