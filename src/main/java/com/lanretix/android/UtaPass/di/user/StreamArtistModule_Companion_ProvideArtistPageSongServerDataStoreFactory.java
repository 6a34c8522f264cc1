/*
 * Builds a StreamArtistSongServerDataStore from an ArtistPageAPI and a URLQuery. get() pulls one
 * instance from each provider and passes them, with the module companion, to the static provide
 * method. That method calls the companion and rejects a null result, and create offers a static
 * constructor path.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideArtistPageSongServerDataStoreFactory implements Factory<StreamArtistSongServerDataStore> {
  private final StreamArtistModule.Companion module;

  private final Provider<ArtistPageAPI> artistPageAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamArtistModule_Companion_ProvideArtistPageSongServerDataStoreFactory(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.artistPageAPIProvider = artistPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public StreamArtistSongServerDataStore get() {
    // Both dependencies are fetched eagerly on each call, API first and then query. Any failure in
    // either provider surfaces here before the companion is reached.
    return provideArtistPageSongServerDataStore(module, artistPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamArtistModule_Companion_ProvideArtistPageSongServerDataStoreFactory create(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new StreamArtistModule_Companion_ProvideArtistPageSongServerDataStoreFactory(module, artistPageAPIProvider, urlQueryProvider);
  }

  public static StreamArtistSongServerDataStore provideArtistPageSongServerDataStore(
      StreamArtistModule.Companion instance, ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
    // A null data store throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideArtistPageSongServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
