/*
 * Supplies the app-wide Dagger graph. The Application passed to the constructor is exposed both as
 * Application and as Context, and most providers build preferences, managers, a receiver and the
 * use-case executor from that Context. Providers marked @AppScope are built once per component and
 * then shared, so the EventBus, AppManager and AnalysisPlayInfoManager are the same instance
 * wherever they are injected. The two providers without a scope build a new object on every
 * injection.
 */
package com.lanretix.android.UtaPass.di.app

import android.app.Application
import android.content.Context
import android.os.Handler

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource
import com.lanretix.android.UtaPass.data.cache.LocalImageDisk
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.data.common.ContentProvider
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.SdlManager
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.LocalImageManager
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference
import com.lanretix.android.UtaPass.data.preference.PlayerPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.toggle.release.ImmutableReleaseToggle
import com.lanretix.android.UtaPass.data.repository.toggle.release.ReleaseToggle
import com.lanretix.android.UtaPass.data.repository.toggle.testing.ImmutableTestingToggle
import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle
import com.lanretix.android.UtaPass.di.scope.AppScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.executor.job.JobExecutor
import com.lanretix.android.UtaPass.domain.executor.job.LockManager
import com.lanretix.android.UtaPass.domain.executor.job.delegate.MainThreadExecutorDelegate
import com.lanretix.android.UtaPass.domain.executor.job.map.SimpleUseCaseMap
import com.lanretix.android.UtaPass.receiver.DebugReceiver

import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

import javax.inject.Provider

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Holds the one Application handed in when the component is created, so every Context injected
 * from here is that object and not an Activity.
 */
@ExperimentalCoroutinesApi
@Module
class AppModule(private val application: Application) {

    @AppScope
    @Provides
    fun provideApplication() = application

    @AppScope
    @Provides
    fun provideApplicationContext(): Context = application

    /**
     * Unscoped, so each injection, and each get() on a Provider<Handler>, makes a new Handler, but
     * every one posts to the main looper, so work sent through any of them runs on the main
     * thread.
     */
    @Provides
    fun providerMainHandler(context: Context): Handler = Handler(context.mainLooper)

    /**
     * Also unscoped, so every consumer gets its own LocalImageManager wrapping its own
     * LocalImageDisk.
     */
    @Provides
    fun localImageManager(context: Context): LocalImageManager = LocalImageManager(LocalImageDisk(context))

    /**
     * getDefault returns the process-wide bus, so code that calls EventBus.getDefault directly
     * uses the same bus as injected consumers.
     */
    @AppScope
    @Provides
    fun provideEventBus(): EventBus = EventBus.getDefault()

    @AppScope
    @Provides
    fun providePlayerPreference(context: Context): PlayerPreference = PlayerPreference(context)

    /**
     * One for the app: the play-analysis interactor fills its record as a song plays, and the use case that stores
     * the record when the song ends reads it.
     */
    @AppScope
    @Provides
    fun provideAnalysisPlayInfoManager(systemPreference: SystemPreference): AnalysisPlayInfoManager =
        AnalysisPlayInfoManager(systemPreference)

    /**
     * The core pool size is 2, so at most two scheduled tasks run at once and later ones wait; all
     * consumers share those two threads.
     */
    @AppScope
    @Provides
    fun provideScheduledExecutorService(): ScheduledExecutorService = ScheduledThreadPoolExecutor(2)

    /**
     * The AppManagerDelegate is created here for this AppManager alone and is not provided to
     * anything else in the graph.
     */
    @AppScope
    @Provides
    fun provideAppManager(
    context: Context,
    systemPreference: SystemPreference,
    eventBus: EventBus
    ) = AppManager(
        context,
        systemPreference,
        eventBus,
        AppManagerDelegate()
    )

    @AppScope
    @Provides
    fun provideReleaseToggle(context: Context): ReleaseToggle = ImmutableReleaseToggle()

    /**
     * One per app: the head-unit menu ids the SDL use cases hand out are the ones SdlService looks up.
     */
    @AppScope
    @Provides
    fun provideSdlManager(context: Context): SdlManager = SdlManager()

    @AppScope
    @Provides
    fun provideRemoteConfigRepository(firebaseRemoteConfigPreference: FirebaseRemoteConfigPreference): RemoteConfigRepository {

        return RemoteConfigRepositoryImpl(firebaseRemoteConfigPreference)
    }


    @AppScope
    @Provides
    fun provideTestingToggle(): TestingToggle = ImmutableTestingToggle()

    /**
     * Builds the use-case executor over two separate job queues. The normal and long-running
     * JobManagers are passed by position, so their order must match JobExecutor's constructor.
     * With loadFactor 1, a queue holding 5 waiting jobs grows toward 5 consumers, capped at its
     * maximum, and consumers above the minimum stop after the 60-second keep-alive. The
     * main-thread delegate and the executor each get their own SimpleUseCaseMap.
     */
    @AppScope
    @Provides
    fun provideUseCaseExecutor(context: Context, mainHandlerProvider: Provider<Handler>): UseCaseExecutor {
        // Each configuration carries its own id, which keeps the two JobManagers apart as separate
        // queues.
        val jobManagerConfigBuilder = Configuration.Builder(context)
            .id("normal")
            .minConsumerCount(2)//always keep at least two consumers alive
            .maxConsumerCount(20)//up to 20 consumers at a time
            .loadFactor(1) //1 jobs per consumer
            .consumerKeepAlive(60) //wait 60 seconds

        // At most 10 jobs from this queue run at once.
        val longRunningJobManagerConfigBuilder = Configuration.Builder(context)
            .id("long_running")
            .minConsumerCount(1)//always keep at least one consumer alive
            .maxConsumerCount(10)//up to 10 consumers at a time
            .loadFactor(1) //1 jobs per consumer
            .consumerKeepAlive(60) //wait 60 seconds

        return JobExecutor(
            JobManager(jobManagerConfigBuilder.build()),
            JobManager(longRunningJobManagerConfigBuilder.build()),
            LockManager(),
            MainThreadExecutorDelegate(mainHandlerProvider, SimpleUseCaseMap()),
            SimpleUseCaseMap()
        )
    }

    @AppScope
    @Provides
    fun provideActivityManager(eventBus: EventBus, appManager: AppManager): ActivityManager {
        return ActivityManager(
            eventBus,
            appManager
        )
    }

    @AppScope
    @Provides
    fun provideContentProvider(context: Context): ContentProvider {
        return ContentProvider(context)
    }

    @AppScope
    @Provides
    fun provideDeviceManager(context: Context, debugToolsLocalDataStore: DebugToolsLocalDataStore): DeviceManager {
        return DeviceManager(context, debugToolsLocalDataStore)
    }

    @AppScope
    @Provides
    fun provideDebugReceiver(context: Context): DebugReceiver {
        return DebugReceiver(context)
    }

    @AppScope
    @Provides
    fun provideEspressoIdlingResource(): EspressoIdlingResource {
        // One idling resource named GLOBAL for the whole app, so every place that injects it works
        // on the same instance.
        return EspressoIdlingResource("GLOBAL")
    }
}
