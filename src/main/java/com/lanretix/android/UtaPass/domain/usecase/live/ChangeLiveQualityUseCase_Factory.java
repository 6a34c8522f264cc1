/*
 * Dagger factory for ChangeLiveQualityUseCase that holds a Provider for the media player and asks
 * it for a player only when an instance is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLiveQualityUseCase_Factory
    implements Factory<ChangeLiveQualityUseCase> {
  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  public ChangeLiveQualityUseCase_Factory(Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public ChangeLiveQualityUseCase get() {
    // Each get builds a new use case with its own index, while the Provider alone decides whether
    // the player behind it is shared.
    return new ChangeLiveQualityUseCase(mediaPlayerProvider.get());
  }

  public static ChangeLiveQualityUseCase_Factory create(
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    return new ChangeLiveQualityUseCase_Factory(mediaPlayerProvider);
  }

  /**
   * Builds straight from a player the caller already has, with no Provider involved.
   */
  public static ChangeLiveQualityUseCase newInstance(UtaPassMediaPlayer mediaPlayer) {
    return new ChangeLiveQualityUseCase(mediaPlayer);
  }
}
