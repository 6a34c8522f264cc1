/*
 * Builds a StreamCheckArtistServerDataStore from an ArtistPageAPI and a URLQuery. get() pulls one
 * instance from each provider and passes them, with the module companion, to the static provide
 * method. That method calls the companion and rejects a null result, and create offers a static
 * way to build the factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideStreamCheckArtistServerDataStoreFactory implements Factory<StreamCheckArtistServerDataStore> {
  private final StreamArtistModule.Companion module;

  private final Provider<ArtistPageAPI> artistPageAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamArtistModule_Companion_ProvideStreamCheckArtistServerDataStoreFactory(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.artistPageAPIProvider = artistPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public StreamCheckArtistServerDataStore get() {
    // Both dependencies are resolved eagerly on each call, API first and then query, following
    // Java's left-to-right argument order.
    return provideStreamCheckArtistServerDataStore(module, artistPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamArtistModule_Companion_ProvideStreamCheckArtistServerDataStoreFactory create(
      StreamArtistModule.Companion module, Provider<ArtistPageAPI> artistPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new StreamArtistModule_Companion_ProvideStreamCheckArtistServerDataStoreFactory(module, artistPageAPIProvider, urlQueryProvider);
  }

  public static StreamCheckArtistServerDataStore provideStreamCheckArtistServerDataStore(
      StreamArtistModule.Companion instance, ArtistPageAPI artistPageAPI, URLQuery urlQuery) {
    // A null from the companion throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideStreamCheckArtistServerDataStore(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
