package com.lanretix.android.UtaPass;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.lanretix.android.UtaPass.common.crypto.KC1;
import com.lanretix.android.UtaPass.common.crypto.KKDRM;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import io.repro.android.Repro;

import java.security.Security;
import java.util.Map;

import unnamed.AppComponent3;
import unnamed.AppLifecycleHolder;
import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.AppInitializer;
import unnamed.AdjustConfigFactory;
import unnamed.AdjustLifecycleCallbacks;
import unnamed.ActivityInjectorProvider;
import unnamed.AppStartupTask;
import unnamed.BaseInteractor;
import unnamed.BuildFlags;
import unnamed.ComponentBase;
import unnamed.CrashReport;
import unnamed.CrashlyticsLogger;
import unnamed.DatabaseManager;
import unnamed.DebugBroadcastReceiver;
import unnamed.DebugLogSink;
import unnamed.DebugLogSinkFactory;
import unnamed.EventBus;
import unnamed.EventPoster;
import unnamed.EventReporter;
import unnamed.FirebasePerformanceUtils;
import unnamed.ForegroundTracker;
import unnamed.HasActivityInjector;
import unnamed.HasBroadcastReceiverInjector;
import unnamed.Inject;
import unnamed.Lazy3;
import unnamed.Logger4;
import unnamed.MainApplication;
import unnamed.NetworkDetector;
import unnamed.NetworkInteractor;
import unnamed.PlaybackQueue;
import unnamed.Provider3;
import unnamed.TrackerRegistry;
import unnamed.CryptoProvider;

/**
 * Main application of the app
 */
public class UtaPassApplication extends MainApplication implements ActivityInjectorProvider, HasActivityInjector, HasBroadcastReceiverInjector {
    public static final String TAG = "UtaPassApplication";

    public static EventPoster eventBus = new EventPoster();

    public static UtaPassApplication instance;

    @Inject
    public AppManager settings;
    @Inject
    public EventBus lifecycleManager;
    @Inject
    public DatabaseManager serviceController;
    @Inject
    public ForegroundTracker appController;
    @Inject
    public EventReporter tracker;
    @Inject
    public Lazy3<Map<Class<?>, BaseInteractor>> initializers;
    @Inject
    public AppPreferences configuration;
    @Inject
    public NetworkDetector sessionManager;
    @Inject
    public NetworkInteractor taskManager;
    @Inject
    public Provider3<DebugLogSinkFactory> reportProvider;
    @Inject
    public DebugBroadcastReceiver miscHelper;
    @Inject
    public Provider3<AppStartupTask> settingsProvider;
    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

    /**
     * This returns null until onCreate has run.
     */
    public static synchronized UtaPassApplication getInstance() {
        return instance;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }

    public void exit() {
        exitWithDelay(0);
    }

