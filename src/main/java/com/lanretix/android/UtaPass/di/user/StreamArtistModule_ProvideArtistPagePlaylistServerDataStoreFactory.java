/*
 * Builds a StreamArtistPlaylistServerDataStore from an ArtistPageAPI and a URLQuery through
 * StreamArtistModule.provideArtistPagePlaylistServerDataStore. The two providers are only stored
 * at construction. get() resolves both eagerly on every call, the API before the query, and hands
 * them to the static helper, which refuses a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideArtistPagePlaylistServerDataStoreFactory implements Factory<StreamArtistPlaylistServerDataStore> {
    private final Provider<ArtistPageAPI> artistPageAPIProvider;
    private final Provider<URLQuery> urlQueryProvider;

    public StreamArtistModule_ProvideArtistPagePlaylistServerDataStoreFactory(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.artistPageAPIProvider = artistPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public StreamArtistPlaylistServerDataStore get() {
        // Nothing is cached here. Every call asks both providers again and runs the module method
        // again, so any reuse of instances comes from how those are scoped.
        return provideArtistPagePlaylistServerDataStore(artistPageAPIProvider.get(), urlQueryProvider.get());
    }

    public static StreamArtistModule_ProvideArtistPagePlaylistServerDataStoreFactory create(Provider<ArtistPageAPI> artistPageAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new StreamArtistModule_ProvideArtistPagePlaylistServerDataStoreFactory(artistPageAPIProvider, urlQueryProvider);
    }

    /**
     * Usable directly with concrete instances. The null check runs the same as through get().
     */
    public static StreamArtistPlaylistServerDataStore provideArtistPagePlaylistServerDataStore(ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
        // A null return surfaces as NullPointerException carrying this message.
        return Preconditions.checkNotNull(StreamArtistModule.provideArtistPagePlaylistServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
