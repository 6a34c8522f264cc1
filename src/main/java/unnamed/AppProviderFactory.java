package unnamed;

import android.content.Context;

public final class AppProviderFactory implements TC0<BaseInteractor> {
  public final ZQ2<Context> contextProvider;

  public final ZQ2<ex0> eventBusProvider;

  public final ZQ2<EventReporter> executorProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AppProviderFactory(
      ZQ2<Context> contextProvider,
      ZQ2<ex0> eventBusProvider,
      ZQ2<EventReporter> executorProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public BaseInteractor get() {
    return provideService(
        contextProvider.get(),
        eventBusProvider.get(),
        executorProvider.get(),
        loginRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get());
  }

  public static AppProviderFactory create(
      ZQ2<Context> contextProvider,
      ZQ2<ex0> eventBusProvider,
      ZQ2<EventReporter> executorProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AppProviderFactory(
        contextProvider,
        eventBusProvider,
        executorProvider,
        loginRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  public static BaseInteractor provideService(
      Context context,
      ex0 eventBus,
      EventReporter executor,
      LoginRepository loginRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return FL2.c(
        ViewModelFactory.createRemoteConfigViewModel(
            context,
            eventBus,
            executor,
            loginRepository,
            remoteConfigRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
