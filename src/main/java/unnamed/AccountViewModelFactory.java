/*
 * Dagger factory that builds LoginUseCase objects. Each of its eleven providers stands for one
 * LoginUseCase constructor argument. get() resolves ten of them at call time and hands over the
 * eleventh, for LogoutUseCase, unresolved, so LoginUseCase decides when to obtain it. The static
 * create builds the factory from providers, and the static newInstance builds a LoginUseCase
 * directly from ready values; get() itself takes that second path.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class AccountViewModelFactory implements Factory<LoginUseCase> {
   /**
    * Providers are kept rather than their values, so every get() call asks them again. Whether
    * that yields a shared or a fresh object depends on how each provider is bound.
    */
   public final Provider<EventBus> eventBusProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<LoginRepository2> auLoginRepositoryProvider;
   public final Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider;
   public final Provider<TrackDao> historyTracksRepositoryProvider;
   public final Provider<MediaManager> mediaManagerProvider;
   public final Provider<AppManager> appManagerProvider;
   public final Provider<NetworkDetector> networkDetectorProvider;
   public final Provider<ForegroundTracker> activityManagerProvider;
   public final Provider<DeviceInfo> deviceManagerProvider;
   /**
    * Only dependency kept as a Provider all the way through; LoginUseCase receives it whole.
    */
   public final Provider<LogoutUseCase> logoutUseCaseProvider;

   public AccountViewModelFactory(
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginRepository2> auLoginRepositoryProvider,
      Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider,
      Provider<TrackDao> historyTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ForegroundTracker> activityManagerProvider,
      Provider<DeviceInfo> deviceManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider
   ) {
      // Providers are stored as given, with no null check, so a null provider fails only when
      // get() calls it.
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
      // Ten providers are resolved here, in parameter order, before the use case exists, and an
      // exception from any of them aborts construction. logoutUseCaseProvider is not called, so
      // this call does not create a LogoutUseCase.
      return newInstance(
         this.eventBusProvider.get(),
         this.loginRepositoryProvider.get(),
         this.auLoginRepositoryProvider.get(),
         this.recentlyPlayInfoRepositoryProvider.get(),
         this.historyTracksRepositoryProvider.get(),
         this.mediaManagerProvider.get(),
         this.appManagerProvider.get(),
         this.networkDetectorProvider.get(),
         this.activityManagerProvider.get(),
         this.deviceManagerProvider.get(),
         this.logoutUseCaseProvider
      );
   }

   /**
    * Static counterpart of the constructor: it stores the same eleven providers and resolves none
    * of them, so no dependency is created until get().
    */
   public static AccountViewModelFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoginRepository2> auLoginRepositoryProvider,
      Provider<TrackCacheDao> recentlyPlayInfoRepositoryProvider,
      Provider<TrackDao> historyTracksRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ForegroundTracker> activityManagerProvider,
      Provider<DeviceInfo> deviceManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider
   ) {
      return new AccountViewModelFactory(
         eventBusProvider,
         loginRepositoryProvider,
         auLoginRepositoryProvider,
         recentlyPlayInfoRepositoryProvider,
         historyTracksRepositoryProvider,
         mediaManagerProvider,
         appManagerProvider,
         networkDetectorProvider,
         activityManagerProvider,
         deviceManagerProvider,
         logoutUseCaseProvider
      );
   }

   /**
    * Builds a LoginUseCase from values already in hand, taking a Provider only for LogoutUseCase.
    * get() delegates to this step after resolving its providers, and a caller using it directly
    * must supply every value itself.
    */
   public static LoginUseCase newInstance(
      EventBus eventBus,
      LoginRepository loginRepository,
      LoginRepository2 auLoginRepository,
      TrackCacheDao recentlyPlayInfoRepository,
      TrackDao historyTracksRepository,
      MediaManager mediaManager,
      AppManager appManager,
      NetworkDetector networkDetector,
      ForegroundTracker activityManager,
      DeviceInfo deviceManager,
      Provider<LogoutUseCase> logoutUseCaseProvider
   ) {
      return new LoginUseCase(
         eventBus,
         loginRepository,
         auLoginRepository,
         recentlyPlayInfoRepository,
         historyTracksRepository,
         mediaManager,
         appManager,
         networkDetector,
         activityManager,
         deviceManager,
         logoutUseCaseProvider
      );
   }
}
