package unnamed;

/**
 * Builds a LoginUseCase2 from eleven providers. Each get() call creates a new instance.
 */
public final class AccountViewModelFactory implements TC0<LoginUseCase2> {
   public final ZQ2<EventBus> eventBusProvider;
   public final ZQ2<LoginRepository> loginRepositoryProvider;
   public final ZQ2<LoginRepository2> auLoginRepositoryProvider;
   public final ZQ2<TrackCacheDao> recentlyPlayInfoRepositoryProvider;
   public final ZQ2<TrackDao> historyTracksRepositoryProvider;
   public final ZQ2<MediaManager> mediaManagerProvider;
   public final ZQ2<AppManager> appManagerProvider;
   public final ZQ2<NetworkDetector> networkDetectorProvider;
   public final ZQ2<ForegroundTracker> activityManagerProvider;
   public final ZQ2<DeviceInfo> deviceManagerProvider;
   public final ZQ2<LogoutUseCase> logoutUseCaseProvider;

   /**
    * Only stores the providers. None of them is resolved until get() runs.
    */
   public AccountViewModelFactory(
      ZQ2<EventBus> eventBusProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<LoginRepository2> auLoginRepositoryProvider,
      ZQ2<TrackCacheDao> recentlyPlayInfoRepositoryProvider,
      ZQ2<TrackDao> historyTracksRepositoryProvider,
      ZQ2<MediaManager> mediaManagerProvider,
      ZQ2<AppManager> appManagerProvider,
      ZQ2<NetworkDetector> networkDetectorProvider,
      ZQ2<ForegroundTracker> activityManagerProvider,
      ZQ2<DeviceInfo> deviceManagerProvider,
      ZQ2<LogoutUseCase> logoutUseCaseProvider
   ) {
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

   /**
    * Ten dependencies are resolved here with get(), but the logout provider is passed through
    * unresolved, so LoginUseCase2 gets a LogoutUseCase only when it asks for one. Keep this form
    * if the parameter is changed, and update newInstance to match.
    */
   @Override
   public LoginUseCase2 get() {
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
    * Same as calling the constructor. Parameter order is identical to it.
    */
   public static AccountViewModelFactory create(
      ZQ2<EventBus> eventBusProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<LoginRepository2> auLoginRepositoryProvider,
      ZQ2<TrackCacheDao> recentlyPlayInfoRepositoryProvider,
      ZQ2<TrackDao> historyTracksRepositoryProvider,
      ZQ2<MediaManager> mediaManagerProvider,
      ZQ2<AppManager> appManagerProvider,
      ZQ2<NetworkDetector> networkDetectorProvider,
      ZQ2<ForegroundTracker> activityManagerProvider,
      ZQ2<DeviceInfo> deviceManagerProvider,
      ZQ2<LogoutUseCase> logoutUseCaseProvider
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
    * Builds the use case from values that are already prepared. The only provider left is the one
    * for LogoutUseCase, and the argument order must match the LoginUseCase2 constructor.
    */
   public static LoginUseCase2 newInstance(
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
      ZQ2<LogoutUseCase> logoutUseCaseProvider
   ) {
      return new LoginUseCase2(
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
