/*
 * Dependency module for playlist sources. It builds a ListingSource from a BackupPlaylistReader
 * over the context and database, then feeds that ListingSource to a PlaylistSyncer and to a
 * SyncRepository. Only the ListingSource provision is marked SingleInstance.
 */
package unnamed;

import android.content.Context;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

@InjectModule
public class RepositoryModule {
    @SingleInstance
    @Provision
    public static ListingSource provideV5PlaylistRepository(Context context, DatabaseManager databaseAdapter) {
        // The reader is created here and owned by the BackupListingSource that wraps it.
        return new BackupListingSource(new BackupPlaylistReader(context, databaseAdapter));
    }

    @Provision
    public static PlaylistSyncer provideV5PlaylistSyncer(ListingSource v5PlaylistRepository) {
        return new PlaylistSyncer(v5PlaylistRepository);
    }

    @Provision
    public static SyncRepository provideSyncRepository(ListingSource v5PlaylistRepository, MyLocalPlaylistRepository playlistRepository) {
        return new SyncRepository(v5PlaylistRepository, playlistRepository);
    }
}
