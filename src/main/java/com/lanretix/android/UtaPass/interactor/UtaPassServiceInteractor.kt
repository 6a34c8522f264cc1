/*
 * Keeps the playback service, its notification and the home-screen widgets in step with player
 * state by reacting to EventBus events. Each event handler either starts and binds the service,
 * refreshes or stops its notification, or only redraws widgets, and the service reference set by
 * the ServiceConnection decides which path runs. While connected, a collector on the current-track
 * flow refreshes the notification for podcast tracks. Lifecycle callbacks, registered in init and
 * removed in destroy, cancel a pending delayed process kill. Every coroutine runs in one main
 * scope that destroy cancels.
 */
package com.lanretix.android.UtaPass.interactor

import android.app.Activity
import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Process

import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.HomeActivity
import com.lanretix.android.UtaPass.UtaPassService
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveUpsideDownCake
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.MediaContentChangedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent
import com.lanretix.android.UtaPass.data.manager.event.TaskRemovedEvent
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayModeUpdatedEvent
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatModeUpdatedEvent
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as a CoroutineScope through mainScope, so launch and launchAndCollect calls made here run
 * on the main dispatcher and end when destroy cancels that scope.
 */
class UtaPassServiceInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val context: Context,
    private val mediaManager: MediaManager,
    private val activityManager: ActivityManager
) : Interactor(eventBus, executor), CoroutineScope {

    /**
     * Owns every job this class starts, including the observer and the delayed kill, so cancelling
     * it in destroy stops both.
     */
    private val mainScope = MainScope()
    private val connection: ServiceConnection
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    /**
     * Non-null only from onServiceConnected until disconnect, destroy or task removal, and isBound
     * reads nothing else.
     */
    private var utaPassService: UtaPassService? = null
    /**
     * Holds the pending kill from killProcess; creating HomeActivity or MainActivity cancels it,
     * and a new killProcess call replaces it.
     */
    private var delayKillProcessJob: Job? = null

    private var observerCurrentPlayTrackJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    init {
        connection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                KKDebug.i(TAG, "onServiceConnected")

                // The cast expects the service's own binder type; any other IBinder would throw
                // ClassCastException here.
                utaPassService = (service as UtaPassService.UtaPassServiceBinder).service
                // The observer starts only once a service exists, so the podcast refreshes it
                // triggers reach updateNotification instead of starting the service.
                initObserver()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                KKDebug.i(TAG, "onServiceDisconnected")

                utaPassService = null
                // Clearing the job lets initObserver start a fresh collector after a later
                // reconnection.
                observerCurrentPlayTrackJob?.cancel()
                observerCurrentPlayTrackJob = null
            }
        }

        activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Creating any other activity leaves a pending kill running.
                if (activity is HomeActivity || activity is MainActivity) {
                    KKDebug.d(TAG, "Cancel kill process, cause " + activity.javaClass.simpleName + " is created")
                    delayKillProcessJob?.cancel()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}
        }
    }

    /**
     * Yields null when the application context is not an Application, and init and destroy then
     * skip callback registration.
     */
    private val application: Application?
        get() {
            val applicationContext = context.applicationContext
            return if (applicationContext is Application) {
                applicationContext
            } else null
        }

    private fun initObserver() {
        // Guards against a second collector when the service reconnects while the first is still
        // active.
        if (observerCurrentPlayTrackJob?.isActive == true) {
            return
        }
        observerCurrentPlayTrackJob = mediaManager.currentPlayTrackFlow.launchAndCollect(this) { track ->
            withContext(Dispatchers.Main) {
                // Null and non-podcast tracks are ignored; even for podcasts,
                // updateMediaNotification still returns early when nothing is playing.
                if (track != null) {
                    val property = track.track.property
                    if (property?.isPodcast == true) {
                        updateMediaNotification()
                    }
                }
            }
        }
    }

    private val isBound: Boolean
        get() = utaPassService != null

    /**
     * Either condition alone is enough: a player that is not IDLE but has playback STOPPED still
     * counts as not playing.
     */
    private val isNotPlaying: Boolean
        get() = mediaManager.playerStatus == MediaManager.PlayerStatus.IDLE
            || mediaManager.playbackStatus == MediaManager.PlaybackStatus.STOPPED

    private fun killProcess() {
        // The lock and the cancel leave at most one pending kill job, so repeated calls only
        // restart the 500 ms wait.
        synchronized(this) {
            delayKillProcessJob?.cancel()
            delayKillProcessJob = launch(Dispatchers.IO) {
                // This wait is the window in which creating HomeActivity or MainActivity can still
                // cancel the kill.
                delay(500)
                Process.killProcess(Process.myPid())
            }
        }
    }

    private fun startForegroundService(intent: Intent) {
        // From Android S onward, a failed start is caught and a stop action posted to the player;
        // on earlier versions the exception goes to the caller.
        if (isAndroidVersionAboveS()) {
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                KKDebug.e(TAG, "startForegroundService failed: " + e.stackTraceToString(), e)
                // Notify to stop player
                eventBus.post(AudioActionEvent.stop())
            } catch (e: Exception) {
                KKDebug.e(TAG, "startForegroundService failed: " + e.message, e)
                // Notify to stop player
                eventBus.post(AudioActionEvent.stop())
            }
        } else {
            ContextCompat.startForegroundService(context, intent)
        }
    }

    private fun startUtaPassService() {
        val intent = Intent(context, UtaPassService::class.java)
        // From Android 14 the service is always started as a foreground service; below that, a
        // plain start is used only while the app is in the foreground.
        if (isAndroidVersionAboveUpsideDownCake()) {
            KKDebug.i(TAG, "startForegroundService on Android 14 or above")
            startForegroundService(intent)
        } else if (activityManager.isCurrentForegroundApplication()) {
            KKDebug.i(TAG, "startService in foreground")
            context.startService(intent)
        } else {
            KKDebug.i(TAG, "startForegroundService in background")
            startForegroundService(intent)
        }
        // Binding follows the start; utaPassService stays null until onServiceConnected runs, so
        // calls made before then start and bind again.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Reached from the podcast track observer and from updateNotificationAndWidget.
     */
    internal fun updateMediaNotification() {
        KKDebug.i(TAG, "updateMediaNotification: playerStatus=${mediaManager.playerStatus}, playbackStatus=${mediaManager.playbackStatus}")
        if (isNotPlaying) {
            KKDebug.d(TAG, "Skip updateMediaNotification cause not playing")
            return
        }
        // When unbound this only starts and binds the service; the notification is not touched in
        // this call.
        if (utaPassService == null) {
            startUtaPassService()
        } else {
            utaPassService?.updateNotification()
        }
    }

    /**
     * Refreshes the notification only when already bound, so these events never start the service,
     * while widgets are redrawn every time.
     */
    private fun updateNotificationAndWidget() {
        if (isBound) {
            updateMediaNotification()
        }
        BaseMediaWidgetProvider.updateWidgets(context)
    }

    /**
     * Unlike updateMediaNotification this calls startOrUpdateNotification, and when nothing is
     * playing the widgets are not redrawn either.
     */
    private fun updateOrStartNotificationIfNeed() {
        if (isNotPlaying) {
            KKDebug.d(TAG, "Skip updateOrUpdateNotificationIfNeed cause not playing")
            return
        }
        if (utaPassService == null) {
            startUtaPassService()
        } else {
            utaPassService?.startOrUpdateNotification()
        }
        BaseMediaWidgetProvider.updateWidgets(context)
    }

    /**
     * Callbacks are removed and the service unbound before the scope is cancelled, which also
     * stops the observer and any pending kill.
     */
    override fun destroy() {
        super.destroy()
        application?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        if (isBound) {
            context.unbindService(connection)
            utaPassService = null
        }
        mainScope.cancel()
    }

    override fun init() {
        super.init()
        application?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Under this EventBus naming, onEvent runs on the posting thread, while the onEventMainThread
     * handlers below run on the main thread.
     */
    fun onEvent(event: LikedPodcastEpisodeUpdateEvent) {
        KKDebug.i(TAG, "LikedPodcastEpisodeUpdateEvent")
        updateNotificationAndWidget()
    }

    fun onEventMainThread(event: LikedTrackUpdateEvent) {
        KKDebug.i(TAG, "LikedTrackUpdateEvent")
        updateNotificationAndWidget()
    }

    fun onEventMainThread(event: MediaPlayingEvent) {
        KKDebug.i(TAG, "MediaPlayingEvent")
        updateOrStartNotificationIfNeed()
    }

    fun onEventMainThread(event: MediaPausedEvent) {
        KKDebug.i(TAG, "MediaPausedEvent")
        updateOrStartNotificationIfNeed()
    }

    fun onEventMainThread(event: MediaPlaybackStartEvent) {
        KKDebug.i(TAG, "MediaPlaybackStartEvent")
        updateNotificationAndWidget()
    }

    fun onEventMainThread(event: MediaContentChangedEvent) {
        KKDebug.i(TAG, "MediaContentChangedEvent")
        updateNotificationAndWidget()
    }

    /**
     * Stopping the notification keeps the service bound; widgets are redrawn whether or not it is
     * bound.
     */
    fun onEventMainThread(event: MediaStoppedEvent) {
        KKDebug.i(TAG, "MediaStoppedEvent")
        if (isBound) {
            utaPassService?.stopNotification()
        }
        BaseMediaWidgetProvider.updateWidgets(context)
    }

    fun onEventMainThread(event: SeparateRepeatModeUpdatedEvent) {
        KKDebug.i(TAG, "SeparateRepeatModeUpdatedEvent")
        BaseMediaWidgetProvider.updateWidgets(context)
    }

    fun onEventMainThread(event: SeparatePlayModeUpdatedEvent) {
        KKDebug.i(TAG, "SeparatePlayModeUpdatedEvent")
        BaseMediaWidgetProvider.updateWidgets(context)
    }

    /**
     * Below Android 14 the notification is hidden while the app is in the foreground and shown
     * again in the background; from Android 14 it is left unchanged.
     */
    fun onEventMainThread(event: ActivityManager.ForegroundStateChangeEvent) {
        KKDebug.i(TAG, "ForegroundStateChangeEvent: isForeground=" + event.isForeground)
        if (!isBound) {
            // do nothing
        } else if (isAndroidVersionAboveUpsideDownCake()) {
            // do nothing
        } else if (event.isForeground) {
            utaPassService?.stopNotification()
        } else {
            utaPassService?.startOrUpdateNotification()
        }
    }

    /**
     * The service is unbound first, then the process is killed 500 ms later unless HomeActivity or
     * MainActivity is created first.
     */
    fun onEventMainThread(event: TaskRemovedEvent) {
        KKDebug.i(TAG, "TaskRemovedEvent")
        if (isBound) {
            context.unbindService(connection)
            utaPassService = null
        }
        killProcess()
    }

    companion object {
        private const val TAG = "UtaPassServiceInteractor"
    }
}
