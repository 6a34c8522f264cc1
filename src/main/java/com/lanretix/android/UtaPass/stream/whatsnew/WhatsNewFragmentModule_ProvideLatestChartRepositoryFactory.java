/*
 * Builds the latest-chart repository for the what's-new screen by forwarding to
 * WhatsNewFragmentModule.provideLatestChartRepository. The event bus is resolved as soon as get()
 * runs. The server data store provider is wrapped in a Lazy, so it is fetched only when the module
 * or repository first asks for it.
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

public final class WhatsNewFragmentModule_ProvideLatestChartRepositoryFactory implements Factory<LatestChartRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider;

  public WhatsNewFragmentModule_ProvideLatestChartRepositoryFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.latestChartServerDataStoreProvider = latestChartServerDataStoreProvider;
  }

  @Override
  public LatestChartRepository get() {
    // Each get() makes a fresh Lazy, so the cached data store belongs to one repository and is not
    // shared across calls.
    return
        provideLatestChartRepository(
            eventBusProvider.get(),
            DoubleCheck.lazy(latestChartServerDataStoreProvider));
  }

  /**
   * Only stores the two providers, and nothing is resolved until get() runs.
   */
  public static WhatsNewFragmentModule_ProvideLatestChartRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<LatestChartInfo>> latestChartServerDataStoreProvider) {
    return new WhatsNewFragmentModule_ProvideLatestChartRepositoryFactory(
        eventBusProvider, latestChartServerDataStoreProvider);
  }

  /** Proxies {@link WhatsNewFragmentModule#provideLatestChartRepository(EventBus, Lazy)}. */
  public static LatestChartRepository provideLatestChartRepository(
      EventBus eventBus,
      Lazy<ServerDataStore<LatestChartInfo>> latestChartServerDataStore) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(WhatsNewFragmentModule.provideLatestChartRepository(
        eventBus, latestChartServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
