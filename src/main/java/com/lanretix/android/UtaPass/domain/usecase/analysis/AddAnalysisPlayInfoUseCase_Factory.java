/*
 * Builds AddAnalysisPlayInfoUseCase objects for Dagger's generated graph from three providers: one
 * for the play-info manager, one for the media manager and one for the play-info repository. The
 * graph gets this factory through create and calls get whenever it needs a use case. get resolves
 * each provider and hands the three results to newInstance, which calls the constructor. Callers
 * that already hold the three dependencies can call newInstance directly and skip the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.analysis;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAnalysisPlayInfoUseCase_Factory implements Factory<AddAnalysisPlayInfoUseCase> {
  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  public AddAnalysisPlayInfoUseCase_Factory(
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
  }

  public static AddAnalysisPlayInfoUseCase_Factory create(
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider) {
    return new AddAnalysisPlayInfoUseCase_Factory(analysisPlayInfoManagerProvider,
        mediaManagerProvider, analysisPlayInfoRepositoryProvider);
  }

  public static AddAnalysisPlayInfoUseCase newInstance(AnalysisPlayInfoManager analysisPlayInfoManager,
      MediaManager mediaManager, AnalysisPlayInfoRepository analysisPlayInfoRepository) {
    return new AddAnalysisPlayInfoUseCase(analysisPlayInfoManager, mediaManager, analysisPlayInfoRepository);
  }

  /**
   * Each call resolves all three providers in constructor order and returns a newly constructed
   * use case. Whether the dependencies themselves are shared between use cases depends on how
   * their providers are bound.
   */
  @Override
  public AddAnalysisPlayInfoUseCase get() {
    return newInstance(analysisPlayInfoManagerProvider.get(), mediaManagerProvider.get(), analysisPlayInfoRepositoryProvider.get());
  }
}
