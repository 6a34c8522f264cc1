/*
 * Dagger factory that builds an Interactor by calling createRemoteConfigViewModel on a
 * ViewModelFactory.Factory instance with five dependencies. On every get it pulls a fresh value
 * from each provider: context, event bus, executor, login repository, then remote config
 * repository. It passes them to the static provide, which throws a NullPointerException if the
 * module returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class ProvidesFactory implements Factory<Interactor> {
  /**
   * The module instance is held directly, not behind a Provider, because provide calls an instance
   * method on it.
   */
  public final ViewModelFactory.Factory module;

  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ProvidesFactory(ViewModelFactory.Factory module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public Interactor get() {
    // The providers are read on each get, so nothing is cached here; whether values are shared
    // depends on the providers' own scopes.
    return provide(module, contextProvider.get(), eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Takes plain values instead of providers, so it works without a factory instance. The arguments
   * reach createRemoteConfigViewModel in the same order.
   */
  public static Interactor provide(ViewModelFactory.Factory instance, Context mContext,
      EventBus mEventBus, EventReporter executor, LoginRepository loginRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNull(instance.createRemoteConfigViewModel(mContext, mEventBus, executor, loginRepository, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the providers; no provider is read until get.
   */
  public static ProvidesFactory create(ViewModelFactory.Factory module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ProvidesFactory(module, contextProvider, eventBusProvider, executorProvider, loginRepositoryProvider, remoteConfigRepositoryProvider);
  }
}
