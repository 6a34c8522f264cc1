package unnamed;

import android.content.Context;

/**
 * Builds a MiddlePlayerInteractor from providers. Every get call creates a new instance; nothing
 * is cached here.
 */
public final class PlayerServiceFactory2 implements Factory<MiddlePlayerInteractor> {
   public final Provider3<Context> contextProvider;
   public final Provider3<EventBus> eventBusProvider;
   public final Provider3<EventReporter> executorProvider;
   public final Provider3<ForegroundTracker> activityManagerProvider;
   public final Provider3<LoginRepository> loginRepositoryProvider;
   public final Provider3<MediaPlayManager> utaPassMiddlePlayerProvider;
   public final Provider3<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider;
   public final Provider3<AppPreferences> systemPreferenceProvider;
   public final Provider3<HistoryTrackJob> addHistorySongUseCaseProvider;
   public final Provider3<MyUtaUpdateTask> updateMyUtaUseCaseProvider;
   public final Provider3<TrackTicketChecker> updateDownloadSongUseCaseProvider;
   public final Provider3<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider;
   public final Provider3<PlayBehaviorProvider> playBehaviorProvider;
   public final Provider3<PlaylistEvents> playerRepositoryProvider;
   public final Provider3<SkipNotifier> skipLimitNotificationProvider;
   public final Provider3<SleepTimerRepository> sleepTimerRepositoryProvider;
   public final Provider3<AddMeteringUseCase> addMeteringUseCaseProvider;
   public final Provider3<AudioPrefetchUseCase> audioPrefetchUseCaseProvider;
   public final Provider3<IabApi> debugInformationRepositoryProvider;

   /**
    * Only stores the providers; none of them is resolved until get is called.
    */
   public PlayerServiceFactory2(Provider3<Context> contextProvider, Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<ForegroundTracker> activityManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaPlayManager> utaPassMiddlePlayerProvider, Provider3<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider, Provider3<AppPreferences> systemPreferenceProvider, Provider3<HistoryTrackJob> addHistorySongUseCaseProvider, Provider3<MyUtaUpdateTask> updateMyUtaUseCaseProvider, Provider3<TrackTicketChecker> updateDownloadSongUseCaseProvider, Provider3<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider, Provider3<PlayBehaviorProvider> playBehaviorProvider, Provider3<PlaylistEvents> playerRepositoryProvider, Provider3<SkipNotifier> skipLimitNotificationProvider, Provider3<SleepTimerRepository> sleepTimerRepositoryProvider, Provider3<AddMeteringUseCase> addMeteringUseCaseProvider, Provider3<AudioPrefetchUseCase> audioPrefetchUseCaseProvider, Provider3<IabApi> debugInformationRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.eventBusProvider = eventBusProvider;
      this.executorProvider = executorProvider;
      this.activityManagerProvider = activityManagerProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.utaPassMiddlePlayerProvider = utaPassMiddlePlayerProvider;
      this.updateMyPlaylistUseCaseProvider = updateMyPlaylistUseCaseProvider;
      this.systemPreferenceProvider = systemPreferenceProvider;
      this.addHistorySongUseCaseProvider = addHistorySongUseCaseProvider;
      this.updateMyUtaUseCaseProvider = updateMyUtaUseCaseProvider;
      this.updateDownloadSongUseCaseProvider = updateDownloadSongUseCaseProvider;
      this.addRecentlyPlayInfoUseCaseProvider = addRecentlyPlayInfoUseCaseProvider;
      this.playBehaviorProvider = playBehaviorProvider;
      this.playerRepositoryProvider = playerRepositoryProvider;
      this.skipLimitNotificationProvider = skipLimitNotificationProvider;
      this.sleepTimerRepositoryProvider = sleepTimerRepositoryProvider;
      this.addMeteringUseCaseProvider = addMeteringUseCaseProvider;
      this.audioPrefetchUseCaseProvider = audioPrefetchUseCaseProvider;
      this.debugInformationRepositoryProvider = debugInformationRepositoryProvider;
   }

