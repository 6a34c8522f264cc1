/*
 * Dagger factory that makes an AudioRewindUseCase from a single UtaPassMediaPlayer provider;
 * newInstance builds one directly from a player already at hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioRewindUseCase_Factory implements Factory<AudioRewindUseCase> {
  private final Provider<UtaPassMediaPlayer> playerProvider;

  public AudioRewindUseCase_Factory(Provider<UtaPassMediaPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public AudioRewindUseCase get() {
    // Fetches the player from the provider anew on each call.
    return newInstance(playerProvider.get());
  }

  public static AudioRewindUseCase_Factory create(Provider<UtaPassMediaPlayer> playerProvider) {
    return new AudioRewindUseCase_Factory(playerProvider);
  }

  public static AudioRewindUseCase newInstance(UtaPassMediaPlayer player) {
    return new AudioRewindUseCase(player);
  }
}
