/*
 * Dagger factory that supplies TopChartRepository from SdlServiceModule and is shaped like the
 * latest chart repository factory. get() resolves the event bus, wraps the top chart server store
 * provider in DoubleCheck.lazy and passes both, with the module, to the static provide method.
 * That method calls the module and rejects null. The module calls onCreate on the repository
 * before returning it, so each get() yields a new, initialized repository.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SdlServiceModule_ProvideTopChartRepositoryFactory implements Factory<TopChartRepository> {
  private final SdlServiceModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider;

  public SdlServiceModule_ProvideTopChartRepositoryFactory(
      SdlServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.topChartServerDataStoreProvider = topChartServerDataStoreProvider;
  }

  @Override
  public TopChartRepository get() {
    // Because the Lazy is new on each call, the store behind it is built at most once per
    // repository and is not shared between repositories.
    return provideTopChartRepository(module, eventBusProvider.get(), DoubleCheck.lazy(topChartServerDataStoreProvider));
  }

  /**
   * create only stores its arguments, and no provider is queried until get() is called.
   */
  public static SdlServiceModule_ProvideTopChartRepositoryFactory create(
      SdlServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<TopChartInfo>> topChartServerDataStoreProvider) {
    return new SdlServiceModule_ProvideTopChartRepositoryFactory(module, eventBusProvider, topChartServerDataStoreProvider);
  }

  public static TopChartRepository provideTopChartRepository(
      SdlServiceModule module, EventBus eventBus, Lazy<ServerDataStore<TopChartInfo>> topChartServerDataStore) {
    return Preconditions.checkNotNull(
        module.provideTopChartRepository(eventBus, topChartServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
