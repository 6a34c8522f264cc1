/*
 * Builds AddRecentlyRadioUseCase instances for Dagger. The MediaManager is resolved immediately,
 * but the RecentlyPlayedRadioRepository is handed over as a dagger Lazy. The Lazy defers asking
 * the repository provider until the use case first calls get() on it.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecentlyRadioUseCase_Factory implements Factory<AddRecentlyRadioUseCase> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryProvider;

  public AddRecentlyRadioUseCase_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.recentlyPlayedRadioRepositoryProvider = recentlyPlayedRadioRepositoryProvider;
  }

  @Override
  public AddRecentlyRadioUseCase get() {
    // DoubleCheck.lazy wraps the provider so that it is queried at most once per Lazy, on first
    // use, and the result is cached. Each get() here makes a new Lazy, so separate use cases do
    // not share that cache.
    return newInstance(mediaManagerProvider.get(), DoubleCheck.lazy(recentlyPlayedRadioRepositoryProvider));
  }

  public static AddRecentlyRadioUseCase_Factory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryProvider) {
    return new AddRecentlyRadioUseCase_Factory(mediaManagerProvider, recentlyPlayedRadioRepositoryProvider);
  }

  public static AddRecentlyRadioUseCase newInstance(MediaManager mediaManager,
      Lazy<RecentlyPlayedRadioRepository> recentlyPlayedRadioRepositoryLazy) {
    return new AddRecentlyRadioUseCase(mediaManager, recentlyPlayedRadioRepositoryLazy);
  }
}
