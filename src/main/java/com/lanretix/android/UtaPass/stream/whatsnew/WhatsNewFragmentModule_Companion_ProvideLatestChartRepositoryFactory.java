/*
 * Supplies LatestChartRepository through the WhatsNewFragmentModule companion, from an EventBus
 * and a lazily built server data store. get asks for the event bus at once but wraps the
 * data-store provider in a Lazy. The static helper then calls the companion and rejects a null
 * result.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class WhatsNewFragmentModule_Companion_ProvideLatestChartRepositoryFactory implements Factory<LatestChartRepository> {
  private final WhatsNewFragmentModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider;

  public WhatsNewFragmentModule_Companion_ProvideLatestChartRepositoryFactory(
      WhatsNewFragmentModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.latestChartServerDataStoreProvider = latestChartServerDataStoreProvider;
  }

  @Override
  public LatestChartRepository get() {
    // DoubleCheck.lazy defers building the data store until the repository first calls get on the
    // Lazy, then reuses that one instance; each factory call wraps it in a new Lazy.
    return provideLatestChartRepository(module, eventBusProvider.get(), DoubleCheck.lazy(latestChartServerDataStoreProvider));
  }

  public static WhatsNewFragmentModule_Companion_ProvideLatestChartRepositoryFactory create(
      WhatsNewFragmentModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider) {
    return new WhatsNewFragmentModule_Companion_ProvideLatestChartRepositoryFactory(module, eventBusProvider, latestChartServerDataStoreProvider);
  }

  public static LatestChartRepository provideLatestChartRepository(
      WhatsNewFragmentModule.Companion instance, EventBus eventBus,
      Lazy<ServerDataStore<LatestChartInfo>> latestChartServerDataStore) {
    // A null from the companion method throws NullPointerException with this message, so a
    // repository is never handed on as null.
    return Preconditions.checkNotNull(instance.provideLatestChartRepository(eventBus, latestChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
