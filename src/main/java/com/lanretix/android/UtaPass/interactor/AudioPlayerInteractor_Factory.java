/*
 * Builds AudioPlayerInteractor objects for Dagger from fifteen injected providers. get() resolves
 * seven plain dependencies at once: event bus, executor, context, media player, media manager,
 * system preference and login repository. It hands the seven use-case providers through
 * unresolved, so the interactor can ask for a use case per event. The sleep timer repository
 * provider is wrapped in a Lazy, which delays its lookup until the interactor first needs it.
 * newInstance is the only call to the AudioPlayerInteractor constructor, so a change to that
 * constructor's parameters must be mirrored in newInstance, get() and, for a new dependency, the
 * fields, constructor and create.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.UpdateDownloadSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.AddHistoryTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayPauseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringWithTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.UpdateMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recentlyplay.AddRecentlyPlayInfoUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AudioPlayerInteractor_Factory implements Factory<AudioPlayerInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  /**
   * The seven use-case providers from here down are passed to the interactor as providers, never
   * resolved by this factory.
   */
  private final Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider;

  private final Provider<AudioPlayPauseUseCase> audioPlayPauseUseCaseProvider;

  private final Provider<AddHistoryTrackUseCase> addHistorySongUseCaseProvider;

  private final Provider<UpdateMyUtaUseCase> updateMyUtaUseCaseProvider;

  private final Provider<UpdateDownloadSongUseCase> updateDownloadSongUseCaseProvider;

  private final Provider<AddRecentlyPlayInfoUseCase> addRecentlyPlayInfoUseCaseProvider;

  private final Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Despite its name this is a plain Provider; get() turns it into the Lazy the interactor
   * expects.
   */
  private final Provider<SleepTimerRepository> sleepTimerRepositoryLazyProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called, so building the factory
   * has no effect on the dependencies themselves.
   */
  public AudioPlayerInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider,
      Provider<AudioPlayPauseUseCase> audioPlayPauseUseCaseProvider,
      Provider<AddHistoryTrackUseCase> addHistorySongUseCaseProvider,
      Provider<UpdateMyUtaUseCase> updateMyUtaUseCaseProvider,
      Provider<UpdateDownloadSongUseCase> updateDownloadSongUseCaseProvider,
      Provider<AddRecentlyPlayInfoUseCase> addRecentlyPlayInfoUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryLazyProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.addMeteringUseCaseProvider = addMeteringUseCaseProvider;
    this.audioPlayPauseUseCaseProvider = audioPlayPauseUseCaseProvider;
    this.addHistorySongUseCaseProvider = addHistorySongUseCaseProvider;
    this.updateMyUtaUseCaseProvider = updateMyUtaUseCaseProvider;
    this.updateDownloadSongUseCaseProvider = updateDownloadSongUseCaseProvider;
    this.addRecentlyPlayInfoUseCaseProvider = addRecentlyPlayInfoUseCaseProvider;
    this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sleepTimerRepositoryLazyProvider = sleepTimerRepositoryLazyProvider;
  }

  @Override
  public AudioPlayerInteractor get() {
    // The argument order must match newInstance exactly: four resolved values, seven raw
    // providers, three resolved values, then the Lazy. DoubleCheck.lazy resolves the sleep timer
    // provider at most once per returned Lazy and caches the result. Since get() builds a new Lazy
    // on every call, each interactor gets its own cached lookup. Whether two interactors share a
    // media player or other resolved values depends on how those providers are scoped.
    return newInstance(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), mediaPlayerProvider.get(), addMeteringUseCaseProvider, audioPlayPauseUseCaseProvider, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, adBehaviorUseCaseProvider, mediaManagerProvider.get(), systemPreferenceProvider.get(), loginRepositoryProvider.get(), DoubleCheck.lazy(sleepTimerRepositoryLazyProvider));
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static AudioPlayerInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider,
      Provider<AudioPlayPauseUseCase> audioPlayPauseUseCaseProvider,
      Provider<AddHistoryTrackUseCase> addHistorySongUseCaseProvider,
      Provider<UpdateMyUtaUseCase> updateMyUtaUseCaseProvider,
      Provider<UpdateDownloadSongUseCase> updateDownloadSongUseCaseProvider,
      Provider<AddRecentlyPlayInfoUseCase> addRecentlyPlayInfoUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryLazyProvider) {
    return new AudioPlayerInteractor_Factory(eventBusProvider, executorProvider, contextProvider, mediaPlayerProvider, addMeteringUseCaseProvider, audioPlayPauseUseCaseProvider, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, adBehaviorUseCaseProvider, mediaManagerProvider, systemPreferenceProvider, loginRepositoryProvider, sleepTimerRepositoryLazyProvider);
  }

  /**
   * Takes the values and providers already in the interactor's constructor form, so callers that
   * have their own instances can build an interactor without going through the providers held by a
   * factory.
   */
  public static AudioPlayerInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Context context, UtaPassMediaPlayer mediaPlayer,
      Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider,
      Provider<AudioPlayPauseUseCase> audioPlayPauseUseCaseProvider,
      Provider<AddHistoryTrackUseCase> addHistorySongUseCaseProvider,
      Provider<UpdateMyUtaUseCase> updateMyUtaUseCaseProvider,
      Provider<UpdateDownloadSongUseCase> updateDownloadSongUseCaseProvider,
      Provider<AddRecentlyPlayInfoUseCase> addRecentlyPlayInfoUseCaseProvider,
      Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider, MediaManager mediaManager,
      SystemPreference systemPreference, LoginRepository loginRepository,
      Lazy<SleepTimerRepository> sleepTimerRepositoryLazy) {
    return new AudioPlayerInteractor(eventBus, executor, context, mediaPlayer, addMeteringUseCaseProvider, audioPlayPauseUseCaseProvider, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, adBehaviorUseCaseProvider, mediaManager, systemPreference, loginRepository, sleepTimerRepositoryLazy);
  }
}
