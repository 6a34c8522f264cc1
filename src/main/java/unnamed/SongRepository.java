/*
 * ArtistPage repository adding lookups by id and an extra string, returning one page or a list of
 * album info.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

public interface SongRepository extends DataRepository<ArtistPage> {
    @NonNull
    ArtistPage getSong(@NonNull String id, @NonNull String extra);

    @NonNull
    List<StreamArtistAlbumInfo> getSongs(@NonNull String id, @NonNull String extra);
}
