/*
 * Provides the ad playlist info data store and repository through provider methods. The store is
 * built from a Context, and the repository wraps a given store, so the store feeds the repository.
 * Each method rejects a null argument through NullChecks.checkParameter before building.
 */
package unnamed;

import android.content.Context;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoDataStore;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoRepository;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoRepositoryImpl;

@ProviderModule
public final class AdPlaylistModule {

    @ProviderMethod
    @NotNull
    public final AdPlaylistInfoDataStore createAdPlaylistInfoDataStore(@NotNull Context context) {
        NullChecks.checkParameter(context, "context");
        return new AdPlaylistInfoDataStoreImpl(context);
    }

    @ProviderMethod
    @NotNull
    public final AdPlaylistInfoRepository createAdPlaylistInfoRepository(@NotNull AdPlaylistInfoDataStore adPlaylistInfoDataStore) {
        NullChecks.checkParameter(adPlaylistInfoDataStore, "adPlaylistInfoDataStore");
        return new AdPlaylistInfoRepositoryImpl(adPlaylistInfoDataStore);
    }
}
