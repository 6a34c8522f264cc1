/*
 * Supplies CurationRepository for Dagger by calling the static
 * CurationFragmentModule.provideCurationRepository, so unlike the Companion variant no module
 * instance is held. Each get() resolves a CurationServerDataStore and passes it in. The static
 * method serves callers that already have a store and rejects a null result with a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.stream.curation;

import com.lanretix.android.UtaPass.data.repository.curation.CurationRepository;
import com.lanretix.android.UtaPass.data.repository.curation.CurationServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurationFragmentModule_ProvideCurationRepositoryFactory implements Factory<CurationRepository> {
  private final Provider<CurationServerDataStore> curationServerDataSourceProvider;

  public CurationFragmentModule_ProvideCurationRepositoryFactory(
      Provider<CurationServerDataStore> curationServerDataSourceProvider) {
    this.curationServerDataSourceProvider = curationServerDataSourceProvider;
  }

  @Override
  public CurationRepository get() {
    // The store is fetched on every call, so repeated get() calls can each build a repository over
    // a different store.
    return provideCurationRepository(curationServerDataSourceProvider.get());
  }

  public static CurationFragmentModule_ProvideCurationRepositoryFactory create(
      Provider<CurationServerDataStore> curationServerDataSourceProvider) {
    return new CurationFragmentModule_ProvideCurationRepositoryFactory(curationServerDataSourceProvider);
  }

  public static CurationRepository provideCurationRepository(
      CurationServerDataStore curationServerDataSource) {
    return Preconditions.checkNotNull(CurationFragmentModule.provideCurationRepository(curationServerDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
