/*
 * Dagger Factory for OnBoardAPIClient, the client that the three onboarding server data store
 * factories here take as input. Each get() reads an OnBoardAPI and a URLQuery from its two
 * providers and passes both to OnBoardModule.provideOnBoardAPIClient. The static helper does the
 * same for values the caller already holds.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.OnBoardAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.onboard.OnBoardAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardAPIClientFactory implements Factory<OnBoardAPIClient> {
  private final Provider<OnBoardAPI> onBoardAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public OnBoardModule_ProvideOnBoardAPIClientFactory(Provider<OnBoardAPI> onBoardAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.onBoardAPIProvider = onBoardAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static OnBoardModule_ProvideOnBoardAPIClientFactory create(
      Provider<OnBoardAPI> onBoardAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new OnBoardModule_ProvideOnBoardAPIClientFactory(onBoardAPIProvider, urlQueryProvider);
  }

  public static OnBoardAPIClient provideOnBoardAPIClient(OnBoardAPI onBoardAPI,
      URLQuery urlQuery) {
    // checkNotNull turns a null client from the module into a NullPointerException with this
    // message, so no data store is ever built from a null client.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardAPIClient(onBoardAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnBoardAPIClient get() {
    // The API provider is queried before the URL query provider, each exactly once per call.
    return provideOnBoardAPIClient(onBoardAPIProvider.get(), urlQueryProvider.get());
  }
}
