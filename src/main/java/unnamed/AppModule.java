package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

@R92
@iB0
public final class AppModule {
   @Gm2
   public final Application application;

   public AppModule(@Gm2 Application application) {
      this.application = application;
   }

   @gR2
   @Gm2
   public final CipherConfigProvider provideStorage(@Gm2 Context context) {
      return new CipherConfigProvider(new CipherConfigStore(context));
   }

   @bk
   @gR2
   @Gm2
   public final ForegroundTracker provideActivityManager(@Gm2 ex0 eventBus, @Gm2 AppManager appManager) {
      return new ForegroundTracker(eventBus, appManager);
   }

   @bk
   @gR2
   @Gm2
   public final AppManager provideAppManager(@Gm2 Context context, @Gm2 AppPreferences systemPreference, @Gm2 ex0 eventBus) {
      return new AppManager(context, systemPreference, eventBus, new AppManagerDelegate(null, 1, null));
   }

   @bk
   @gR2
   @Gm2
   public final Application provideApplication() {
      return this.application;
   }

   @bk
   @gR2
   @Gm2
   public final Context provideContext() {
      return this.application;
   }

   @bk
   @gR2
   @Gm2
   public final ConnectivityInfo provideConnectivity(@Gm2 Context context) {
      return new ConnectivityInfo(context);
   }

   @bk
   @gR2
   @Gm2
   public final DebugBroadcastReceiver provideCacheStore(@Gm2 Context context) {
      return new DebugBroadcastReceiver(context);
   }

   @bk
   @gR2
   @Gm2
   public final DeviceInfo provideDebugTools(@Gm2 Context context, @Gm2 DebugToolsLocalDataStore debugToolsLocalDataStore) {
      return new DeviceInfo(context, debugToolsLocalDataStore);
   }

   @bk
   @gR2
   @Gm2
   public final Dependency provideGlobalTag() {
      return new Dependency("GLOBAL");
   }

   @bk
   @gR2
   @Gm2
   public final ex0 provideEventBus() {
      ex0 eventBus = ex0.e();
      return eventBus;
   }

   @bk
   @gR2
   @Gm2
   public final AppLogger provideLogger(@Gm2 Context context) {
      return new DefaultAppLogger();
   }

   @bk
   @gR2
   @Gm2
   public final RemoteConfigRepository provideRemoteConfig(@Gm2 FirebaseRemoteConfigPreference firebaseRemoteConfigPreference) {
      return new DefaultRemoteConfigRepository(firebaseRemoteConfigPreference, null, 2, null);
   }

   @bk
   @gR2
   @Gm2
   public final ScheduledExecutorService provideScheduledExecutor() {
      return new ScheduledThreadPoolExecutor(2);
   }

   @bk
   @gR2
   @Gm2
   public final Activatable provideSettingsStore() {
      return new DefaultActivatable();
   }

   @bk
   @gR2
   @Gm2
   public final EventReporter provideExecutor(@Gm2 Context context, @Gm2 ZQ2<Handler> mainHandlerProvider) {
      // One job queue for normal jobs and one for long-running jobs.
      KT.b normalConfig = (new KT.b(context)).e("normal").k(2).j(20).i(1).b(60);
      KT.b longRunningConfig = (new KT.b(context)).e("long_running").k(1).j(10).i(1).b(60);
      em1 normalQueue = new em1(normalConfig.a());
      em1 longRunningQueue = new em1(longRunningConfig.a());
      LockManager lockManager = new LockManager();
      MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(mainHandlerProvider, new DefaultExecutionCallback());
      return new JobScheduler(normalQueue, longRunningQueue, lockManager, mainThreadExecutor, new DefaultExecutionCallback());
   }

   @gR2
   @Gm2
   public final Handler provideMainHandler(@Gm2 Context context) {
      return new Handler(context.getMainLooper());
   }
}
