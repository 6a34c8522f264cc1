/*
 * Supplies CurationServerDataStore for Dagger through the static CurationFragmentModule.provide,
 * with no module instance held. Each get() resolves a CurationAPI and a URLQuery and passes them
 * in. The static provide serves callers with both values in hand, and a null from the module
 * method becomes a NullPointerException.
 */
package com.lanretix.android.UtaPass.stream.curation;

import com.lanretix.android.UtaPass.data.api.CurationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.curation.CurationServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurationFragmentModule_ProvideFactory implements Factory<CurationServerDataStore> {
  private final Provider<CurationAPI> curationApiProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public CurationFragmentModule_ProvideFactory(Provider<CurationAPI> curationApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.curationApiProvider = curationApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public CurationServerDataStore get() {
    // Both providers are queried on every call, so each store is built from whatever they return
    // at that moment.
    return provide(curationApiProvider.get(), urlQueryProvider.get());
  }

  public static CurationFragmentModule_ProvideFactory create(
      Provider<CurationAPI> curationApiProvider, Provider<URLQuery> urlQueryProvider) {
    return new CurationFragmentModule_ProvideFactory(curationApiProvider, urlQueryProvider);
  }

  public static CurationServerDataStore provide(CurationAPI curationApi, URLQuery urlQuery) {
    return Preconditions.checkNotNull(CurationFragmentModule.provide(curationApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
