/*
 * Builds UpdateHistoryTracksTrackInfoUseCase objects by passing the one HistoryTracksRepository
 * provider's value to the use case constructor each time get is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory;

import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateHistoryTracksTrackInfoUseCase_Factory implements Factory<UpdateHistoryTracksTrackInfoUseCase> {
  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  public UpdateHistoryTracksTrackInfoUseCase_Factory(
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    // Stored as given, so a null provider only fails once get calls it.
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
  }

  @Override
  public UpdateHistoryTracksTrackInfoUseCase get() {
    // Calls the provider on every get, so each call returns a new use case object.
    return newInstance(historyTracksRepositoryProvider.get());
  }

  public static UpdateHistoryTracksTrackInfoUseCase_Factory create(
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    return new UpdateHistoryTracksTrackInfoUseCase_Factory(historyTracksRepositoryProvider);
  }

  // Builds the use case directly from a repository for callers that already have one.
  public static UpdateHistoryTracksTrackInfoUseCase newInstance(
      HistoryTracksRepository historyTracksRepository) {
    return new UpdateHistoryTracksTrackInfoUseCase(historyTracksRepository);
  }
}
