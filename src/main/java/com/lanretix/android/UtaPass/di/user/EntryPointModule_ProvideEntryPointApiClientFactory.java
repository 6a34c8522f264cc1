/*
 * Creates an EntryPointApiClient from an EntryPointAPI and a URLQuery by calling
 * provideEntryPointApiClient on a held EntryPointModule instance. Both dependencies are drawn from
 * their providers at each get(), API first, then URL query. The static helper needs the module
 * passed in and refuses a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.EntryPointAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.entrypoint.EntryPointApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntryPointModule_ProvideEntryPointApiClientFactory implements Factory<EntryPointApiClient> {
  /**
   * Module instance supplied at construction; the provide method called here is an instance
   * method, so get() dereferences this object and would throw if it were null.
   */
  private final EntryPointModule module;

  private final Provider<EntryPointAPI> entryPointAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public EntryPointModule_ProvideEntryPointApiClientFactory(EntryPointModule module,
      Provider<EntryPointAPI> entryPointAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.entryPointAPIProvider = entryPointAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public EntryPointApiClient get() {
    return provideEntryPointApiClient(module, entryPointAPIProvider.get(), urlQueryProvider.get());
  }

  public static EntryPointModule_ProvideEntryPointApiClientFactory create(EntryPointModule module,
      Provider<EntryPointAPI> entryPointAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new EntryPointModule_ProvideEntryPointApiClientFactory(module, entryPointAPIProvider, urlQueryProvider);
  }

  public static EntryPointApiClient provideEntryPointApiClient(EntryPointModule instance,
      EntryPointAPI entryPointAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(instance.provideEntryPointApiClient(entryPointAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
