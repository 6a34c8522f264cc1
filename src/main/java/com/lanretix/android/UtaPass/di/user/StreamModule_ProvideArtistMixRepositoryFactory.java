/*
 * Dagger factory for the artist-mix repository. get() wraps the injected store provider in a Lazy
 * and passes it to StreamModule. The static provide method rejects a null result with a
 * NullPointerException carrying the given message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StreamModule_ProvideArtistMixRepositoryFactory
        implements Factory<ArtistMixRepository> {
  /**
   * The store is not built here; it is only obtained when the repository first calls get() on its
   * Lazy.
   */
  private final Provider<ServerDataStore<List<Channel>>> artistMixServerDataStoreProvider;

  public StreamModule_ProvideArtistMixRepositoryFactory(
      Provider<ServerDataStore<List<Channel>>> artistMixServerDataStoreProvider) {
    this.artistMixServerDataStoreProvider = artistMixServerDataStoreProvider;
  }

  @Override
  public ArtistMixRepository get() {
    // DoubleCheck.lazy calls the provider at most once and caches the value. A new Lazy is made
    // per get(), so each repository built here holds its own store.
    return provideArtistMixRepository(
        DoubleCheck.lazy(artistMixServerDataStoreProvider));
  }

  public static StreamModule_ProvideArtistMixRepositoryFactory create(
      Provider<ServerDataStore<List<Channel>>> artistMixServerDataStoreProvider) {
    return new StreamModule_ProvideArtistMixRepositoryFactory(artistMixServerDataStoreProvider);
  }

  public static ArtistMixRepository provideArtistMixRepository(
      Lazy<ServerDataStore<List<Channel>>> artistMixServerDataStore) {
    // Throws NullPointerException if StreamModule returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNull(
        StreamModule.provideArtistMixRepository(artistMixServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
