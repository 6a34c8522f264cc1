/*
 * Supplies RemoveUnauthorizedHistoryTracksUseCase by resolving a MediaRepository and a
 * HistoryTracksRepository and passing them to
 * HistoryTracksModule.provideRemoveUnauthorizedHistoryTrackUseCase. The module method is unscoped
 * and this factory keeps nothing, so every get() builds a new use case.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.history.RemoveUnauthorizedHistoryTracksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryTracksModule_ProvideRemoveUnauthorizedHistoryTrackUseCaseFactory implements Factory<RemoveUnauthorizedHistoryTracksUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  public HistoryTracksModule_ProvideRemoveUnauthorizedHistoryTrackUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
  }

  @Override
  public RemoveUnauthorizedHistoryTracksUseCase get() {
    // Java evaluates arguments left to right, so MediaRepository resolves before the history
    // repository. If the first provider throws, the second is never asked.
    return provideRemoveUnauthorizedHistoryTrackUseCase(mediaRepositoryProvider.get(), historyTracksRepositoryProvider.get());
  }

  public static HistoryTracksModule_ProvideRemoveUnauthorizedHistoryTrackUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    return new HistoryTracksModule_ProvideRemoveUnauthorizedHistoryTrackUseCaseFactory(mediaRepositoryProvider, historyTracksRepositoryProvider);
  }

  public static RemoveUnauthorizedHistoryTracksUseCase provideRemoveUnauthorizedHistoryTrackUseCase(
      MediaRepository mediaRepository,
      HistoryTracksRepository historyTracksRepository) {
    // Callers that hold both objects can build the use case here directly. The module constructs
    // it with mediaRepository first, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(HistoryTracksModule.provideRemoveUnauthorizedHistoryTrackUseCase(mediaRepository, historyTracksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
