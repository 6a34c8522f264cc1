/*
 * Creates the ArtistRankingServerDataStore that ArtistRankingModule builds from an
 * ArtistRankingAPI and a URLQuery. get() resolves both providers, the API first and then the
 * URLQuery. It forwards them to the static provideArtistRankingServerDataStore, which delegates to
 * the module and refuses a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.ArtistRankingAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistRankingModule_ProvideArtistRankingServerDataStoreFactory implements Factory<ArtistRankingServerDataStore> {
  private final Provider<ArtistRankingAPI> artistRankingAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  /**
   * Only stores the two providers; neither dependency is touched until get() runs.
   */
  public ArtistRankingModule_ProvideArtistRankingServerDataStoreFactory(
      Provider<ArtistRankingAPI> artistRankingAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.artistRankingAPIProvider = artistRankingAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ArtistRankingServerDataStore get() {
    // Nothing is cached, so every call resolves both dependencies again and asks the module for
    // another result.
    return provideArtistRankingServerDataStore(artistRankingAPIProvider.get(), urlQueryProvider.get());
  }

  public static ArtistRankingModule_ProvideArtistRankingServerDataStoreFactory create(
      Provider<ArtistRankingAPI> artistRankingAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new ArtistRankingModule_ProvideArtistRankingServerDataStoreFactory(artistRankingAPIProvider, urlQueryProvider);
  }

  public static ArtistRankingServerDataStore provideArtistRankingServerDataStore(
      ArtistRankingAPI artistRankingAPI, URLQuery urlQuery) {
    ArtistRankingServerDataStore result = ArtistRankingModule.provideArtistRankingServerDataStore(artistRankingAPI, urlQuery);
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
