/*
 * Builds a StreamArtistSongServerDataStore by passing an ArtistPageAPI and a URLQuery to
 * StreamArtistModule.provideArtistPageSongServerDataStore. The constructor and create() only store
 * the providers. get() asks each provider eagerly on every call, the API first, and the static
 * helper converts a null result into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideArtistPageSongServerDataStoreFactory implements Factory<StreamArtistSongServerDataStore> {
    private final Provider<ArtistPageAPI> artistPageAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamArtistModule_ProvideArtistPageSongServerDataStoreFactory(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.artistPageAPIProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public StreamArtistSongServerDataStore get() {
        // Both dependencies are fetched again on each call, and this class keeps no instance of
        // its own. Sharing depends on the providers and the module's scoping.
        return provideArtistPageSongServerDataStore(artistPageAPIProvider.get(), urlQueryProvider.get());
    }

    public static StreamArtistModule_ProvideArtistPageSongServerDataStoreFactory create(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new StreamArtistModule_ProvideArtistPageSongServerDataStoreFactory(artistPageAPIProvider, urlQueryProvider);
    }

    /**
     * A direct entry for callers that hold concrete instances; it skips the providers but keeps
     * the null check.
     */
    public static StreamArtistSongServerDataStore provideArtistPageSongServerDataStore(ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
        // Throws NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(StreamArtistModule.provideArtistPageSongServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