    /**
     * Listeners are unregistered and the lifecycle holder released at once; only the playback
     * service stop and the serviceController close are deferred. A delay of zero or less does both
     * immediately.
     */
    public void exitWithDelay(long delayForStoppingServiceMillis) {
        Logger4.info(TAG, "Exit application.");

        sessionManager.unregisterCallback();
        taskManager.unregister();
        appController.finishTask();
        appController.unregister(this);
        lifecycleManager.unregister(this);
        AppLifecycleHolder.INSTANCE.release();

        if (delayForStoppingServiceMillis > 0) {
            // Handler() binds to the looper of the calling thread, so the service stop and close
            // run later on that same thread. The delay keeps the process alive long enough for the
            // warning toast to be seen.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    UtaPassApplication.stopServiceFor(UtaPassApplication.this);
                    serviceController.close();
                }
            }.sendEmptyMessageDelayed(0, delayForStoppingServiceMillis);
        } else {
            stopPlaybackService();
            serviceController.close();
        }
    }

    public static void stopServiceFor(UtaPassApplication app) {
        app.stopPlaybackService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger4.info(TAG, "onCreate");

        // Set before any initialization so getInstance() returns this object during the remaining
        // steps. Before onCreate it returns null.
        instance = this;

        AppInitializer.init(this);

        FirebasePerformanceUtils.startTrace("app_start_time");

        // The sink is attached before initLogging and postStartEvent so that output from those
        // steps already reaches eventBus.
        Logger4.addSink(eventBus);
        initLogging();
        postStartEvent();

        // Crypto setup and AppLifecycleHolder.init run before register, initSettings and the
        // initializers below, so those later steps can rely on them.
        initCrypto();
        AppLifecycleHolder.INSTANCE.init(this);

        appController.register(this);
        settings.setStartupEnabled(true);
        initSettings();

        runInitializers();
        initSdkConfig();
        initAdjust();

        lifecycleManager.register(this);
        postInitHook();
        sessionManager.registerCallback();
        taskManager.register();
        preInitHook();

        initReporting();
        registerOpenUrlCallback();
    }

    public void onEventMainThread(PlaybackQueue.Action event) {
        // Only action 2 shows the unmount warning; it then exits with a 3500 ms delay so the long
        // toast stays visible.
        if (event.action == 2) {
            Toast.makeText(getApplicationContext(), R.string.warning_toast_unmount,
                    Toast.LENGTH_LONG).show();
            exitWithDelay(3500);
        }
    }

    public final void initReporting() {
        DebugLogSinkFactory factory = reportProvider.get();
        DebugLogSink remoteSink = factory.create();
        eventBus.post(remoteSink);
    }

    public final void initSettings() {
        AppStartupTask task = settingsProvider.get();
        task.setCleanOnStart(false);
        task.setTestMode(BuildFlags.TEST_MODE);
        task.setDebugMode(BuildFlags.DEBUG_MODE);

        tracker.reportPause(task, TAG);
    }

    public final void postStartEvent() {
        CrashlyticsLogger remoteSink = new CrashlyticsLogger(CrashReport.create());
        eventBus.post(remoteSink);
    }

    public final void runInitializers() {
        // The map is only resolved here. Every entry is started once, in the map's iteration
        // order.
        for (BaseInteractor initializer : initializers.get().values()) {
            initializer.start();
        }
    }

    public final void initSdkConfig() {
        TrackerRegistry.getSharedInstance().initTrackers(this, false, configuration);
    }

    public final void initAdjust() {
        AdjustConfig adConfig = AdjustConfigFactory.create(this, false, BuildFlags.TEST_MODE);
        Adjust.onCreate(adConfig);
        // These callbacks are registered only after Adjust.onCreate has received its config.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    public static ComponentBase getAppComponent(Application application) {
        // This cast throws ClassCastException if the given Application is not a
        // UtaPassApplication.
        return ((UtaPassApplication) application).getComponent();
    }

    @Deprecated
    public AppComponent3 getSharedConfig() {
        return AppLifecycleHolder.INSTANCE.getAppComponent();
    }

    @Deprecated
    public ComponentBase getComponent() {
        return AppLifecycleHolder.INSTANCE.getAppCallbacks();
    }

    public final void initCrypto() {
        Security.addProvider(new CryptoProvider());
        try {
            KC1 kc = new KC1();
            kc.initApp(this);
            KKDRM kk = new KKDRM("KKDRM_KEY_PLACEHOLDER".getBytes());
            kk.initApp(this);
        } catch (UnsatisfiedLinkError ex) {
            Logger4.error(TAG, "Crypto UnsatisfiedLinkError", ex);
        }
    }

    public final void initLogging() {
        Logger4.setDebugEnabled(false);
    }

    public final void preInitHook() {
    }

    public final void postInitHook() {
    }

    public final void stopPlaybackService() {
        Logger4.info(TAG, "stopService");
        Intent intent = new Intent();
        intent.setClass(this, Media3PlaybackService.class);
        stopService(intent);
    }

    public final void registerOpenUrlCallback() {
        Repro.setOpenUrlCallback(uri -> openUrl(uri));
    }

    public final void openUrl(Uri uri) {
        Logger4.debug(TAG, "OpenUrl = " + uri);
        NavigationHelper.openHomeWithUri(this, uri);
    }
}
