/*
 * Builds LoginUseCase objects for Dagger from eleven providers: the event bus, LoginRepository and
 * AuLoginRepository, the recent-play and history repositories, several managers, a network
 * detector and LogoutUseCase. The constructor only stores the providers. get() resolves ten of
 * them at call time and passes them, along with the LogoutUseCase provider itself, to newInstance,
 * which calls the LoginUseCase constructor. create is the static entry that builds the factory,
 * and newInstance builds the use case from values already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Every field is final and set once by the constructor, so a factory always resolves from the
   * same providers.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuLoginRepository> auLoginRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * This provider is passed along unresolved, so building a LoginUseCase here does not ask it for
   * a LogoutUseCase.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LoginUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.auLoginRepositoryProvider = auLoginRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // Ten providers are resolved here, left to right, but logoutUseCaseProvider is passed as is.
    // LogoutUseCase_Factory likewise passes its LoginUseCase provider unresolved, so each use case
    // can reach the other later without either having to be built before the other.
    return newInstance(eventBusProvider.get(), loginRepositoryProvider.get(), auLoginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), historyTracksRepositoryProvider.get(), mediaManagerProvider.get(), appManagerProvider.get(), networkDetectorProvider.get(), activityManagerProvider.get(), deviceManagerProvider.get(), logoutUseCaseProvider);
  }

  /**
   * This static entry point wraps the eleven providers in a new factory without resolving any of
   * them, so no dependency is built until get() is called.
   */
  public static LoginUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LoginUseCase_Factory(eventBusProvider, loginRepositoryProvider, auLoginRepositoryProvider, recentlyPlayInfoRepositoryProvider, historyTracksRepositoryProvider, mediaManagerProvider, appManagerProvider, networkDetectorProvider, activityManagerProvider, deviceManagerProvider, logoutUseCaseProvider);
  }

  /**
   * Builds a LoginUseCase straight from resolved values. Only the last argument stays a Provider,
   * and the caller must supply it even when no LogoutUseCase exists yet.
   */
  public static LoginUseCase newInstance(EventBus eventBus, LoginRepository loginRepository,
      AuLoginRepository auLoginRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository,
      HistoryTracksRepository historyTracksRepository, MediaManager mediaManager,
      AppManager appManager, NetworkDetector networkDetector, ActivityManager activityManager,
      DeviceManager deviceManager, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LoginUseCase(eventBus, loginRepository, auLoginRepository, recentlyPlayInfoRepository, historyTracksRepository, mediaManager, appManager, networkDetector, activityManager, deviceManager, logoutUseCaseProvider);
  }
}
