/*
 * Dagger factory that assembles a WatchDogInteractor from eight providers. get() resolves every
 * provider on each call and builds a new interactor. newInstance takes already-resolved objects,
 * and create only wraps the constructor. The constructor, newInstance and get all list
 * dependencies in the same order, which differs from the field declaration order.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class MediaServiceFactory implements Factory<WatchDogInteractor> {
   public final Provider<ForegroundTracker> activityManagerProvider;
   public final Provider<Context> contextProvider;
   public final Provider<EventReporter> executorProvider;
   public final Provider<EventBus> eventBusProvider;
   public final Provider<AppPreferences> systemPreferenceProvider;
   public final Provider<MediaManager> mediaManagerProvider;
   public final Provider<NetworkDetector> networkDetectorProvider;
   public final Provider<MediaPlayer> mediaPlayerProvider;

   /**
    * The ForegroundTracker provider arrives as utaPassActivityManagerProvider and is kept in
    * activityManagerProvider.
    */
   public MediaServiceFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<MediaManager> mediaManagerProvider, Provider<ForegroundTracker> utaPassActivityManagerProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<MediaPlayer> mediaPlayerProvider) {
      this.contextProvider = contextProvider;
      this.eventBusProvider = eventBusProvider;
      this.executorProvider = executorProvider;
      this.networkDetectorProvider = networkDetectorProvider;
      this.mediaManagerProvider = mediaManagerProvider;
      this.activityManagerProvider = utaPassActivityManagerProvider;
      this.systemPreferenceProvider = systemPreferenceProvider;
      this.mediaPlayerProvider = mediaPlayerProvider;
   }

   /**
    * Only wraps the constructor; calling it twice gives two independent factories over the same
    * providers.
    */
   public static MediaServiceFactory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<MediaManager> mediaManagerProvider, Provider<ForegroundTracker> utaPassActivityManagerProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<MediaPlayer> mediaPlayerProvider) {
      return new MediaServiceFactory(contextProvider, eventBusProvider, executorProvider, networkDetectorProvider, mediaManagerProvider, utaPassActivityManagerProvider, systemPreferenceProvider, mediaPlayerProvider);
   }

   /**
    * Bypasses the providers entirely; callers must supply every dependency themselves.
    */
   public static WatchDogInteractor newInstance(Context context, EventBus eventBus, EventReporter executor, NetworkDetector networkDetector, MediaManager mediaManager, ForegroundTracker utaPassActivityManager, AppPreferences systemPreference, MediaPlayer mediaPlayer) {
      return new WatchDogInteractor(context, eventBus, executor, networkDetector, mediaManager, utaPassActivityManager, systemPreference, mediaPlayer);
   }

   @Override
   public WatchDogInteractor get() {
      // Nothing is cached here: each call asks every provider for a value in argument order and
      // returns a new WatchDogInteractor, so any sharing of dependencies comes from the providers'
      // own bindings.
      return new WatchDogInteractor(this.contextProvider.get(), this.eventBusProvider.get(), this.executorProvider.get(), this.networkDetectorProvider.get(), this.mediaManagerProvider.get(), this.activityManagerProvider.get(), this.systemPreferenceProvider.get(), this.mediaPlayerProvider.get());
   }
}
