/*
 * Builds the Interactor that Dagger injects, resolving five dependencies only when get() is
 * called. get() takes one value from each stored provider and passes them to provideService.
 * provideService delegates to ViewModelFactory.createRemoteConfigViewModel and rejects a null
 * result. create and the constructor only store the providers, so no dependency is resolved before
 * get() runs.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class AppProviderFactory implements Factory<Interactor> {
  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AppProviderFactory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public Interactor get() {
    // The providers are read in parameter order on every call, so each get() builds a new
    // Interactor from freshly obtained values.
    return provideService(
        contextProvider.get(),
        eventBusProvider.get(),
        executorProvider.get(),
        loginRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get());
  }

  public static AppProviderFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AppProviderFactory(
        contextProvider,
        eventBusProvider,
        executorProvider,
        loginRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  /**
   * Can be called without a factory instance. The five arguments go to createRemoteConfigViewModel
   * unchanged and in the same order.
   */
  public static Interactor provideService(
      Context context,
      EventBus eventBus,
      EventReporter executor,
      LoginRepository loginRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // A null result from the view-model factory throws NullPointerException with this message
    // rather than reaching the injection site.
    return Preconditions.checkNotNull(
        ViewModelFactory.createRemoteConfigViewModel(
            context,
            eventBus,
            executor,
            loginRepository,
            remoteConfigRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
