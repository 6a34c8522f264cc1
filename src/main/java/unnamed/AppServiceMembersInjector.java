/*
 * Dagger members injector that fills five fields of a DebugBroadcastReceiver from five providers.
 * create only stores the providers. injectMembers asks each provider for a value and passes it to
 * a static inject method, which writes it into one field. The static methods can also be called
 * directly by a caller that already holds the values, without going through the providers.
 */
package unnamed;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class AppServiceMembersInjector implements MembersInjector<DebugBroadcastReceiver> {

  public final Provider<AppManager> appManagerProvider;

  public final Provider<ActivityManager2> activityManagerProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public final Provider<MediaPlayer> mediaPlayerProvider;

  public final Provider<EventBus> eventBusProvider;

  public AppServiceMembersInjector(Provider<AppManager> appManagerProvider,
      Provider<ActivityManager2> activityManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<EventBus> eventBusProvider) {
    this.appManagerProvider = appManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DebugBroadcastReceiver> create(
      Provider<AppManager> appManagerProvider,
      Provider<ActivityManager2> activityManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<EventBus> eventBusProvider) {
    return new AppServiceMembersInjector(appManagerProvider, activityManagerProvider, mediaManagerProvider, mediaPlayerProvider, eventBusProvider);
  }

  public static void injectSettingsStore(DebugBroadcastReceiver instance, ActivityManager2 activityManager) {
    // The ActivityManager2 argument goes into the settingsStore field. Nothing is checked, so a
    // null argument is stored as is.
    instance.settingsStore = activityManager;
  }

  public static void injectMyUtaSettings(DebugBroadcastReceiver instance, AppManager appManager) {
    instance.myUtaSettings = appManager;
  }

  public static void injectEventBus(DebugBroadcastReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataStore(DebugBroadcastReceiver instance, MediaManager mediaManager) {
    instance.dataStore = mediaManager;
  }

  /**
   * The MediaPlayer value is written into the field named injector. This is a plain field write
   * with no further wiring.
   */
  public static void injectInjector(DebugBroadcastReceiver instance, MediaPlayer mediaPlayer) {
    instance.injector = mediaPlayer;
  }

  @Override
  public void injectMembers(DebugBroadcastReceiver instance) {
    // Each provider's get() runs at injection time, so the provider's scope decides whether the
    // receiver gets a shared instance or a fresh one. The fields are filled in the order the lines
    // appear here.
    injectMyUtaSettings(instance, appManagerProvider.get());
    injectSettingsStore(instance, activityManagerProvider.get());
    injectDataStore(instance, mediaManagerProvider.get());
    injectInjector(instance, mediaPlayerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }
}
