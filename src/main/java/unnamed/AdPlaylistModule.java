package unnamed;

import android.content.Context;

@ProviderModule
public final class AdPlaylistModule {

    @ProviderMethod
    @NotNullValue
    public final AdPlaylistInfoDataStore createAdPlaylistInfoDataStore(@NotNullValue Context context) {
        // The context is checked before the data store is built from it.
        NullChecks.checkParameter(context, "context");
        return new AdPlaylistInfoDataStoreImpl(context);
    }

    @ProviderMethod
    @NotNullValue
    public final AdPlaylistInfoRepository createAdPlaylistInfoRepository(@NotNullValue AdPlaylistInfoDataStore adPlaylistInfoDataStore) {
        // The repository is built on the data store passed in.
        NullChecks.checkParameter(adPlaylistInfoDataStore, "adPlaylistInfoDataStore");
        return new AdPlaylistInfoRepositoryImpl(adPlaylistInfoDataStore);
    }
}
