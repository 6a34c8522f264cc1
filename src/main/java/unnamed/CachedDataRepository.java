/*
 * Serves a playlist from a local store and refills that store from the server store when needed.
 * loadPlaylist fetches from the server and saves the result locally when the local store is empty,
 * when the caller passes REFRESH, or when the local copy has expired. In every case it then
 * returns whatever the local store loads. release empties the local store, so the next load goes
 * back to the server.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

public final class CachedDataRepository implements PlaylistLoader
{
    @NonNull
    public final LocalDataStore localDataStore;
    @NonNull
    public final FavoriteSongMix serverDataStore;
    
    public CachedDataRepository(@NonNull final FavoriteSongMix serverDataStore, @NonNull final LocalDataStore localDataStore) {
        Intrinsics.checkNotNullParameter((Object)serverDataStore, "serverDataStore");
        Intrinsics.checkNotNullParameter((Object)localDataStore, "localDataStore");
        this.serverDataStore = serverDataStore;
        this.localDataStore = localDataStore;
    }
    
    // The local copy counts as stale once it is older than two seconds.
    public final boolean isCacheExpired() {
        // Example: a last update at 10,000 ms with the clock at 12,500 ms gives 2,500 > 2000, so
        // the copy has expired; a difference of exactly 2000 ms still counts as fresh.
        return System.currentTimeMillis() - this.localDataStore.getLastUpdatedTime() > 2000L;
    }

    @Override
    public void release() {
        this.localDataStore.clear();
    }

    @Override
    @Nullable
    public FavoriteSongMixInfo loadPlaylist(@NonNull final String s, @NonNull final RefreshPolicy refreshPolicy) throws APIException {
        Intrinsics.checkNotNullParameter((Object)s, "sid");
        Intrinsics.checkNotNullParameter((Object)refreshPolicy, "refresh");
        // The three checks short-circuit in this order, so the timestamp is not read when the
        // store is empty or a refresh is forced.
        if (this.localDataStore.isEmpty() || RefreshPolicy.REFRESH == refreshPolicy || this.isCacheExpired()) {
            // If fetch throws APIException, nothing is saved and the exception reaches the caller.
            this.localDataStore.save(this.serverDataStore.fetch(s, refreshPolicy));
        }
        return this.localDataStore.load();
    }
}
