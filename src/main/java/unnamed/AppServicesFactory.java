/*
 * Dagger factory that builds an InAppBillingInteractor from six providers: a Context, an EventBus,
 * an EventReporter, a ScopeProvider, a BillingClient and an IabApi. The providers are fixed at
 * construction. Each get call asks every provider for a value and passes the six values, in that
 * order, to a new interactor, so this class caches no instance. create wraps providers in a
 * factory, while newInstance builds an interactor from ready values without any provider.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class AppServicesFactory implements Factory<InAppBillingInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<ScopeProvider> coroutineScopeProvider;

  public final Provider<BillingClient> inAppBillingRepositoryProvider;

  public final Provider<IabApi> debugInformationRepositoryProvider;

  public AppServicesFactory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider,
      Provider<ScopeProvider> coroutineScopeProvider,
      Provider<BillingClient> inAppBillingRepositoryProvider,
      Provider<IabApi> debugInformationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inAppBillingRepositoryProvider = inAppBillingRepositoryProvider;
    this.debugInformationRepositoryProvider = debugInformationRepositoryProvider;
  }

  @Override
  public InAppBillingInteractor get() {
    // Providers are queried in field order on every call; whether they hand back shared or fresh
    // objects depends on how each one was bound.
    return new InAppBillingInteractor(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), coroutineScopeProvider.get(), inAppBillingRepositoryProvider.get(), debugInformationRepositoryProvider.get());
  }

  public static AppServicesFactory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider,
      Provider<ScopeProvider> coroutineScopeProvider,
      Provider<BillingClient> inAppBillingRepositoryProvider,
      Provider<IabApi> debugInformationRepositoryProvider) {
    return new AppServicesFactory(contextProvider, eventBusProvider, executorProvider, coroutineScopeProvider, inAppBillingRepositoryProvider, debugInformationRepositoryProvider);
  }

  public static InAppBillingInteractor newInstance(Context context, EventBus eventBus,
      EventReporter executor, ScopeProvider coroutineScope,
      BillingClient inAppBillingRepository, IabApi debugInformationRepository) {
    // Same construction as get, for callers that already hold the dependencies.
    return new InAppBillingInteractor(context, eventBus, executor, coroutineScope, inAppBillingRepository, debugInformationRepository);
  }
}
