/*
 * Dagger factory for DynamicPlaylistTrackUseCase, holding providers for MediaManager and
 * AudioPlayIndexUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPlaylistTrackUseCase_Factory implements Factory<DynamicPlaylistTrackUseCase> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AudioPlayIndexUseCase> audioPlayIndexUseCaseProvider;

  public DynamicPlaylistTrackUseCase_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<AudioPlayIndexUseCase> audioPlayIndexUseCaseProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.audioPlayIndexUseCaseProvider = audioPlayIndexUseCaseProvider;
  }

  @Override
  public DynamicPlaylistTrackUseCase get() {
    // MediaManager is resolved right away, while DoubleCheck.lazy wraps the AudioPlayIndexUseCase
    // provider so it resolves on the first Lazy.get() and is cached; each call to get() makes a
    // fresh Lazy with its own cache.
    return newInstance(mediaManagerProvider.get(), DoubleCheck.lazy(audioPlayIndexUseCaseProvider));
  }

  public static DynamicPlaylistTrackUseCase_Factory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<AudioPlayIndexUseCase> audioPlayIndexUseCaseProvider) {
    return new DynamicPlaylistTrackUseCase_Factory(mediaManagerProvider, audioPlayIndexUseCaseProvider);
  }

  /**
   * Takes an existing Lazy, so the caller controls when AudioPlayIndexUseCase is created.
   */
  public static DynamicPlaylistTrackUseCase newInstance(MediaManager mediaManager,
      Lazy<AudioPlayIndexUseCase> audioPlayIndexUseCase) {
    return new DynamicPlaylistTrackUseCase(mediaManager, audioPlayIndexUseCase);
  }
}
