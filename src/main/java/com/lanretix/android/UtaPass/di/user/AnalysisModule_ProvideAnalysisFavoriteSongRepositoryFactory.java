/*
 * Adapts AnalysisModule.provideAnalysisFavoriteSongRepository to Dagger's Factory interface. It
 * holds one Provider per parameter. get() resolves all five in parameter order and passes them to
 * the module method, which builds a new repository each time. The static
 * provideAnalysisFavoriteSongRepository makes the same call without providers and throws
 * NullPointerException if the module returns null. This class keeps no instance, so any reuse
 * within a user scope must come from the component.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.AnalysisAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalysisModule_ProvideAnalysisFavoriteSongRepositoryFactory implements Factory<AnalysisFavoriteSongRepository> {
  private final Provider<AnalysisAPI> analysisAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  /**
   * Providers are stored, not called, so no dependency is created until get().
   */
  public AnalysisModule_ProvideAnalysisFavoriteSongRepositoryFactory(
      Provider<AnalysisAPI> analysisAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider) {
    this.analysisAPIProvider = analysisAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
  }

  /**
   * Works the same as the constructor; the argument order must match the module method's
   * parameters.
   */
  public static AnalysisModule_ProvideAnalysisFavoriteSongRepositoryFactory create(
      Provider<AnalysisAPI> analysisAPIProvider, Provider<URLQuery> urlQueryProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider) {
    return new AnalysisModule_ProvideAnalysisFavoriteSongRepositoryFactory(analysisAPIProvider, urlQueryProvider, databaseAdapterProvider, mediaRepositoryProvider, analysisPlayInfoManagerProvider);
  }

  public static AnalysisFavoriteSongRepository provideAnalysisFavoriteSongRepository(
      AnalysisAPI analysisAPI, URLQuery urlQuery, DatabaseAdapter databaseAdapter,
      MediaRepository mediaRepository, AnalysisPlayInfoManager analysisPlayInfoManager) {
    return Preconditions.checkNotNull(AnalysisModule.provideAnalysisFavoriteSongRepository(analysisAPI, urlQuery, databaseAdapter, mediaRepository, analysisPlayInfoManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalysisFavoriteSongRepository get() {
    // All five providers are invoked on each get(), so a failure in any one of them surfaces here
    // before the repository is built.
    return provideAnalysisFavoriteSongRepository(analysisAPIProvider.get(), urlQueryProvider.get(), databaseAdapterProvider.get(), mediaRepositoryProvider.get(), analysisPlayInfoManagerProvider.get());
  }
}