   /**
    * Static equivalent of the constructor, taking the same arguments in the same order.
    */
   public static PlayerServiceFactory2 create(Provider3<Context> contextProvider, Provider3<EventBus> eventBusProvider, Provider3<EventReporter> executorProvider, Provider3<ForegroundTracker> activityManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaPlayManager> utaPassMiddlePlayerProvider, Provider3<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider, Provider3<AppPreferences> systemPreferenceProvider, Provider3<HistoryTrackJob> addHistorySongUseCaseProvider, Provider3<MyUtaUpdateTask> updateMyUtaUseCaseProvider, Provider3<TrackTicketChecker> updateDownloadSongUseCaseProvider, Provider3<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider, Provider3<PlayBehaviorProvider> playBehaviorProvider, Provider3<PlaylistEvents> playerRepositoryProvider, Provider3<SkipNotifier> skipLimitNotificationProvider, Provider3<SleepTimerRepository> sleepTimerRepositoryProvider, Provider3<AddMeteringUseCase> addMeteringUseCaseProvider, Provider3<AudioPrefetchUseCase> audioPrefetchUseCaseProvider, Provider3<IabApi> debugInformationRepositoryProvider) {
      return new PlayerServiceFactory2(contextProvider, eventBusProvider, executorProvider, activityManagerProvider, loginRepositoryProvider, utaPassMiddlePlayerProvider, updateMyPlaylistUseCaseProvider, systemPreferenceProvider, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, playBehaviorProvider, playerRepositoryProvider, skipLimitNotificationProvider, sleepTimerRepositoryProvider, addMeteringUseCaseProvider, audioPrefetchUseCaseProvider, debugInformationRepositoryProvider);
   }

   /**
    * Takes resolved instances for some dependencies and providers for others. Which ones are which
    * must stay in step with get and with the MiddlePlayerInteractor constructor, or the call no
    * longer matches.
    */
   public static MiddlePlayerInteractor newInstance(Context context, EventBus eventBus, EventReporter executor, ForegroundTracker activityManager, LoginRepository loginRepository, MediaPlayManager utaPassMiddlePlayer, Provider3<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider, AppPreferences systemPreference, Provider3<HistoryTrackJob> addHistorySongUseCaseProvider, Provider3<MyUtaUpdateTask> updateMyUtaUseCaseProvider, Provider3<TrackTicketChecker> updateDownloadSongUseCaseProvider, Provider3<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider, PlayBehaviorProvider playBehaviorProvider, Provider3<PlaylistEvents> playerRepositoryProvider, SkipNotifier skipLimitNotification, Provider3<SleepTimerRepository> sleepTimerRepositoryProvider, Provider3<AddMeteringUseCase> addMeteringUseCaseProvider, Provider3<AudioPrefetchUseCase> audioPrefetchUseCaseProvider, IabApi debugInformationRepository) {
      return new MiddlePlayerInteractor(context, eventBus, executor, activityManager, loginRepository, utaPassMiddlePlayer, updateMyPlaylistUseCaseProvider, systemPreference, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, playBehaviorProvider, playerRepositoryProvider, skipLimitNotification, sleepTimerRepositoryProvider, addMeteringUseCaseProvider, audioPrefetchUseCaseProvider, debugInformationRepository);
   }

   @Override
   public MiddlePlayerInteractor get() {
      // Context, event bus, reporter, foreground tracker, login repository, player, preferences,
      // play behavior, skip notifier and IabApi are resolved now, once per interactor. The
      // remaining providers are handed over unresolved, so when those objects are obtained is left
      // to the interactor rather than fixed at construction time.
      return new MiddlePlayerInteractor(this.contextProvider.get(), this.eventBusProvider.get(), this.executorProvider.get(), this.activityManagerProvider.get(), this.loginRepositoryProvider.get(), this.utaPassMiddlePlayerProvider.get(), this.updateMyPlaylistUseCaseProvider, this.systemPreferenceProvider.get(), this.addHistorySongUseCaseProvider, this.updateMyUtaUseCaseProvider, this.updateDownloadSongUseCaseProvider, this.addRecentlyPlayInfoUseCaseProvider, this.playBehaviorProvider.get(), this.playerRepositoryProvider, this.skipLimitNotificationProvider.get(), this.sleepTimerRepositoryProvider, this.addMeteringUseCaseProvider, this.audioPrefetchUseCaseProvider, this.debugInformationRepositoryProvider.get());
   }
}
