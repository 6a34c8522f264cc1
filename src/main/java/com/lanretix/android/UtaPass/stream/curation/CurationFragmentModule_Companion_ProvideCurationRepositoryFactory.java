/*
 * Supplies CurationRepository for Dagger by delegating to provideCurationRepository on a
 * CurationFragmentModule.Companion instance that it holds. Each get() resolves a
 * CurationServerDataStore from its provider and passes it in. The static provideCurationRepository
 * does the same for callers that already have both objects. A null result from the module method
 * raises a NullPointerException with the given message instead of being returned.
 */
package com.lanretix.android.UtaPass.stream.curation;

import com.lanretix.android.UtaPass.data.repository.curation.CurationRepository;
import com.lanretix.android.UtaPass.data.repository.curation.CurationServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurationFragmentModule_Companion_ProvideCurationRepositoryFactory implements Factory<CurationRepository> {
  /**
   * Companion whose instance method builds the repository; it has to be held because that method
   * is called on an instance.
   */
  private final CurationFragmentModule.Companion module;

  private final Provider<CurationServerDataStore> curationServerDataSourceProvider;

  public CurationFragmentModule_Companion_ProvideCurationRepositoryFactory(
      CurationFragmentModule.Companion module,
      Provider<CurationServerDataStore> curationServerDataSourceProvider) {
    this.module = module;
    this.curationServerDataSourceProvider = curationServerDataSourceProvider;
  }

  @Override
  public CurationRepository get() {
    return provideCurationRepository(module, curationServerDataSourceProvider.get());
  }

  public static CurationFragmentModule_Companion_ProvideCurationRepositoryFactory create(
      CurationFragmentModule.Companion module,
      Provider<CurationServerDataStore> curationServerDataSourceProvider) {
    return new CurationFragmentModule_Companion_ProvideCurationRepositoryFactory(module, curationServerDataSourceProvider);
  }

  public static CurationRepository provideCurationRepository(CurationFragmentModule.Companion instance,
      CurationServerDataStore curationServerDataSource) {
    // checkNotNull returns its argument when it is non-null, so the repository passes straight
    // through.
    return Preconditions.checkNotNull(instance.provideCurationRepository(curationServerDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
