/*
 * Builds a TopChartRepository from an EventBus and a server data store that is resolved lazily.
 * get fetches the event bus right away but wraps the data-store provider in DoubleCheck.lazy, so
 * the store is created only when the repository first asks for it. The static provide method
 * forwards to the module and rejects a null result.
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

public final class TopChartsFragmentModule_ProvideTopChartRepositoryFactory implements Factory<TopChartRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider;

  public TopChartsFragmentModule_ProvideTopChartRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.topChartServerDataStoreProvider = topChartServerDataStoreProvider;
  }

  @Override
  public TopChartRepository get() {
    // A new Lazy is built on every get call, so two repositories from this factory do not share
    // one cached store through this wrapper; whether they share one depends on how the underlying
    // provider is scoped.
    return provideTopChartRepository(eventBusProvider.get(), DoubleCheck.lazy(topChartServerDataStoreProvider));
  }

  public static TopChartsFragmentModule_ProvideTopChartRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider) {
    return new TopChartsFragmentModule_ProvideTopChartRepositoryFactory(eventBusProvider, topChartServerDataStoreProvider);
  }

  public static TopChartRepository provideTopChartRepository(EventBus eventBus,
      Lazy<ServerDataStore<TopChartInfo>> topChartServerDataStore) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(TopChartsFragmentModule.provideTopChartRepository(eventBus, topChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
