/*
 * Builds a StreamArtistPlaylistServerDataStore from an ArtistPageAPI and a URLQuery. get() takes
 * one instance from each provider and passes them, with the module companion, to the static
 * provide method. That method calls the companion and refuses a null result, and create gives a
 * static way to build the factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideArtistPagePlaylistServerDataStoreFactory implements Factory<StreamArtistPlaylistServerDataStore> {
  private final StreamArtistModule.Companion module;

  private final Provider<ArtistPageAPI> artistPageAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamArtistModule_Companion_ProvideArtistPagePlaylistServerDataStoreFactory(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.artistPageAPIProvider = artistPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public StreamArtistPlaylistServerDataStore get() {
    // Both dependencies are resolved eagerly on each call, API before query. Every data store
    // produced therefore triggers one get() on each provider.
    return provideArtistPagePlaylistServerDataStore(module, artistPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamArtistModule_Companion_ProvideArtistPagePlaylistServerDataStoreFactory create(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new StreamArtistModule_Companion_ProvideArtistPagePlaylistServerDataStoreFactory(module, artistPageAPIProvider, urlQueryProvider);
  }

  public static StreamArtistPlaylistServerDataStore provideArtistPagePlaylistServerDataStore(
      StreamArtistModule.Companion instance, ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
    // A null data store throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideArtistPagePlaylistServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
