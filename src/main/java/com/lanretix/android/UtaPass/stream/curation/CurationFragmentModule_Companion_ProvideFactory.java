/*
 * Supplies CurationServerDataStore for Dagger by calling provide on a held
 * CurationFragmentModule.Companion with a CurationAPI and a URLQuery. get() resolves both
 * providers afresh each time, and the static provide serves callers that hold the objects
 * directly. Its product type is the input the repository factories take. A null from the module
 * method becomes a NullPointerException.
 */
package com.lanretix.android.UtaPass.stream.curation;

import com.lanretix.android.UtaPass.data.api.CurationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.curation.CurationServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurationFragmentModule_Companion_ProvideFactory implements Factory<CurationServerDataStore> {
  private final CurationFragmentModule.Companion module;

  private final Provider<CurationAPI> curationApiProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public CurationFragmentModule_Companion_ProvideFactory(CurationFragmentModule.Companion module,
      Provider<CurationAPI> curationApiProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.curationApiProvider = curationApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public CurationServerDataStore get() {
    // Both dependencies are resolved before the module method runs, API first and then query, in
    // argument order.
    return provide(module, curationApiProvider.get(), urlQueryProvider.get());
  }

  public static CurationFragmentModule_Companion_ProvideFactory create(
      CurationFragmentModule.Companion module, Provider<CurationAPI> curationApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new CurationFragmentModule_Companion_ProvideFactory(module, curationApiProvider, urlQueryProvider);
  }

  public static CurationServerDataStore provide(CurationFragmentModule.Companion instance,
      CurationAPI curationApi, URLQuery urlQuery) {
    // A null from the module method throws here with the fixed message; any non-null store is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.provide(curationApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
