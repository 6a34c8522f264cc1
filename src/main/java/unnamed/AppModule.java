/*
 * Dagger module that builds app-wide services around the Application passed to its constructor. It
 * hands that same object out as both Application and Context. Providers marked AppScope are cached
 * by Dagger, so each component shares one instance. provideStorage and provideMainHandler are
 * unscoped and build a new object on every injection. The job scheduler is assembled from two job
 * queues, a lock manager and a main-thread executor, and that executor receives a Provider of the
 * main-looper Handler rather than a Handler itself.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate;
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.domain.executor.job.LockManager;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@Module
@ExperimentalCoroutinesApi
public final class AppModule {
   @NotNull
   public final Application application;

   /**
    * The application is this module's only state; provideApplication and provideContext both
    * return it.
    */
   public AppModule(@NotNull Application application) {
      this.application = application;
   }

   @Provides
   @NotNull
   public final CipherConfigProvider provideStorage(@NotNull Context context) {
      // Unscoped, so each injection site gets its own CipherConfigProvider wrapping its own
      // CipherConfigStore over the given context.
      return new CipherConfigProvider(new CipherConfigStore(context));
   }

   @AppScope
   @Provides
   @NotNull
   public final ForegroundTracker provideActivityManager(@NotNull EventBus eventBus, @NotNull AppManager appManager) {
      return new ForegroundTracker(eventBus, appManager);
   }

   @AppScope
   @Provides
   @NotNull
   public final AppManager provideAppManager(@NotNull Context context, @NotNull AppPreferences systemPreference, @NotNull EventBus eventBus) {
      return new AppManager(context, systemPreference, eventBus, new AppManagerDelegate(null, 1, null));
   }

   @AppScope
   @Provides
   @NotNull
   public final Application provideApplication() {
      return this.application;
   }

   @AppScope
   @Provides
   @NotNull
   public final Context provideContext() {
      // Context is bound to the Application itself, so every class injected with Context through
      // this binding receives the application-level context rather than an activity.
      return this.application;
   }

   @AppScope
   @Provides
   @NotNull
   public final ConnectivityInfo provideConnectivity(@NotNull Context context) {
      return new ConnectivityInfo(context);
   }

   @AppScope
   @Provides
   @NotNull
   public final DebugBroadcastReceiver provideCacheStore(@NotNull Context context) {
      return new DebugBroadcastReceiver(context);
   }

   @AppScope
   @Provides
   @NotNull
   public final DeviceInfo provideDebugTools(@NotNull Context context, @NotNull DebugToolsLocalDataStore debugToolsLocalDataStore) {
      return new DeviceInfo(context, debugToolsLocalDataStore);
   }

   @AppScope
   @Provides
   @NotNull
   public final Dependency provideGlobalTag() {
      return new Dependency("GLOBAL");
   }

   @AppScope
   @Provides
   @NotNull
   public final EventBus provideEventBus() {
      // EventBus.getDefault returns the process-wide default bus, so code that calls getDefault
      // directly posts to the same bus injected here.
      EventBus eventBus = EventBus.getDefault();
      return eventBus;
   }

   @AppScope
   @Provides
   @NotNull
   public final KKDebug provideLogger(@NotNull Context context) {
      return new DefaultAppLogger();
   }

   @AppScope
   @Provides
   @NotNull
   public final RemoteConfigRepository provideRemoteConfig(@NotNull FirebaseRemoteConfigPreference firebaseRemoteConfigPreference) {
      return new DefaultRemoteConfigRepository(firebaseRemoteConfigPreference, null, 2, null);
   }

   @AppScope
   @Provides
   @NotNull
   public final ScheduledExecutorService provideScheduledExecutor() {
      // Two core threads; a ScheduledThreadPoolExecutor keeps its pool at the core size and queues
      // further tasks until a thread frees up.
      return new ScheduledThreadPoolExecutor(2);
   }

   @AppScope
   @Provides
   @NotNull
   public final Activatable provideSettingsStore() {
      return new DefaultActivatable();
   }

   @AppScope
   @Provides
   @NotNull
   public final EventReporter provideExecutor(@NotNull Context context, @NotNull Provider<Handler> mainHandlerProvider) {
      // One job queue for normal jobs and one for long-running jobs.
      KT.b normalConfig = (new KT.b(context)).e("normal").k(2).j(20).i(1).b(60);
      // Apart from the name passed to e, the long-running queue differs from the normal one only
      // in the k and j values (1 and 10 against 2 and 20); the i and b settings match.
      KT.b longRunningConfig = (new KT.b(context)).e("long_running").k(1).j(10).i(1).b(60);
      em1 normalQueue = new em1(normalConfig.a());
      em1 longRunningQueue = new em1(longRunningConfig.a());
      LockManager lockManager = new LockManager();
      // Both queues share the one LockManager above, and the Provider is passed on unresolved;
      // each get() on it builds a new Handler because provideMainHandler is unscoped.
      MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(mainHandlerProvider, new DefaultExecutionCallback());
      return new JobScheduler(normalQueue, longRunningQueue, lockManager, mainThreadExecutor, new DefaultExecutionCallback());
   }

   @Provides
   @NotNull
   public final Handler provideMainHandler(@NotNull Context context) {
      // Tasks posted to this Handler run on the main thread's looper.
      return new Handler(context.getMainLooper());
   }
}
