/*
 * Builds a StreamCheckArtistServerDataStore from an ArtistPageAPI and a URLQuery using
 * StreamArtistModule.provideStreamCheckArtistServerDataStore. The providers are only kept at
 * construction. get() resolves both eagerly on every call, the API before the query, and passes
 * them to the static helper, which turns a null result into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideStreamCheckArtistServerDataStoreFactory implements Factory<StreamCheckArtistServerDataStore> {
    private final Provider<ArtistPageAPI> artistPageAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamArtistModule_ProvideStreamCheckArtistServerDataStoreFactory(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.artistPageAPIProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public StreamCheckArtistServerDataStore get() {
        // Each call asks both providers again and runs the module method again. This class caches
        // nothing, so any reuse comes from the providers' scoping.
        return provideStreamCheckArtistServerDataStore(artistPageAPIProvider.get(), urlQueryProvider.get());
    }

    public static StreamArtistModule_ProvideStreamCheckArtistServerDataStoreFactory create(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new StreamArtistModule_ProvideStreamCheckArtistServerDataStoreFactory(artistPageAPIProvider, urlQueryProvider);
    }

    /**
     * Usable with concrete instances, without providers; the same null rule holds.
     */
    public static StreamCheckArtistServerDataStore provideStreamCheckArtistServerDataStore(ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
        // A null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(StreamArtistModule.provideStreamCheckArtistServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
