/*
 * Supplies AddHistoryTrackUseCase by taking a history tracks repository, a MediaManager and an
 * analysis play-track repository from three providers and passing them to
 * HistoryTracksModule.provideAddHistoryTrackUseCase. The module method is unscoped and this
 * factory stores nothing, so each get() yields a new use case.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.domain.usecase.history.AddHistoryTrackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryTracksModule_ProvideAddHistoryTrackUseCaseFactory implements Factory<AddHistoryTrackUseCase> {
  /**
   * The constructor sets the three provider fields once, and every get() queries them; their order
   * matches the parameters of the module method.
   */
  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

  public HistoryTracksModule_ProvideAddHistoryTrackUseCaseFactory(
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
  }

  @Override
  public AddHistoryTrackUseCase get() {
    // Java evaluates arguments left to right, so the history repository resolves first, then
    // MediaManager, then the analysis repository. If one provider throws, the later ones are never
    // asked.
    return provideAddHistoryTrackUseCase(historyTracksRepositoryProvider.get(), mediaManagerProvider.get(), analysisPlayTrackInfoRepositoryProvider.get());
  }

  public static HistoryTracksModule_ProvideAddHistoryTrackUseCaseFactory create(
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    return new HistoryTracksModule_ProvideAddHistoryTrackUseCaseFactory(historyTracksRepositoryProvider, mediaManagerProvider, analysisPlayTrackInfoRepositoryProvider);
  }

  public static AddHistoryTrackUseCase provideAddHistoryTrackUseCase(
      HistoryTracksRepository historyTracksRepository, MediaManager mediaManager,
      AnalysisPlayTrackInfoRepository analysisPlayTrackInfoRepository) {
    // Callers that already hold the three objects can build the use case here without providers. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNull(HistoryTracksModule.provideAddHistoryTrackUseCase(historyTracksRepository, mediaManager, analysisPlayTrackInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
