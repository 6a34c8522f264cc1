/*
 * Builds CastInteractor objects for Dagger from ten Providers handed in at construction. Each get
 * call asks eight of the providers for a value right away and passes those values into the
 * CastInteractor constructor. It hands over the ResumeCastUseCase and CastMediaUseCase providers
 * themselves, so those two use cases are only obtained when CastInteractor asks for them. create
 * is a static route to the same constructor, and newInstance builds a CastInteractor from ready
 * values without going through any stored provider.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;
import android.os.Handler;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.cast.CastMediaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.cast.ResumeCastUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CastInteractor_Factory implements Factory<CastInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * These two are kept as Providers and never resolved in this class; get and newInstance pass
   * them on as they are.
   */
  private final Provider<ResumeCastUseCase> resumeCastUseCaseProvider;

  private final Provider<CastMediaUseCase> castMediaUseCaseProvider;

  public CastInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<Handler> handlerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ResumeCastUseCase> resumeCastUseCaseProvider,
      Provider<CastMediaUseCase> castMediaUseCaseProvider) {
    // The provider fields are final and set only here, so one factory keeps the same ten sources
    // for its whole life.
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.resumeCastUseCaseProvider = resumeCastUseCaseProvider;
    this.castMediaUseCaseProvider = castMediaUseCaseProvider;
  }

  /**
   * Builds a fresh CastInteractor on every call; whether the injected objects are shared between
   * calls depends on how each Provider is scoped, not on this factory.
   */
  @Override
  public CastInteractor get() {
    return new CastInteractor(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), handlerProvider.get(), mediaManagerProvider.get(), deviceManagerProvider.get(), appManagerProvider.get(), loginRepositoryProvider.get(), resumeCastUseCaseProvider, castMediaUseCaseProvider);
  }

  public static CastInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<Handler> handlerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ResumeCastUseCase> resumeCastUseCaseProvider,
      Provider<CastMediaUseCase> castMediaUseCaseProvider) {
    return new CastInteractor_Factory(eventBusProvider, executorProvider, contextProvider, handlerProvider, mediaManagerProvider, deviceManagerProvider, appManagerProvider, loginRepositoryProvider, resumeCastUseCaseProvider, castMediaUseCaseProvider);
  }

  /**
   * Takes the first eight dependencies as plain values but the last two still as Providers,
   * matching the CastInteractor constructor signature used in get.
   */
  public static CastInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Context context, Handler handler, MediaManager mediaManager, DeviceManager deviceManager,
      AppManager appManager, LoginRepository loginRepository,
      Provider<ResumeCastUseCase> resumeCastUseCaseProvider,
      Provider<CastMediaUseCase> castMediaUseCaseProvider) {
    return new CastInteractor(eventBus, executor, context, handler, mediaManager, deviceManager, appManager, loginRepository, resumeCastUseCaseProvider, castMediaUseCaseProvider);
  }
}
