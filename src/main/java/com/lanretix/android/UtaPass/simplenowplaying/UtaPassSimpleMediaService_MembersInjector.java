/*
 * Injects the single field of UtaPassSimpleMediaService. injectMembers fetches an
 * AudioFocusManager from the stored provider at injection time. It then writes that manager into
 * the service's package-visible field through the static setter, which can also be called directly
 * with a ready value.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtaPassSimpleMediaService_MembersInjector implements MembersInjector<UtaPassSimpleMediaService> {
  private final Provider<AudioFocusManager> audioFocusManagerProvider;

  public UtaPassSimpleMediaService_MembersInjector(
      Provider<AudioFocusManager> audioFocusManagerProvider) {
    this.audioFocusManagerProvider = audioFocusManagerProvider;
  }

  public static MembersInjector<UtaPassSimpleMediaService> create(
      Provider<AudioFocusManager> audioFocusManagerProvider) {
    return new UtaPassSimpleMediaService_MembersInjector(audioFocusManagerProvider);
  }

  @Override
  public void injectMembers(UtaPassSimpleMediaService instance) {
    injectAudioFocusManager(instance, audioFocusManagerProvider.get());
  }

  public static void injectAudioFocusManager(UtaPassSimpleMediaService instance,
      AudioFocusManager audioFocusManager) {
    instance.audioFocusManager = audioFocusManager;
  }
}
