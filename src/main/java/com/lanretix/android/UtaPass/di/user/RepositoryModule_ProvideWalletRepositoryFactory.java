/*
 * Builds a WalletRepository for Dagger by resolving a SocketsAPI and a URLQuery from the stored
 * providers and passing them to RepositoryModule's static provide method, with a null check on the
 * result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SocketsAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.lismo.wallet.WalletRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<SocketsAPI> socketsAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public RepositoryModule_ProvideWalletRepositoryFactory(Provider<SocketsAPI> socketsAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.socketsAPIProvider = socketsAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public WalletRepository get() {
    // Providers are resolved in declaration order on every call. The factory holds no built
    // repository, so it never returns a cached one itself.
    return provideWalletRepository(socketsAPIProvider.get(), urlQueryProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepositoryFactory create(
      Provider<SocketsAPI> socketsAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new RepositoryModule_ProvideWalletRepositoryFactory(socketsAPIProvider, urlQueryProvider);
  }

  public static WalletRepository provideWalletRepository(SocketsAPI socketsAPI, URLQuery urlQuery) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoryModule.provideWalletRepository(socketsAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
