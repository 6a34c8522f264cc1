package unnamed;

import android.content.Context;

/**
 * Each get() reads every provider again, in parameter order, and asks the module for a new
 * interactor. Nothing is cached in this factory, so any sharing depends on the providers.
 */
public final class ProvidesFactory implements TC0<BaseInteractor> {
  public final ViewModelFactory.Factory module;

  public final ZQ2<Context> contextProvider;

  public final ZQ2<EventBus> eventBusProvider;

  public final ZQ2<EventReporter> executorProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ProvidesFactory(ViewModelFactory.Factory module,
      ZQ2<Context> contextProvider, ZQ2<EventBus> eventBusProvider,
      ZQ2<EventReporter> executorProvider, ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public BaseInteractor get() {
    return provide(module, contextProvider.get(), eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static BaseInteractor provide(ViewModelFactory.Factory instance, Context mContext,
      EventBus mEventBus, EventReporter executor, LoginRepository loginRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // The message passed with the result applies when createRemoteConfigViewModel returns null.
    return FL2.c(instance.createRemoteConfigViewModel(mContext, mEventBus, executor, loginRepository, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() and provide() are static, so callers can build the factory or run the module method
   * without an existing instance.
   */
  public static ProvidesFactory create(ViewModelFactory.Factory module,
      ZQ2<Context> contextProvider, ZQ2<EventBus> eventBusProvider,
      ZQ2<EventReporter> executorProvider, ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ProvidesFactory(module, contextProvider, eventBusProvider, executorProvider, loginRepositoryProvider, remoteConfigRepositoryProvider);
  }
}
