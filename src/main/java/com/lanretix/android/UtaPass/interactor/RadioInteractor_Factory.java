/*
 * Creates RadioInteractor instances for Dagger. The constructor keeps six providers without
 * resolving them. get() resolves the event bus, executor, media manager, login repository and
 * media player immediately. It passes only the radio program repository on as a Lazy, so that
 * repository is built the first time the interactor asks for it rather than when the interactor is
 * created. create() returns a new factory over the same providers, and newInstance() builds the
 * interactor from dependencies the caller already holds.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RadioInteractor_Factory implements Factory<RadioInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  public RadioInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.radioProgramRepositoryLazyProvider = radioProgramRepositoryLazyProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public RadioInteractor get() {
    // Argument order must match newInstance() and the RadioInteractor constructor. The DoubleCheck
    // wrapper is new on each call, so its cached repository belongs to this one interactor.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), DoubleCheck.lazy(radioProgramRepositoryLazyProvider), mediaPlayerProvider.get());
  }

  public static RadioInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider) {
    return new RadioInteractor_Factory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, radioProgramRepositoryLazyProvider, mediaPlayerProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies the resolved objects and the Lazy, and no
   * provider is consulted.
   */
  public static RadioInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      MediaManager mediaManager, LoginRepository loginRepository,
      Lazy<RadioProgramRepository> radioProgramRepositoryLazy, UtaPassMediaPlayer mediaPlayer) {
    return new RadioInteractor(eventBus, executor, mediaManager, loginRepository, radioProgramRepositoryLazy, mediaPlayer);
  }
}
