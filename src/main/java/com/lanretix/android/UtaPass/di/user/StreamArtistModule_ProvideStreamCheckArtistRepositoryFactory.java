/*
 * Supplies a StreamCheckArtistRepository by calling
 * StreamArtistModule.provideStreamCheckArtistRepository with a deferred
 * StreamCheckArtistServerDataStore. Construction and create() only store the provider. Each get()
 * wraps it in a new DoubleCheck lazy, so the data store is fetched only when the repository first
 * reads it and is reused for that repository afterwards. A null module result makes the static
 * helper throw NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideStreamCheckArtistRepositoryFactory implements Factory<StreamCheckArtistRepository> {
    /**
     * Kept as a plain Provider, so a new Lazy can be made for every repository built.
     */
    private final Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider;

    public StreamArtistModule_ProvideStreamCheckArtistRepositoryFactory(Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider) {
        this.streamCheckArtistServerDataStoreLazyProvider = streamCheckArtistServerDataStoreLazyProvider;
    }

    @Override
    public StreamCheckArtistRepository get() {
        // The Lazy asks the provider at most once, on first use. Because each call builds its own
        // Lazy, two repositories get one shared data store only if the provider returns the same
        // instance.
        return provideStreamCheckArtistRepository(DoubleCheck.lazy(streamCheckArtistServerDataStoreLazyProvider));
    }

    public static StreamArtistModule_ProvideStreamCheckArtistRepositoryFactory create(Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider) {
        return new StreamArtistModule_ProvideStreamCheckArtistRepositoryFactory(streamCheckArtistServerDataStoreLazyProvider);
    }

    /**
     * Callers may pass their own Lazy here, and the null check still applies.
     */
    public static StreamCheckArtistRepository provideStreamCheckArtistRepository(Lazy<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazy) {
        // A null repository is rejected with this message.
        return Preconditions.checkNotNull(StreamArtistModule.provideStreamCheckArtistRepository(streamCheckArtistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
