/*
 * Supplies GetLiveOverflowUseCase instances to Dagger, passing the player taken from the held
 * provider to the constructor on each get().
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.live;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveOverflowUseCase_Factory implements Factory<GetLiveOverflowUseCase> {
  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  public GetLiveOverflowUseCase_Factory(Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public GetLiveOverflowUseCase get() {
    // Each call builds a new use case; the player is whatever the provider returns.
    return newInstance(mediaPlayerProvider.get());
  }

  public static GetLiveOverflowUseCase_Factory create(
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    return new GetLiveOverflowUseCase_Factory(mediaPlayerProvider);
  }

  public static GetLiveOverflowUseCase newInstance(UtaPassMediaPlayer mediaPlayer) {
    return new GetLiveOverflowUseCase(mediaPlayer);
  }
}
