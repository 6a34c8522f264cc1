/*
 * Builds a StreamArtistAlbumServerDataStore by passing an ArtistPageAPI and a URLQuery to
 * StreamArtistModule.provideArtistPageAlbumServerDataStore. The constructor and create() only keep
 * the two providers. get() resolves both right away on every call, the API first, and the static
 * helper rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideArtistPageAlbumServerDataStoreFactory implements Factory<StreamArtistAlbumServerDataStore> {
    private final Provider<ArtistPageAPI> artistPageAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamArtistModule_ProvideArtistPageAlbumServerDataStoreFactory(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.artistPageAPIProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public StreamArtistAlbumServerDataStore get() {
        // Both providers are asked on each call. Whether a new data store comes back each time
        // depends on how the module and these providers scope their objects, not on this class.
        return provideArtistPageAlbumServerDataStore(artistPageAPIProvider.get(), urlQueryProvider.get());
    }

    public static StreamArtistModule_ProvideArtistPageAlbumServerDataStoreFactory create(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new StreamArtistModule_ProvideArtistPageAlbumServerDataStoreFactory(artistPageAPIProvider, urlQueryProvider);
    }

    /**
     * Callers that already hold both instances can call this without providers, and the null check
     * still applies.
     */
    public static StreamArtistAlbumServerDataStore provideArtistPageAlbumServerDataStore(ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
        // A null from the module method raises NullPointerException with this message.
        return Preconditions.checkNotNull(StreamArtistModule.provideArtistPageAlbumServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
