package unnamed;

import android.content.Context;

public final class MediaServiceFactory implements TC0<WatchDogInteractor> {
   public final ZQ2<ForegroundTracker> activityManagerProvider;
   public final ZQ2<Context> contextProvider;
   public final ZQ2<EventReporter> executorProvider;
   public final ZQ2<ex0> eventBusProvider;
   public final ZQ2<AppPreferences> systemPreferenceProvider;
   public final ZQ2<MediaManager> mediaManagerProvider;
   public final ZQ2<NetworkDetector> networkDetectorProvider;
   public final ZQ2<MediaPlayer> mediaPlayerProvider;

   public MediaServiceFactory(ZQ2<Context> contextProvider, ZQ2<ex0> eventBusProvider, ZQ2<EventReporter> executorProvider, ZQ2<NetworkDetector> networkDetectorProvider, ZQ2<MediaManager> mediaManagerProvider, ZQ2<ForegroundTracker> utaPassActivityManagerProvider, ZQ2<AppPreferences> systemPreferenceProvider, ZQ2<MediaPlayer> mediaPlayerProvider) {
      this.contextProvider = contextProvider;
      this.eventBusProvider = eventBusProvider;
      this.executorProvider = executorProvider;
      this.networkDetectorProvider = networkDetectorProvider;
      this.mediaManagerProvider = mediaManagerProvider;
      this.activityManagerProvider = utaPassActivityManagerProvider;
      this.systemPreferenceProvider = systemPreferenceProvider;
      this.mediaPlayerProvider = mediaPlayerProvider;
   }

   public static MediaServiceFactory create(ZQ2<Context> contextProvider, ZQ2<ex0> eventBusProvider, ZQ2<EventReporter> executorProvider, ZQ2<NetworkDetector> networkDetectorProvider, ZQ2<MediaManager> mediaManagerProvider, ZQ2<ForegroundTracker> utaPassActivityManagerProvider, ZQ2<AppPreferences> systemPreferenceProvider, ZQ2<MediaPlayer> mediaPlayerProvider) {
      return new MediaServiceFactory(contextProvider, eventBusProvider, executorProvider, networkDetectorProvider, mediaManagerProvider, utaPassActivityManagerProvider, systemPreferenceProvider, mediaPlayerProvider);
   }

   public static WatchDogInteractor newInstance(Context context, ex0 eventBus, EventReporter executor, NetworkDetector networkDetector, MediaManager mediaManager, ForegroundTracker utaPassActivityManager, AppPreferences systemPreference, MediaPlayer mediaPlayer) {
      return new WatchDogInteractor(context, eventBus, executor, networkDetector, mediaManager, utaPassActivityManager, systemPreference, mediaPlayer);
   }

   @Override
   public WatchDogInteractor get() {
      return new WatchDogInteractor(this.contextProvider.get(), this.eventBusProvider.get(), this.executorProvider.get(), this.networkDetectorProvider.get(), this.mediaManagerProvider.get(), this.activityManagerProvider.get(), this.systemPreferenceProvider.get(), this.mediaPlayerProvider.get());
   }
}
