/*
 * Dagger factory producing AnalysisFavoriteSongInteractor from five providers, one per constructor
 * argument. get() resolves all five when called and builds a new instance each time. create() only
 * stores the providers, and newInstance() takes resolved values directly. Arguments follow the
 * interactor constructor's order, from the event bus first to the play-info manager last.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AnalysisFavoriteSongInteractor_Factory implements Factory<AnalysisFavoriteSongInteractor> {
  /**
   * Each field is a provider, so dependencies are looked up at get() time rather than when the
   * factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  /**
   * Stores the five providers unchanged, without calling any of them.
   */
  public AnalysisFavoriteSongInteractor_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
  }

  /**
   * No caching: two get() calls give two separate interactors, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public AnalysisFavoriteSongInteractor get() {
    return new AnalysisFavoriteSongInteractor(
        eventBusProvider.get(),
        useCaseExecutorProvider.get(),
        analysisFavoriteSongRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        analysisPlayInfoManagerProvider.get());
  }

  /**
   * Static entry point; it stores the providers without calling any of them.
   */
  public static AnalysisFavoriteSongInteractor_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider) {
    return new AnalysisFavoriteSongInteractor_Factory(
        eventBusProvider,
        useCaseExecutorProvider,
        analysisFavoriteSongRepositoryProvider,
        mediaRepositoryProvider,
        analysisPlayInfoManagerProvider);
  }

  /**
   * Constructs the interactor from values that are already resolved, with no provider involved.
   */
  public static AnalysisFavoriteSongInteractor newInstance(
      EventBus eventBus,
      UseCaseExecutor useCaseExecutor,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository,
      MediaRepository mediaRepository,
      AnalysisPlayInfoManager analysisPlayInfoManager) {
    return new AnalysisFavoriteSongInteractor(
        eventBus,
        useCaseExecutor,
        analysisFavoriteSongRepository,
        mediaRepository,
        analysisPlayInfoManager);
  }
}
