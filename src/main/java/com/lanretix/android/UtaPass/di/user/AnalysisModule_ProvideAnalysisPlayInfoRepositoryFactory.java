/*
 * Adapts AnalysisModule.provideAnalysisPlayInfoRepository to Dagger's Factory interface, holding a
 * Provider for each of its four parameters. get() pulls the AnalysisAPI, URLQuery, DatabaseAdapter
 * and AnalysisPlayInfoManager from those providers and passes them on, so each call builds a new
 * repository with its own data stores. The static method lets callers pass ready values directly
 * and turns a null result into a NullPointerException. No instance is kept here.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.AnalysisAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalysisModule_ProvideAnalysisPlayInfoRepositoryFactory implements Factory<AnalysisPlayInfoRepository> {
  private final Provider<AnalysisAPI> analysisAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  /**
   * Only references are stored; no provider is called until get().
   */
  public AnalysisModule_ProvideAnalysisPlayInfoRepositoryFactory(
      Provider<AnalysisAPI> analysisAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider) {
    this.analysisAPIProvider = analysisAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
  }

  /**
   * Works the same as the constructor, so callers can build the factory without using new.
   */
  public static AnalysisModule_ProvideAnalysisPlayInfoRepositoryFactory create(
      Provider<AnalysisAPI> analysisAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider) {
    return new AnalysisModule_ProvideAnalysisPlayInfoRepositoryFactory(analysisAPIProvider, urlQueryProvider, databaseAdapterProvider, analysisPlayInfoManagerProvider);
  }

  public static AnalysisPlayInfoRepository provideAnalysisPlayInfoRepository(
      AnalysisAPI analysisAPI, URLQuery urlQuery, DatabaseAdapter databaseAdapter,
      AnalysisPlayInfoManager analysisPlayInfoManager) {
    return Preconditions.checkNotNull(AnalysisModule.provideAnalysisPlayInfoRepository(analysisAPI, urlQuery, databaseAdapter, analysisPlayInfoManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalysisPlayInfoRepository get() {
    // Providers are invoked in parameter order, and an exception from any of them stops the build
    // before the module method runs.
    return provideAnalysisPlayInfoRepository(analysisAPIProvider.get(), urlQueryProvider.get(), databaseAdapterProvider.get(), analysisPlayInfoManagerProvider.get());
  }
}
