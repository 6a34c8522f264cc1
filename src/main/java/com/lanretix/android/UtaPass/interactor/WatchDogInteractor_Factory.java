/*
 * Builds a WatchDogInteractor from eight dependencies, each held behind a provider. get() resolves
 * all eight providers and passes the results, in a fixed order, to newInstance(), which calls the
 * interactor's constructor. create() only wraps the providers into a factory, so nothing is
 * resolved until get() is called. A caller can also use newInstance() to supply ready values
 * directly and skip the providers entirely.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class WatchDogInteractor_Factory implements Factory<WatchDogInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> utaPassActivityManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  /**
   * Only stores the providers. None is called yet, so building the factory does not touch any
   * dependency.
   */
  public WatchDogInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> utaPassActivityManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.utaPassActivityManagerProvider = utaPassActivityManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  /**
   * Resolves every provider on each call and returns a new interactor each time. If any provider
   * throws, no interactor is built.
   */
  @Override
  public WatchDogInteractor get() {
    // Java evaluates arguments left to right, so the context provider is always asked first and
    // the media player provider last.
    return newInstance(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), utaPassActivityManagerProvider.get(), systemPreferenceProvider.get(), mediaPlayerProvider.get());
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor. The parameter
   * order here must stay the same as the constructor's.
   */
  public static WatchDogInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> utaPassActivityManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    return new WatchDogInteractor_Factory(contextProvider, eventBusProvider, executorProvider, networkDetectorProvider, mediaManagerProvider, utaPassActivityManagerProvider, systemPreferenceProvider, mediaPlayerProvider);
  }

  /**
   * Takes resolved values rather than providers, so each argument is passed through exactly as
   * given. No null checks are made before the constructor call.
   */
  public static WatchDogInteractor newInstance(Context context, EventBus eventBus,
      UseCaseExecutor executor, NetworkDetector networkDetector, MediaManager mediaManager,
      ActivityManager utaPassActivityManager, SystemPreference systemPreference,
      UtaPassMediaPlayer mediaPlayer) {
    return new WatchDogInteractor(context, eventBus, executor, networkDetector, mediaManager, utaPassActivityManager, systemPreference, mediaPlayer);
  }
}
