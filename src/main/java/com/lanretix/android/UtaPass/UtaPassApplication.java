/*
 * Bootstraps the whole app when the process starts and tears it down again on request. onCreate
 * sets the static instance, starts Firebase and the log sinks, installs the crypto providers and
 * builds the dependency graph through AppInjector. Only after that does it read the injected
 * fields to register managers, run initializers, configure the SDKs and subscribe to EventBus.
 * exitWithDelay runs roughly the reverse: it closes the network helpers, finishes activities,
 * unregisters, releases the graph, then stops the playback service and closes the database, either
 * at once or after a delay. A storage-unmount event on the bus triggers that exit path.
 */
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
import com.lanretix.android.UtaPass.common.crypto.KKProvider;
import com.lanretix.android.UtaPass.common.crypto.KKDRM;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import io.repro.android.Repro;

import java.security.Security;
import java.util.Map;

import com.lanretix.android.UtaPass.di.app.AppComponent;
import com.lanretix.android.UtaPass.di.app.AppInjector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.google.firebase.FirebaseApp;
import com.lanretix.android.UtaPass.util.adjust.AdjustUtil;
import com.lanretix.android.UtaPass.util.adjust.AdjustLifecycleCallbacks;
import unnamed.ActivityInjectorProvider;
import com.lanretix.android.UtaPass.domain.usecase.InitialUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.di.user.UserComponent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanretix.android.UtaPass.util.log.CrashlyticsReport;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.receiver.DebugReceiver;
import com.lanretix.android.UtaPass.sdl.SdlLockScreenActivity;
import com.zalleto.karuta.data.debuglog.interceptor.DebugLogSink;
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.common.util.LogSinkManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.util.FirebasePerformanceUtils;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import javax.inject.Inject;
import dagger.Lazy;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import unnamed.MainApplication;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Main application of the app
 */
public class UtaPassApplication extends MainApplication implements ActivityInjectorProvider, HasActivityInjector, HasBroadcastReceiverInjector {
    public static final String TAG = "UtaPassApplication";

    /**
     * Static and created at class load, so sinks can be attached before injection exists. The
     * Crashlytics sink comes first, in postStartEvent, and the remote debug sink comes last, in
     * initReporting.
     */
    public static LogSinkManager logSinkManager = new LogSinkManager();

    /**
     * Null until onCreate assigns it as the first step after super.onCreate, so getInstance
     * returns null before the application is created.
     */
    public static UtaPassApplication instance;

    @Inject
    public AppManager appManager;
    @Inject
    public EventBus eventBus;
    @Inject
    public DatabaseAdapter databaseAdapter;
    @Inject
    public ActivityManager activityManager;
    @Inject
    public UseCaseExecutor executor;
    /**
     * Resolved only when runInitializers calls get(), so building the graph does not construct
     * every Interactor.
     */
    @Inject
    public Lazy<Map<Class<?>, Interactor>> interactors;
    @Inject
    public SystemPreference systemPreference;
    @Inject
    public NetworkDetector networkDetector;
    @Inject
    public NetworkInteractor networkInteractor;
    @Inject
    public Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;
    @Inject
    public DebugReceiver debugReceiver;
    @Inject
    public Provider<InitialUseCase> initialUseCaseProvider;
    @Inject
    public PlayerPreference playerPreference;
    @Inject
    public DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    public DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject
    public DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverInjector;

