/*
 * Dagger factory that assembles a MiddlePlayerInteractor from nineteen providers. The constructor
 * and create only store them; each get call builds a new interactor, resolving some providers to
 * instances and passing others through as Provider objects. newInstance takes the same nineteen
 * arguments in the same order, already split into instances and providers, for callers that hold
 * values instead of a factory. The argument order in get and newInstance must match the
 * MiddlePlayerInteractor constructor exactly, because several neighbouring parameters share a
 * Provider type only by shape.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPrefetchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringUseCase;

public final class PlayerServiceFactory2 implements Factory<MiddlePlayerInteractor> {
   /**
    * Ten providers are resolved on every get call: context, eventBus, executor, activityManager,
    * loginRepository, utaPassMiddlePlayer, systemPreference, playBehavior, skipLimitNotification
    * and debugInformationRepository. The other nine are handed to the interactor unresolved,
    * leaving it to decide when or whether to call them.
    */
   public final Provider<Context> contextProvider;
   public final Provider<EventBus> eventBusProvider;
   /**
    * Supplies the EventReporter that fills the interactor's third argument.
    */
   public final Provider<EventReporter> executorProvider;
   public final Provider<ForegroundTracker> activityManagerProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<MediaPlayManager> utaPassMiddlePlayerProvider;
   /**
    * Passed through as a Provider in both get and newInstance, never resolved by this factory.
    */
   public final Provider<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider;
   public final Provider<AppPreferences> systemPreferenceProvider;
   public final Provider<HistoryTrackJob> addHistorySongUseCaseProvider;
   public final Provider<MyUtaUpdateTask> updateMyUtaUseCaseProvider;
   /**
    * Supplies TrackTicketChecker instances; the interactor receives the Provider, not an instance.
    */
   public final Provider<TrackTicketChecker> updateDownloadSongUseCaseProvider;
   public final Provider<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider;
   public final Provider<PlayBehaviorProvider> playBehaviorProvider;
   public final Provider<PlaylistEvents> playerRepositoryProvider;
   public final Provider<SkipNotifier> skipLimitNotificationProvider;
   public final Provider<SleepTimerRepository> sleepTimerRepositoryProvider;
   public final Provider<AddMeteringUseCase> addMeteringUseCaseProvider;
   public final Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider;
   /**
    * Supplies the IabApi resolved into the interactor's last argument on every get call.
    */
   public final Provider<IabApi> debugInformationRepositoryProvider;

   /**
    * Only stores references; no provider is called until get runs, so building the factory
    * triggers no dependency creation.
    */
   public PlayerServiceFactory2(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<ForegroundTracker> activityManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaPlayManager> utaPassMiddlePlayerProvider, Provider<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<HistoryTrackJob> addHistorySongUseCaseProvider, Provider<MyUtaUpdateTask> updateMyUtaUseCaseProvider, Provider<TrackTicketChecker> updateDownloadSongUseCaseProvider, Provider<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider, Provider<PlayBehaviorProvider> playBehaviorProvider, Provider<PlaylistEvents> playerRepositoryProvider, Provider<SkipNotifier> skipLimitNotificationProvider, Provider<SleepTimerRepository> sleepTimerRepositoryProvider, Provider<AddMeteringUseCase> addMeteringUseCaseProvider, Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider, Provider<IabApi> debugInformationRepositoryProvider) {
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
    * Static entry point equivalent to the constructor, returning a new factory around the same
    * nineteen providers.
    */
   public static PlayerServiceFactory2 create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<ForegroundTracker> activityManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaPlayManager> utaPassMiddlePlayerProvider, Provider<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<HistoryTrackJob> addHistorySongUseCaseProvider, Provider<MyUtaUpdateTask> updateMyUtaUseCaseProvider, Provider<TrackTicketChecker> updateDownloadSongUseCaseProvider, Provider<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider, Provider<PlayBehaviorProvider> playBehaviorProvider, Provider<PlaylistEvents> playerRepositoryProvider, Provider<SkipNotifier> skipLimitNotificationProvider, Provider<SleepTimerRepository> sleepTimerRepositoryProvider, Provider<AddMeteringUseCase> addMeteringUseCaseProvider, Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider, Provider<IabApi> debugInformationRepositoryProvider) {
      return new PlayerServiceFactory2(contextProvider, eventBusProvider, executorProvider, activityManagerProvider, loginRepositoryProvider, utaPassMiddlePlayerProvider, updateMyPlaylistUseCaseProvider, systemPreferenceProvider, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, playBehaviorProvider, playerRepositoryProvider, skipLimitNotificationProvider, sleepTimerRepositoryProvider, addMeteringUseCaseProvider, audioPrefetchUseCaseProvider, debugInformationRepositoryProvider);
   }

   /**
    * Nine parameters are Provider types and ten are plain instances, mirroring exactly which
    * fields get resolves, so a caller can build the interactor without a factory while keeping the
    * same lazy arguments.
    */
   public static MiddlePlayerInteractor newInstance(Context context, EventBus eventBus, EventReporter executor, ForegroundTracker activityManager, LoginRepository loginRepository, MediaPlayManager utaPassMiddlePlayer, Provider<UpdateMyPlaylistUseCase> updateMyPlaylistUseCaseProvider, AppPreferences systemPreference, Provider<HistoryTrackJob> addHistorySongUseCaseProvider, Provider<MyUtaUpdateTask> updateMyUtaUseCaseProvider, Provider<TrackTicketChecker> updateDownloadSongUseCaseProvider, Provider<RecentlyPlayedStreamTask> addRecentlyPlayInfoUseCaseProvider, PlayBehaviorProvider playBehaviorProvider, Provider<PlaylistEvents> playerRepositoryProvider, SkipNotifier skipLimitNotification, Provider<SleepTimerRepository> sleepTimerRepositoryProvider, Provider<AddMeteringUseCase> addMeteringUseCaseProvider, Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider, IabApi debugInformationRepository) {
      return new MiddlePlayerInteractor(context, eventBus, executor, activityManager, loginRepository, utaPassMiddlePlayer, updateMyPlaylistUseCaseProvider, systemPreference, addHistorySongUseCaseProvider, updateMyUtaUseCaseProvider, updateDownloadSongUseCaseProvider, addRecentlyPlayInfoUseCaseProvider, playBehaviorProvider, playerRepositoryProvider, skipLimitNotification, sleepTimerRepositoryProvider, addMeteringUseCaseProvider, audioPrefetchUseCaseProvider, debugInformationRepository);
   }

   @Override
   public MiddlePlayerInteractor get() {
      // Builds the interactor directly rather than through newInstance, with identical argument
      // order; each .get() here is evaluated left to right, so providers are asked in field order.
      return new MiddlePlayerInteractor(this.contextProvider.get(), this.eventBusProvider.get(), this.executorProvider.get(), this.activityManagerProvider.get(), this.loginRepositoryProvider.get(), this.utaPassMiddlePlayerProvider.get(), this.updateMyPlaylistUseCaseProvider, this.systemPreferenceProvider.get(), this.addHistorySongUseCaseProvider, this.updateMyUtaUseCaseProvider, this.updateDownloadSongUseCaseProvider, this.addRecentlyPlayInfoUseCaseProvider, this.playBehaviorProvider.get(), this.playerRepositoryProvider, this.skipLimitNotificationProvider.get(), this.sleepTimerRepositoryProvider, this.addMeteringUseCaseProvider, this.audioPrefetchUseCaseProvider, this.debugInformationRepositoryProvider.get());
   }
}
