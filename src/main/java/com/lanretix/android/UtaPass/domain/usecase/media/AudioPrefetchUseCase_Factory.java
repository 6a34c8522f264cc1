/*
 * Builds AudioPrefetchUseCase instances for Dagger from four stored providers: MediaManager,
 * UtaPassMediaPlayer, SystemPreference and NetworkDetector. get() resolves all four at call time
 * and hands them to newInstance, which calls the use case constructor in that fixed argument
 * order.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPrefetchUseCase_Factory implements Factory<AudioPrefetchUseCase> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  public AudioPrefetchUseCase_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public AudioPrefetchUseCase get() {
    // Each call asks every provider again, so whether two returned use cases share a dependency
    // depends on how that provider is bound.
    return newInstance(mediaManagerProvider.get(), mediaPlayerProvider.get(), systemPreferenceProvider.get(), networkDetectorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public static AudioPrefetchUseCase_Factory create(Provider<MediaManager> mediaManagerProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new AudioPrefetchUseCase_Factory(mediaManagerProvider, mediaPlayerProvider, systemPreferenceProvider, networkDetectorProvider);
  }

  /**
   * Builds the use case from dependencies already at hand, without providers; the parameter order
   * must match the AudioPrefetchUseCase constructor.
   */
  public static AudioPrefetchUseCase newInstance(MediaManager mediaManager,
      UtaPassMediaPlayer mediaPlayer, SystemPreference systemPreference,
      NetworkDetector networkDetector) {
    return new AudioPrefetchUseCase(mediaManager, mediaPlayer, systemPreference, networkDetector);
  }
}