    public static synchronized UtaPassApplication getInstance() {
        return instance;
    }

    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingBroadcastReceiverInjector;
    }

    /**
     * A zero delay takes the synchronous branch of exitWithDelay.
     */
    public void exitApplication() {
        exitWithDelay(0);
    }

    /**
     * Listeners, activities and the injector graph are released before the service stop and
     * database close. The database is closed last in both branches, only after the playback
     * service has been told to stop.
     */
    public void exitWithDelay(long delayForStoppingServiceMillis) {
        KKDebug.i(TAG, "Exit application.");

        networkDetector.onClose();
        networkInteractor.onClose();
        activityManager.finishAllActivity();
        activityManager.unregister(this);
        eventBus.unregister(this);
        AppInjector.INSTANCE.release();

        // Zero or any negative delay stops the service and closes the database immediately on the
        // calling thread.
        if (delayForStoppingServiceMillis > 0) {
            // A Handler created this way binds to the calling thread's Looper. For example,
            // exitWithDelay(3500) from the unmount event posts message 0, which after 3500 ms
            // stops the service and then closes the database; the message contents are ignored.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    UtaPassApplication.stopServiceFor(UtaPassApplication.this);
                    databaseAdapter.close();
                }
            }.sendEmptyMessageDelayed(0, delayForStoppingServiceMillis);
        } else {
            stopPlaybackService();
            databaseAdapter.close();
        }
    }

    /**
     * A static wrapper so the anonymous Handler can stop the service through the outer instance.
     */
    public static void stopServiceFor(UtaPassApplication app) {
        app.stopPlaybackService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KKDebug.i(TAG, "onCreate");

        instance = this;

        FirebaseApp.initializeApp(this);

        FirebasePerformanceUtils.startTrace("app_start_time");

        // The manager becomes KKDebug's external sink before any sink is added, so sinks added
        // later receive output routed through it.
        KKDebug.setExternalLogSink(logSinkManager);
        initLogging();
        postStartEvent();

        // Crypto setup and AppInjector.init run before register, initSettings and the
        // initializers below, so those later steps can rely on them.
        initCrypto();
        AppInjector.INSTANCE.init(this);

        // activityManager is the first injected field read; it is used only after AppInjector.init
        // above.
        activityManager.register(this);
        SdlLockScreenActivity.registerActivityLifecycle(this);
        appManager.setStartupEnabled(true);
        initSettings();

        runInitializers();
        initSdkConfig();
        initAdjust();

        // Registering makes onEventMainThread receive StorageEvent posts, which EventBus delivers
        // on the main thread.
        eventBus.register(this);
        postInitHook();
        networkDetector.init();
        networkInteractor.init();
        preInitHook();

        // Runs last among the logging steps, so the remote debug sink joins only after the graph
        // and SDKs are initialised.
        initReporting();
        registerOpenUrlCallback();
    }

    public void onEventMainThread(StorageRepository.StorageEvent event) {
        // Only STORAGE_UNMOUNTED shows the unmount warning; it then exits with a 3500 ms delay so
        // the long toast stays visible.
        if (event.action == StorageRepository.StorageEvent.STORAGE_UNMOUNTED) {
            Toast.makeText(getApplicationContext(), R.string.warning_toast_unmount,
                    Toast.LENGTH_LONG).show();
            exitWithDelay(3500);
        }
    }

    public final void initReporting() {
        // The Provider yields the use case instance whose sink is added here.
        DebugLogInterceptionUseCase factory = debugLogInterceptionUseCaseProvider.get();
        DebugLogSink remoteSink = factory.getDebugLogSink();
        logSinkManager.addLogSink(remoteSink);
    }

    public final void initSettings() {
        // The use case is flagged as not a demo build, with the test-server and debug flags taken
        // from BuildConfig, and is then handed to the executor under this class's tag.
        InitialUseCase task = initialUseCaseProvider.get();
        task.setIsAuShopDemo(false);
        task.setIsTest(BuildConfig.USE_TEST_SERVER);
        task.setIsDebug(BuildConfig.DEBUG);

        executor.execute(task, TAG);
    }

    public final void postStartEvent() {
        CrashlyticsReport remoteSink = new CrashlyticsReport(FirebaseCrashlytics.getInstance());
        logSinkManager.addLogSink(remoteSink);
    }

    public final void runInitializers() {
        // Each Interactor in the map gets one init call, in whatever order the map yields its
        // values.
        for (Interactor initializer : interactors.get().values()) {
            initializer.init();
        }
    }

    public final void initSdkConfig() {
        Analytics.getInstance().init(this, false, systemPreference, playerPreference);
    }

    public final void initAdjust() {
        // The Adjust config picks its environment from BUILD_CONFIG.USE_TEST_SERVER; the lifecycle
        // callbacks are registered only after Adjust.onCreate has received that config.
        AdjustConfig adConfig = AdjustUtil.getConfig(this, false, BuildConfig.USE_TEST_SERVER);
        Adjust.onCreate(adConfig);
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    /**
     * Both static helpers cast the given Application and throw ClassCastException if it is not
     * this class.
     */
    public static UserComponent getAppComponent(Application application) {
        return ((UtaPassApplication) application).getUserComponent();
    }

    public static UserComponent getUserComponent(Application application) {
        return ((UtaPassApplication) application).getUserComponent();
    }

    @Deprecated
    public AppComponent getAppComponent() {
        return AppInjector.INSTANCE.getAppComponent();
    }

    @Deprecated
    public UserComponent getUserComponent() {
        return AppInjector.INSTANCE.getUserComponent();
    }

    /**
     * addProvider appends each provider at the lowest priority and returns -1 without change if
     * one of the same name is already installed.
     */
    public final void initCrypto() {
        Security.addProvider(new BouncyCastleProvider());
        Security.addProvider(new KKProvider());
        // KC1 and KKDRM share one try, so if KC1's native code fails to link, KKDRM is skipped.
        // The error is logged and startup continues without them.
        try {
            KC1 kc = new KC1();
            kc.initApp(this);
            KKDRM kk = new KKDRM("KKDRM_KEY_PLACEHOLDER".getBytes());
            kk.initApp(this);
        } catch (UnsatisfiedLinkError ex) {
            KKDebug.e(TAG, "Crypto UnsatisfiedLinkError", ex);
        }
    }

    public final void initLogging() {
        // Debug output is switched off in every build, whatever BuildConfig.DEBUG says.
        KKDebug.setDebugEnabled(false);
    }

    public final void preInitHook() {
    }

    public final void postInitHook() {
    }

    public final void stopPlaybackService() {
        KKDebug.i(TAG, "stopService");
        // An explicit intent targets UtaPassService directly; stopService simply returns false if
        // the service is not running.
        Intent intent = new Intent();
        intent.setClass(this, UtaPassService.class);
        stopService(intent);
    }

    public final void registerOpenUrlCallback() {
        // Repro's URL callback is forwarded to openUrl.
        Repro.setOpenUrlCallback(uri -> openUrl(uri));
    }

    public final void openUrl(Uri uri) {
        KKDebug.d(TAG, "OpenUrl = " + uri);
        // Each Repro URL opens the home activity carrying the URI, after the URI is logged at
        // debug level.
        Navigation.toHomeActivityWithProtocol(this, uri);
    }
}
