/*
 * Repository over a local data store that records a first-shuffle song per member and playlist.
 * containsSong matches member, playlist and song, while toggleSong matches member and playlist
 * only, choosing update or insert. Writes through toggleSong therefore never add a second row for
 * a pair that already has one.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository;

public final class FirstShuffleSongStore implements FirstShuffleSongRepository {

    @NonNull
    public final FirstShuffleSongLocalDataStore store;

    public FirstShuffleSongStore(@NonNull FirstShuffleSongLocalDataStore firstShuffleSongLocalDataStore) {
        Intrinsics.checkNotNullParameter(firstShuffleSongLocalDataStore, "firstShuffleSongLocalDataStore");

        this.store = firstShuffleSongLocalDataStore;
    }

    @Override
    public boolean containsSong(@NonNull FirstShuffleSongInfo firstShuffleSongInfo) {
        Intrinsics.checkNotNullParameter(firstShuffleSongInfo, "firstShuffleSongInfo");

        String memberID = firstShuffleSongInfo.getMsno();
        String playlistId = firstShuffleSongInfo.getPlaylistId();
        String firstShuffleSongId = firstShuffleSongInfo.getFirstShuffleSongId();

        // All three columns must match, so a stored row for the same member and playlist but
        // another song makes this false.
        QueryBuilder.WhereClause firstShuffleSongFilter = QueryBuilder.WhereClause.equalsString("msno", memberID)
                .and(QueryBuilder.WhereClause.equalsString("playlist_id", playlistId))
                .and(QueryBuilder.WhereClause.equalsString("song_id", firstShuffleSongId));

        return this.store.exists(firstShuffleSongFilter);
    }

    @Override
    public void toggleSong(@NonNull FirstShuffleSongInfo firstShuffleSongInfo) {
        Intrinsics.checkNotNullParameter(firstShuffleSongInfo, "firstShuffleSongInfo");

        String memberID = firstShuffleSongInfo.getMsno();
        String playlistId = firstShuffleSongInfo.getPlaylistId();

        // The song id is left out of the match: calling with song A and then song B for the same
        // member and playlist inserts on the first call and updates on the second.
        QueryBuilder.WhereClause filter = QueryBuilder.WhereClause.equalsString("msno", memberID)
                .and(QueryBuilder.WhereClause.equalsString("playlist_id", playlistId));

        if (this.store.exists(filter)) {
            this.store.update(firstShuffleSongInfo);
            return;
        }

        this.store.insert(firstShuffleSongInfo);
    }

    @Override
    public void clear() {
        this.store.clear();
    }
}
