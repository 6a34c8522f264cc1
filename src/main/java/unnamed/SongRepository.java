package unnamed;

import java.util.List;

public interface SongRepository extends DataRepository<ArtistPage> {
    @NonNull
    ArtistPage getSong(@NonNull String id, @NonNull String extra);

    @NonNull
    List<StreamArtistAlbumInfo> getSongs(@NonNull String id, @NonNull String extra);
}
