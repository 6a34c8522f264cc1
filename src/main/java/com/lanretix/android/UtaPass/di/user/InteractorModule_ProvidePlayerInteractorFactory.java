/*
 * Supplies the player Interactor for injection from eight provider-held dependencies. The
 * constructor and create only store the providers. get() reads each provider once per call, left
 * to right in declared order, and passes the values to the static providePlayerInteractor, which
 * delegates to the static InteractorModule.providePlayerInteractor and turns a null result into an
 * exception. Because that module method is static, no module instance is held, unlike the
 * Companion-based podcast factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_ProvidePlayerInteractorFactory implements Factory<Interactor> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs; the
   * eight fields map one-to-one, in order, to the arguments of providePlayerInteractor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  private final Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider;

  private final Provider<PlayerPreference> playerPreferenceProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider;

  public InteractorModule_ProvidePlayerInteractorFactory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider,
      Provider<PlayerPreference> playerPreferenceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    this.utaPassMediaPlayerProvider = utaPassMediaPlayerProvider;
    this.playerPreferenceProvider = playerPreferenceProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.trackMyUtaRegisterUseCaseProvider = trackMyUtaRegisterUseCaseProvider;
  }

  @Override
  public Interactor get() {
    // All eight parameter types differ, so a mis-ordered call fails to compile. Adding a
    // dependency means updating the fields, the constructor, create, this call and the helper
    // together.
    return providePlayerInteractor(eventBusProvider.get(), executorProvider.get(), remoteConfigRepositoryProvider.get(), debugToolsLocalDataStoreProvider.get(), utaPassMediaPlayerProvider.get(), playerPreferenceProvider.get(), mediaManagerProvider.get(), trackMyUtaRegisterUseCaseProvider.get());
  }

  public static InteractorModule_ProvidePlayerInteractorFactory create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider,
      Provider<PlayerPreference> playerPreferenceProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider) {
    // create is a static alias for the constructor, so wiring code can build the factory without
    // calling new.
    return new InteractorModule_ProvidePlayerInteractorFactory(eventBusProvider, executorProvider, remoteConfigRepositoryProvider, debugToolsLocalDataStoreProvider, utaPassMediaPlayerProvider, playerPreferenceProvider, mediaManagerProvider, trackMyUtaRegisterUseCaseProvider);
  }

  public static Interactor providePlayerInteractor(EventBus eventBus, UseCaseExecutor executor,
      RemoteConfigRepository remoteConfigRepository,
      DebugToolsLocalDataStore debugToolsLocalDataStore, UtaPassMediaPlayer utaPassMediaPlayer,
      PlayerPreference playerPreference, MediaManager mediaManager,
      TrackMyUtaRegisterUseCase trackMyUtaRegisterUseCase) {
    // Callers may use this static form directly with already-resolved values and skip the
    // providers. The non-null check still applies and throws NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(InteractorModule.providePlayerInteractor(eventBus, executor, remoteConfigRepository, debugToolsLocalDataStore, utaPassMediaPlayer, playerPreference, mediaManager, trackMyUtaRegisterUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
