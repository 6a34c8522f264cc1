/*
 * Produces an EntryPointRemoteDataSource around an EntryPointApiClient by calling
 * provideEntryPointRemoteDataSource on the held EntryPointModule. The client is resolved from its
 * provider at each get() and passed through the static helper, which rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.entrypoint.EntryPointApiClient;
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntryPointModule_ProvideEntryPointRemoteDataSourceFactory implements Factory<EntryPointRemoteDataSource> {
  private final EntryPointModule module;

  /**
   * Resolved only inside get(), so constructing this factory triggers no client creation.
   */
  private final Provider<EntryPointApiClient> entryPointApiClientProvider;

  public EntryPointModule_ProvideEntryPointRemoteDataSourceFactory(EntryPointModule module,
      Provider<EntryPointApiClient> entryPointApiClientProvider) {
    this.module = module;
    this.entryPointApiClientProvider = entryPointApiClientProvider;
  }

  @Override
  public EntryPointRemoteDataSource get() {
    return provideEntryPointRemoteDataSource(module, entryPointApiClientProvider.get());
  }

  public static EntryPointModule_ProvideEntryPointRemoteDataSourceFactory create(
      EntryPointModule module, Provider<EntryPointApiClient> entryPointApiClientProvider) {
    return new EntryPointModule_ProvideEntryPointRemoteDataSourceFactory(module, entryPointApiClientProvider);
  }

  public static EntryPointRemoteDataSource provideEntryPointRemoteDataSource(EntryPointModule instance,
      EntryPointApiClient entryPointApiClient) {
    // The module receives the client exactly as the provider returned it; a null module result
    // throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideEntryPointRemoteDataSource(entryPointApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
