/*
 * Supplies a StreamArtistAlbumRepository by calling
 * StreamArtistModule.provideArtistPageAlbumRepository with a deferred album server data store. The
 * constructor and create() only store the provider, so nothing is resolved until get() runs. Each
 * get() wraps that provider in a new DoubleCheck lazy, and the static helper turns a null module
 * result into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideArtistPageAlbumRepositoryFactory implements Factory<StreamArtistAlbumRepository> {
    /**
     * Kept as a plain Provider; the lazy wrapper is built on each get(), not once here.
     */
    private final Provider<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazyProvider;

    public StreamArtistModule_ProvideArtistPageAlbumRepositoryFactory(Provider<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazyProvider) {
        this.streamArtistAlbumServerDataStoreLazyProvider = streamArtistAlbumServerDataStoreLazyProvider;
    }

    @Override
    public StreamArtistAlbumRepository get() {
        // Each call makes its own Lazy, which asks the provider at most once and then caches the
        // value. Two repositories from two get() calls therefore share a data store only if the
        // provider itself hands back the same instance.
        return provideArtistPageAlbumRepository(DoubleCheck.lazy(streamArtistAlbumServerDataStoreLazyProvider));
    }

    public static StreamArtistModule_ProvideArtistPageAlbumRepositoryFactory create(Provider<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazyProvider) {
        return new StreamArtistModule_ProvideArtistPageAlbumRepositoryFactory(streamArtistAlbumServerDataStoreLazyProvider);
    }

    public static StreamArtistAlbumRepository provideArtistPageAlbumRepository(Lazy<StreamArtistAlbumServerDataStore> streamArtistAlbumServerDataStoreLazy) {
        // A null repository fails here with this message rather than entering the graph.
        return Preconditions.checkNotNull(StreamArtistModule.provideArtistPageAlbumRepository(streamArtistAlbumServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
