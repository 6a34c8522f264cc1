/*
 * Builds the TopChartRepository binding through the module's Companion. The repository gets an
 * EventBus right away but gets the top chart ServerDataStore only as a Lazy. get resolves the bus,
 * wraps the data store provider with DoubleCheck.lazy, and delegates to the static
 * provideTopChartRepository, which rejects a null result.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class TopChartsFragmentModule_Companion_ProvideTopChartRepositoryFactory implements Factory<TopChartRepository> {
  private final TopChartsFragmentModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Held as a Provider and never called directly by this factory; it is only wrapped into a Lazy
   * in get.
   */
  private final Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider;

  public TopChartsFragmentModule_Companion_ProvideTopChartRepositoryFactory(
      TopChartsFragmentModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.topChartServerDataStoreProvider = topChartServerDataStoreProvider;
  }

  public static TopChartsFragmentModule_Companion_ProvideTopChartRepositoryFactory create(
      TopChartsFragmentModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider) {
    return new TopChartsFragmentModule_Companion_ProvideTopChartRepositoryFactory(module, eventBusProvider, topChartServerDataStoreProvider);
  }

  public static TopChartRepository provideTopChartRepository(TopChartsFragmentModule.Companion instance,
      EventBus eventBus,
      Lazy<ServerDataStore<TopChartInfo>> topChartServerDataStore) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // so a missing repository fails at this point and not later at its first use.
    return Preconditions.checkNotNull(instance.provideTopChartRepository(eventBus, topChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopChartRepository get() {
    // DoubleCheck.lazy defers topChartServerDataStoreProvider until the repository first calls get
    // on the Lazy, then returns that same instance on later calls. Each get wraps the provider
    // anew, so two repositories from this factory never share one Lazy.
    return provideTopChartRepository(module, eventBusProvider.get(), DoubleCheck.lazy(topChartServerDataStoreProvider));
  }
}
