/*
 * Builds ReLoginUseCase objects for Dagger from six providers: the event bus, a URLManager, a
 * network detector, the login repository, and the recent-play and track history repositories. The
 * constructor stores the providers. get() resolves all six and passes the values to newInstance,
 * which calls the ReLoginUseCase constructor. create builds the factory from providers, and
 * newInstance builds the use case from values already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ReLoginUseCase_Factory implements Factory<ReLoginUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<URLManager> urlManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public ReLoginUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<URLManager> urlManagerProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
  }

  @Override
  public ReLoginUseCase get() {
    // All six providers are resolved, left to right, on every call, so each ReLoginUseCase gets
    // the values current at that moment. Unlike LoginUseCase_Factory, this factory passes no
    // dependency on as a Provider.
    return newInstance(eventBusProvider.get(), urlManagerProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), historyTracksRepositoryProvider.get());
  }

  public static ReLoginUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<URLManager> urlManagerProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    return new ReLoginUseCase_Factory(eventBusProvider, urlManagerProvider, networkDetectorProvider, loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, historyTracksRepositoryProvider);
  }

  /**
   * Builds the use case from plain values, which lets callers that already hold the dependencies
   * skip the providers; get() routes through here.
   */
  public static ReLoginUseCase newInstance(EventBus eventBus, URLManager urlManager,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository,
      HistoryTracksRepository historyTracksRepository) {
    return new ReLoginUseCase(eventBus, urlManager, networkDetector, loginRepository, recentlyPlayInfoRepository, historyTracksRepository);
  }
}
