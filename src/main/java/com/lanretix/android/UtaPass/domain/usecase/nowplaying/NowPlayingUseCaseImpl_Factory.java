/*
 * Provides NowPlayingUseCaseImpl instances to Dagger from two providers, one for a MediaManager
 * and one for an AdPreviousPlayRepository. The factory only keeps the providers, and each get()
 * resolves both of them and passes the results to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.nowplaying;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingUseCaseImpl_Factory implements Factory<NowPlayingUseCaseImpl> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider;

  public NowPlayingUseCaseImpl_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.adPreviousPlayRepositoryProvider = adPreviousPlayRepositoryProvider;
  }

  /**
   * The media manager is resolved before the repository because Java evaluates arguments left to
   * right. Each call returns a fresh use case.
   */
  @Override
  public NowPlayingUseCaseImpl get() {
    return newInstance(mediaManagerProvider.get(), adPreviousPlayRepositoryProvider.get());
  }

  public static NowPlayingUseCaseImpl_Factory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<AdPreviousPlayRepository> adPreviousPlayRepositoryProvider) {
    return new NowPlayingUseCaseImpl_Factory(mediaManagerProvider, adPreviousPlayRepositoryProvider);
  }

  /**
   * Skips the providers entirely and passes the two given objects straight to the constructor.
   */
  public static NowPlayingUseCaseImpl newInstance(MediaManager mediaManager,
      AdPreviousPlayRepository adPreviousPlayRepository) {
    return new NowPlayingUseCaseImpl(mediaManager, adPreviousPlayRepository);
  }
}
