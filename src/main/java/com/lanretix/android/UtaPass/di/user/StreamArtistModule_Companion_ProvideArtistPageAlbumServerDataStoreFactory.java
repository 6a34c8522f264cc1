/*
 * Builds a StreamArtistAlbumServerDataStore from an ArtistPageAPI and a URLQuery. get() pulls one
 * instance from each provider and passes them, with the module companion, to the static provide
 * method. That method calls the companion and rejects a null result, and create offers the same
 * construction through a static entry point.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideArtistPageAlbumServerDataStoreFactory implements Factory<StreamArtistAlbumServerDataStore> {
  private final StreamArtistModule.Companion module;

  private final Provider<ArtistPageAPI> artistPageAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamArtistModule_Companion_ProvideArtistPageAlbumServerDataStoreFactory(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.artistPageAPIProvider = artistPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public StreamArtistAlbumServerDataStore get() {
    // Both dependencies are fetched eagerly on every call, API first and then query, because Java
    // evaluates arguments left to right. Whether they are new or shared objects depends on how
    // those providers are scoped.
    return provideArtistPageAlbumServerDataStore(module, artistPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamArtistModule_Companion_ProvideArtistPageAlbumServerDataStoreFactory create(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new StreamArtistModule_Companion_ProvideArtistPageAlbumServerDataStoreFactory(module, artistPageAPIProvider, urlQueryProvider);
  }

  public static StreamArtistAlbumServerDataStore provideArtistPageAlbumServerDataStore(
      StreamArtistModule.Companion instance, ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
    // A null from the companion throws NullPointerException with this message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideArtistPageAlbumServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
