/*
 * Dagger Factory for AudioForwardUseCase with one dependency, the media player; get resolves the
 * stored provider each time and passes the player to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioForwardUseCase_Factory implements Factory<AudioForwardUseCase> {
  private final Provider<UtaPassMediaPlayer> playerProvider;

  public AudioForwardUseCase_Factory(Provider<UtaPassMediaPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  // Returns a new use case per call, holding whatever player the provider returns at that moment.
  @Override
  public AudioForwardUseCase get() {
    return newInstance(playerProvider.get());
  }

  public static AudioForwardUseCase_Factory create(Provider<UtaPassMediaPlayer> playerProvider) {
    return new AudioForwardUseCase_Factory(playerProvider);
  }

  public static AudioForwardUseCase newInstance(UtaPassMediaPlayer player) {
    return new AudioForwardUseCase(player);
  }
}
