/*
 * Supplies PlayerInteractor instances for injection from nine providers held in fields. Unlike the
 * login and MyUta factories, get resolves every provider. The interactor therefore receives the
 * repositories, media player, preference, media manager, register use case and coroutine scope as
 * ready objects rather than providers. create wraps providers in a factory, and newInstance builds
 * straight from resolved values in the constructor's order.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerInteractor_Factory implements Factory<PlayerInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  private final Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider;

  private final Provider<PlayerPreference> playerPreferenceProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Resolved at get rather than passed as a provider, so each interactor receives one instance at
   * construction instead of a provider to draw from later.
   */
  private final Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider;

  /**
   * Resolved like the rest at each get; whether interactors share one scope depends on how this
   * provider is bound.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public PlayerInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider,
      Provider<PlayerPreference> playerPreferenceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    this.utaPassMediaPlayerProvider = utaPassMediaPlayerProvider;
    this.playerPreferenceProvider = playerPreferenceProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.trackMyUtaRegisterUseCaseProvider = trackMyUtaRegisterUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PlayerInteractor get() {
    // Calls each of the nine providers once per get, in argument order, so every dependency is
    // created or looked up when the interactor is built. A provider that throws stops
    // construction, and no interactor is returned.
    return newInstance(eventBusProvider.get(), executorProvider.get(), remoteConfigRepositoryProvider.get(), debugToolsLocalDataStoreProvider.get(), utaPassMediaPlayerProvider.get(), playerPreferenceProvider.get(), mediaManagerProvider.get(), trackMyUtaRegisterUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static form of the constructor, taking the same nine providers in the same order.
   */
  public static PlayerInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider,
      Provider<PlayerPreference> playerPreferenceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PlayerInteractor_Factory(eventBusProvider, executorProvider, remoteConfigRepositoryProvider, debugToolsLocalDataStoreProvider, utaPassMediaPlayerProvider, playerPreferenceProvider, mediaManagerProvider, trackMyUtaRegisterUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Builds directly when all nine dependencies are already at hand. The order must match the
   * constructor: event bus, executor, remote config, debug tools, media player, preference, media
   * manager, register use case, scope.
   */
  public static PlayerInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      RemoteConfigRepository remoteConfigRepository,
      DebugToolsLocalDataStore debugToolsLocalDataStore,
      UtaPassMediaPlayer utaPassMediaPlayer, PlayerPreference playerPreference,
      MediaManager mediaManager, TrackMyUtaRegisterUseCase trackMyUtaRegisterUseCase,
      CoroutineScope coroutineScope) {
    return new PlayerInteractor(eventBus, executor, remoteConfigRepository, debugToolsLocalDataStore, utaPassMediaPlayer, playerPreference, mediaManager, trackMyUtaRegisterUseCase, coroutineScope);
  }
}
