/*
 * Dagger factory that supplies LatestChartRepository from SdlServiceModule. get() resolves the
 * event bus right away but wraps the server data store provider in DoubleCheck.lazy, so no store
 * is built until the new repository first asks for one. The static provide method runs the module
 * method and rejects a null result.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SdlServiceModule_ProvideLatestChartRepositoryFactory implements Factory<LatestChartRepository> {
  private final SdlServiceModule module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Held as a Provider and not as a value, because each get() wraps it in a new Lazy.
   */
  private final Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider;

  public SdlServiceModule_ProvideLatestChartRepositoryFactory(
      SdlServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.latestChartServerDataStoreProvider = latestChartServerDataStoreProvider;
  }

  @Override
  public LatestChartRepository get() {
    // A new Lazy on each call gives each repository its own store, created at most once. Two get()
    // calls give two repositories and, once each reads its Lazy, two stores.
    return provideLatestChartRepository(module, eventBusProvider.get(), DoubleCheck.lazy(latestChartServerDataStoreProvider));
  }

  public static SdlServiceModule_ProvideLatestChartRepositoryFactory create(
      SdlServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider) {
    return new SdlServiceModule_ProvideLatestChartRepositoryFactory(module, eventBusProvider, latestChartServerDataStoreProvider);
  }

  public static LatestChartRepository provideLatestChartRepository(
      SdlServiceModule module, EventBus eventBus, Lazy<ServerDataStore<LatestChartInfo>> latestChartServerDataStore) {
    return Preconditions.checkNotNull(
        module.provideLatestChartRepository(eventBus, latestChartServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
