/*
 * Dagger factory for PlaySingleMyUtaTrackUseCase. get resolves the media repository at once, but
 * wraps the two delegate providers in DoubleCheck.lazy. Each use case therefore gets its own Lazy
 * objects, which call their provider on the first get and reuse that instance afterwards. create
 * mirrors the constructor, and newInstance builds from values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySingleMyUtaTrackUseCase_Factory implements Factory<PlaySingleMyUtaTrackUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  public PlaySingleMyUtaTrackUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
  }

  @Override
  public PlaySingleMyUtaTrackUseCase get() {
    // Every get call creates new Lazy wrappers, so separate use cases never share a cached
    // delegate through them, although a scoped provider may still return the same instance.
    return newInstance(mediaRepositoryProvider.get(), DoubleCheck.lazy(playSingleTrackUseCaseProvider), DoubleCheck.lazy(playSingleStreamAudioUseCaseProvider));
  }

  public static PlaySingleMyUtaTrackUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    return new PlaySingleMyUtaTrackUseCase_Factory(mediaRepositoryProvider, playSingleTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider);
  }

  /**
   * Takes the delegates already wrapped as Lazy, so a caller decides for itself when they are
   * created.
   */
  public static PlaySingleMyUtaTrackUseCase newInstance(MediaRepository mediaRepository,
      Lazy<PlaySingleTrackUseCase> lazyPlaySingleTrackUseCase,
      Lazy<PlaySingleStreamAudioUseCase> lazyPlaySingleStreamAudioUseCase) {
    return new PlaySingleMyUtaTrackUseCase(mediaRepository, lazyPlaySingleTrackUseCase, lazyPlaySingleStreamAudioUseCase);
  }
}
