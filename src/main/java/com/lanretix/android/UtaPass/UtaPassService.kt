/*
 * Keeps the media notification, foreground state and media session in step with playback for the
 * app's player, and exposes itself to same-process clients through a binder. Commands arrive from
 * the media session callback and from three runtime broadcast receivers, funnel into handleAction,
 * and mostly leave as AudioActionEvent posts on the EventBus or as asynchronous use cases run on
 * the injected executor. Player state changes and onStartCommand drive the notification path:
 * start foreground, then reload now-playing data and rebuild the notification or session metadata.
 * The isForegroundStarted flag is shared state guarded by lock, while the notification methods
 * serialize on the notification object itself. onTaskRemoved is the single shutdown path, also
 * reached by the close action and the shutdown broadcast.
 */
package com.lanretix.android.UtaPass

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringWithTrackUseCase
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.media.AudioForwardUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.AudioRewindUseCase
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import unnamed.BackgroundInitializer
import com.lanretix.android.UtaPass.domain.usecase.like.DislikeStreamSongUseCase
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceSource
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.notification.INotification
import com.lanretix.android.UtaPass.data.model.WidgetAction
import dagger.android.AndroidInjection
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.event.TaskRemovedEvent
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate.PlayerStatus
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.util.growth.asAmplitudePreferencePodcastEpisodeContent
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.LikedPodcastEpisodeUpdateEvent
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import com.lanretix.android.UtaPass.data.utils.getIndexInPodcastEpisode
import com.lanretix.android.UtaPass.data.utils.getPodcastEpisodeInfo
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferencePodcastWithMusicContent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import androidx.core.app.ServiceCompat
import com.lanretix.android.UtaPass.common.util.ContextCompatExt.registerRuntimeReceiver
import com.lanretix.android.UtaPass.common.util.ContextCompatExt.unregisterRuntimeReceiver
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.SaveResumePlayInfoUseCase
import unnamed.ServiceStoppedEvent
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData
import androidx.media.session.MediaButtonReceiver
import kotlinx.coroutines.Dispatchers
import javax.inject.Named
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveUpsideDownCake
import dagger.Lazy

class UtaPassService : Service(), CoroutineScope {

    /**
     * MainScope dispatches on the main thread, so every launch without a dispatcher argument
     * (skipForward, rewindAudio, likePodcastEpisode) starts there; savePodcastPlayedRecord
     * switches to IO explicitly.
     */
    private val scope = MainScope()

    /**
     * True only between a successful startForeground and the next stopForegroundPlayback; read and
     * written only inside synchronized(lock), which keeps a second caller from starting foreground
     * twice.
     */
    private var isForegroundStarted: Boolean = false

    /**
     * Created with the service, so every bind returns the same binder instance.
     */
    private val binder: IBinder = UtaPassServiceBinder()

    /**
     * Monitor for the foreground flag only; notification work locks on currentMediaNotification
     * instead, so the two locks can nest when startOrUpdateNotification calls
     * startForegroundPlayback.
     */
    private val lock = Any()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Qualified INotification binding; besides building the notification, this object is the
     * monitor used by startOrUpdateNotification, notifyUpdateSession and stopNotification.
     */
    @Inject
    @field:Named("Normal")
    lateinit var currentMediaNotification: INotification
    @Inject lateinit var mediaManager: MediaManager
    @Inject lateinit var appManager: AppManager
    @Inject lateinit var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>
    @Inject lateinit var dislikeStreamSongUseCaseProvider: Provider<DislikeStreamSongUseCase>
    @Inject lateinit var likeLocalSongUseCaseProvider: Provider<LikeLocalSongUseCase>
    /**
     * dagger.Lazy creates the use case on first get and returns that same instance afterwards,
     * which recordMetering relies on when it configures one get() result and executes another.
     */
    @Inject lateinit var addMeteringUseCase: Lazy<AddMeteringWithTrackUseCase>
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var saveResumePlayInfoUseCaseLazy: Lazy<SaveResumePlayInfoUseCase>
    @Inject lateinit var podcastPlayedRecordUseCaseProvider:  Provider<PodcastPlayedRecordUseCase>
    @Inject lateinit var podcastChannelUseCaseProvider: Provider<PodcastChannelUseCase>
    @Inject lateinit var getAudioUIDataUseCaseProvider: Provider<GetNowPlayingUseCase>
    @Inject lateinit var audioRewindUseCaseProvider: Provider<AudioRewindUseCase>
    @Inject lateinit var audioForwardUseCaseProvider: Provider<AudioForwardUseCase>
    @Inject lateinit var executor: UseCaseExecutor
    @Inject lateinit var activityManager: ActivityManager
    @Inject lateinit var player: UtaPassMediaPlayer

    /**
     * onSkipToNext posts playNext(true) and onSkipToPrevious posts playPrev. onCustomAction routes
     * custom actions through handleAction. onPause and onPlay both post playPause.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {

        override fun onSkipToNext() {
            eventBus.post(AudioActionEvent.playNext(true))
        }

        override fun onSkipToPrevious() {
            eventBus.post(AudioActionEvent.playPrev())
        }

        override fun onCustomAction(action: String, extras: Bundle?) {
            handleAction(action)
        }

        override fun onPause() {
            eventBus.post(AudioActionEvent.playPause())
        }

        override fun onPlay() {
            eventBus.post(AudioActionEvent.playPause())
        }
    }

    /**
     * Ignores all three callback arguments; any player state change only refreshes the
     * notification through notifyUpdateSession.
     */
    private val playerListener = UtaPassMediaPlayer.Listener { _, _, _ ->
        onPlayerStateChanged(this)
    }

    /**
     * Sets up in the order background init, media session callback, player listener, receivers;
     * onDestroy undoes the last three in the reverse order.
     */
    override fun onCreate() {
        super.onCreate()
        KKDebug.i(TAG, "onCreate")
        // Every step after AndroidInjection.inject(this) reads lateinit fields. Reading one before
        // it is assigned throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        // Starts a plain thread and does not wait for it, so onCreate continues while
        // BackgroundInitializer runs.
        initializeInBackground(this)
        attachMediaSession(this)
        attachPlayerListener(this)
        registerReceivers(this)
    }

    /**
     * Returns the same binder for every intent; clients cast it to UtaPassServiceBinder to reach
     * this instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Called by the system when the user removes the task, and directly by sendTaskRemovedIntent
     * for the close action and shutdown broadcasts. Example: a component class
     * "com.lanretix.android.UtaPass.UtaPassService" starts with the package
     * "com.lanretix.android.UtaPass", so the shutdown below runs.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        val intentClass = rootIntent.getIntentClassName()
        val servicePkg = packageNameOrEmpty()
        KKDebug.i(TAG, "onTaskRemoved: intent class=$intentClass, service package=$servicePkg")

        if (intentClass.isEmpty()) {
            return
        }
        if (servicePkg.isEmpty()) {
            return
        }
        // The service shuts down only when the intent's component class and this class's package
        // pass startsWith. A missing component or package returns before anything is saved.
        if (!intentClass.startsWith(servicePkg, false)) {
            KKDebug.i(TAG, "onTaskRemoved: return with intent class incorrect")
            return
        }
        // State is saved before stopNotification and stopSelf, while mediaManager still reports
        // the current track and position for resume info, podcast record and metering.
        super.onTaskRemoved(rootIntent)
        // The saves and metering only hand work to the executor or a coroutine; they are not
        // awaited before stopSelf.
        saveResumePlayInfo()
        savePodcastPlayedRecord()
        recordMetering()
        eventBus.post(TaskRemovedEvent())
        stopNotification()
        stopSelf()
        // Posted after stopSelf so listeners learn the stop was requested; onDestroy still runs
        // later through the normal service lifecycle.
        eventBus.post(ServiceStoppedEvent())
    }

    override fun onDestroy() {
        KKDebug.i(TAG, "onDestroy")
        // Teardown runs in reverse order of onCreate so no receiver or player callback can reach a
        // released session.
        unregisterReceivers(this)
        detachPlayerListener(this)
        releaseMediaSession(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        KKDebug.i(TAG, "onStartCommand")
        // Lets MediaButtonReceiver turn a media-button intent into calls on the session callback
        // defined above.
        MediaButtonReceiver.handleIntent(player.mediaSession, intent)
        startOrUpdateNotification()
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // just to replay this command.
        return START_NOT_STICKY
    }

    /**
     * Two stages: the foreground notification is started with whatever track the player status
     * holds, then the now-playing use case delivers full TrackInfo and the notification is rebuilt
     * with it.
     */
    fun startOrUpdateNotification() {
        synchronized(currentMediaNotification) {
            // Below Android 14 the notification is not started while the app is in the foreground
            if (activityManager.isCurrentForegroundApplication && !isAndroidVersionAboveUpsideDownCake()) {
                return
            }
            // Nothing is shown while the player is idle or stopped, so an onStartCommand after
            // playback ended leaves the service in the background.
            if (isNotPlaying()) {
                KKDebug.d(TAG, "skip startOrUpdateNotification, cause not playing")
                return
            }
            startForegroundPlayback()
            loadNowPlayingData { trackInfo ->
                updateNotificationTrack(this, trackInfo)
            }
        }
    }

    /**
     * Idempotent: repeated calls while the flag is set return at once. Example: onStartCommand
     * followed by a player event both reach here, but only the first actually calls
     * startForeground.
     */
    fun startForegroundPlayback() {
        synchronized(lock) {
            if (isForegroundStarted) {
                KKDebug.d(TAG, "skip startForeground, cause foreground service started")
                return
            }
            if (isNotPlaying()) {
                KKDebug.d(TAG, "skip startForeground, cause not playing")
                return
            }
            // Non-null only when the player status is PlaybackStart; in any other playing state
            // the notification is created with a null track and filled in later by
            // loadNowPlayingData.
            val trackInfo =
                (mediaManager.playerStatusFlow.value as? PlayerStatus.PlaybackStart)
                    ?.track
            KKDebug.i(
                TAG,
                "startForeground, track(trackName=${trackInfo?.trackName}, encryptedSongId=${trackInfo?.property?.encryptedSongId}, id=${trackInfo?.property?.id})"
            )
            // The notification must be built before startForeground, which reads
            // currentMediaNotification.notification.
            currentMediaNotification.createNotify(true, trackInfo)
            // If the system refuses the foreground start, the flag stays false so a later call
            // tries again. That exception is only caught in the Android 12+ branch.
            isForegroundStarted = if (isAndroidVersionAboveS()) {
                try {
                    ServiceCompat.startForeground(this, 2, currentMediaNotification.notification, 2)
                    true
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    KKDebug.e(TAG, "startForeground failed: ${e.stackTraceToString()}", e)
                    false
                }
            } else {
                // Below Android 12 no exception branch exists here, so the flag is set to true
                // unconditionally.
                startForeground(2, currentMediaNotification.notification)
                true
            }
        }
    }

    /**
     * Does nothing when foreground was never started, so callers like stopNotification may call it
     * freely.
     */
    fun stopForegroundPlayback() {
        synchronized(lock) {
            if (isForegroundStarted) {
                KKDebug.i(TAG, "stopForeground")
                // Clearing the flag afterwards lets the next startForegroundPlayback promote the
                // service again.
                ServiceCompat.stopForeground(this, 1)
                isForegroundStarted = false
            }
        }
    }

    /**
     * Refreshes playback and buffer state on an already prepared notification right away, then
     * asynchronously reloads now-playing data to re-prepare it with the current track.
     */
    fun notifyUpdateSession() {
        synchronized(currentMediaNotification) {
            if (isNotPlaying()) {
                KKDebug.d(TAG, "skip notifyUpdateSession, cause not playing")
                return
            }
            if (currentMediaNotification.hasPrepared()) {
                currentMediaNotification.update(mediaManager.playbackStatus, mediaManager.bufferStatus)
            }
            loadNowPlayingData { trackInfo ->
                updateSessionMetadata(this, trackInfo)
            }
        }
    }

    /**
     * Stops the notification first and then leaves foreground, under the notification monitor so a
     * concurrent start cannot interleave between the two steps.
     */
    fun stopNotification() {
        synchronized(currentMediaNotification) {
            currentMediaNotification.stop()
            stopForegroundPlayback()
        }
    }

    /**
     * Calls the foreground path first so the notification exists before session metadata is
     * refreshed.
     */
    fun updateNotification() {
        startOrUpdateNotification()
        notifyUpdateSession()
    }

    /**
     * Closing from the notification goes through the same path as a system task removal, so state
     * is saved before the service stops.
     */
    private fun removeTask(action: String?) {
        KKDebug.d(TAG, "remove task, action=$action")
        sendTaskRemovedIntent(action)
    }

    /**
     * Shared by the media session custom actions and all broadcast receivers; a null or unknown
     * action matches no branch and is ignored. The app's own action strings and the WidgetAction
     * strings share branches for like and dislike.
     */
    private fun handleAction(action: String?) {
        when (action) {
            ACTION_LIKE,
            WidgetAction.Like.action -> likeCurrentTrack()
            ACTION_DISLIKE,
            WidgetAction.Dislike.action -> dislikeStreamSong()
            ACTION_REWIND -> rewindAudio()
            ACTION_FORWARD -> skipForward()
            // The action string is passed along only for logging and for the intent handed to
            // onTaskRemoved.
            ACTION_CLOSE -> removeTask(action)
            WidgetAction.Repeat.action -> { toggleRepeatMode() }
            WidgetAction.Shuffle.action -> { toggleShuffleMode() }
        }
    }

    /**
     * Acts only while a stream is playing; for local or no track it returns without running the
     * use case. Result analytics go through handleLikeResult.
     */
    fun dislikeStreamSong() {
        val target = mediaManager.currentPlaylistTrack.takeIf { mediaManager.isPlayingStream } ?: return
        val useCase = dislikeStreamSongUseCaseProvider.get()
        // Null when the current track is not a StreamAudio; the use case receives that null as is.
        useCase.streamAudio = target.track as? StreamAudio
        useCase.setOnSuccessListener { data -> handleLikeResult(this, target, data) }
        executor.asyncExecute(useCase, TAG)
    }

    /**
     * Returns the launched Job; errors from the forward flow are logged and end the collection
     * instead of propagating to the scope.
     */
    fun skipForward() =
        launch {
            audioForwardUseCaseProvider.get()
                .forward()
                .catch { throwable -> KKDebug.e(throwable) }
                .collect()
        }

    /**
     * Podcast is checked first, so a podcast track is never routed to the stream or local like
     * paths even while isPlayingStream is true.
     */
    fun likeCurrentTrack() {
        val target = mediaManager.currentPlaylistTrack ?: return
        when {
            target.track.property.isPodcast -> likePodcastEpisode(this, target.track)
            mediaManager.isPlayingStream -> likeStreamSong(this, target)
            else -> likeLocalSong(this, target)
        }
    }

    /**
     * Requires repeatMode to be non-null; the !! throws NullPointerException otherwise. The mode
     * is not changed here, only requested through the EventBus.
     */
    fun toggleRepeatMode() {
        val currentMode = mediaManager.repeatMode
        val newMode = nextRepeatMode(currentMode!!)
        eventBus.post(AudioActionEvent.updateRepeatMode(newMode))
    }

    /**
     * Same structure as skipForward: a main-thread coroutine whose errors are logged and
     * swallowed.
     */
    fun rewindAudio() =
        launch {
            audioRewindUseCaseProvider.get()
                .rewind()
                .catch { throwable -> KKDebug.e(throwable) }
                .collect()
        }

    /**
     * Requires playMode to be non-null; the new mode is requested by event, not applied directly.
     */
    fun toggleShuffleMode() {
        val currentMode = mediaManager.playMode
        val newMode = nextShuffleMode(currentMode!!)
        eventBus.post(AudioActionEvent.updatePlayMode(newMode))
    }

    /**
     * Builds an intent whose component is this service class and calls onTaskRemoved directly, so
     * the class-name check there passes whenever packageNameOrEmpty returns the class's package.
     */
    private fun sendTaskRemovedIntent(action: String?) {
        val intent = Intent()
        intent.setComponent(ComponentName(this, UtaPassService::class.java))
        intent.setPackage(packageNameOrEmpty())
        intent.action = action
        onTaskRemoved(intent)
    }

    /**
     * Returns without metering when no track is current. Played time is the position flow's value
     * at call time.
     */
    fun recordMetering() {
        val target = mediaManager.currentPlaylistTrack ?: return
        val useCase = addMeteringUseCase.get()
        useCase.setTrack(target.track)
        useCase.setPlayedTime(mediaManager.currentPlayPositionStatusFlow().value)
        useCase.setStartPlayedTime(mediaManager.currentTrackStartPlayTime)
        executor.asyncExecute(addMeteringUseCase.get(), TAG)
    }

    /**
     * The callback passed in receives TrackInfo only if handleNowPlayingData finds track data and
     * playback is still active when the result arrives.
     */
    private fun loadNowPlayingData(onTrackInfo: (TrackInfo) -> Unit) {
        getAudioUIDataUseCaseProvider.get().let { useCase ->
            useCase.setOnSuccessListener { data -> handleNowPlayingData(this, useCase, onTrackInfo, data) }
            executor.asyncExecute(useCase, TAG)
        }
    }

    /**
     * Runs on the IO dispatcher and returns the Job; onTaskRemoved does not wait for it.
     */
    fun savePodcastPlayedRecord() =
        launch(Dispatchers.IO) {
            val trackInfo = mediaManager.currentPlaylistTrack?.track
            // Either helper returning null means the current track is not a podcast episode, and
            // nothing is saved.
            val episode =
                getPodcastEpisodeInfo(trackInfo) ?: return@launch
            val episodeIndex =
                getIndexInPodcastEpisode(trackInfo) ?: return@launch
            val playedPosition = mediaManager.currentPlayPositionStatusFlow().value
            podcastPlayedRecordUseCaseProvider
                .get()
                .updatePodcastPlayedRecord(episode, episodeIndex, playedPosition)
                .catch { throwable ->
                    KKDebug.e(
                        TAG,
                        "SavePodcastPlayedRecord Failed Cause: $throwable",
                        throwable
                    )
                }
                .collect {
                    KKDebug.d(TAG, "SavePodcastPlayedRecord Success. ($it)")
                }
        }

    /**
     * The use case takes no arguments here; it is executed as injected.
     */
    fun saveResumePlayInfo() {
        KKDebug.d(TAG, "SaveResumePlayInfo")
        executor.asyncExecute(saveResumePlayInfoUseCaseLazy.get(), TAG)
    }

    /**
     * True if either the player is IDLE or playback is STOPPED; every notification entry point
     * checks this.
     */
    fun isNotPlaying() = mediaManager.playerStatus == MediaManager.PlayerStatus.IDLE || mediaManager.playbackStatus == MediaManager.PlaybackStatus.STOPPED

    /**
     * Uses the Java package of this class, which the package declaration sets to
     * "com.lanretix.android.UtaPass"; any failure or missing package yields an empty string, which
     * onTaskRemoved treats as a reason to return.
     */
    fun packageNameOrEmpty() = runCatching { javaClass.`package`?.name ?: "" }.getOrDefault("")

    /**
     * A missing component or any thrown error gives an empty string, making onTaskRemoved return
     * before shutting down.
     */
    private fun Intent.getIntentClassName(): String {
        return try { component?.className ?: "" } catch (_: Throwable) { "" }
    }

    /**
     * Gives bound clients in the same process direct access to this instance through service.
     */
    inner class UtaPassServiceBinder : Binder() {

        val service: UtaPassService
            get() = this@UtaPassService
    }

    companion object {

        const val TAG: String = "UtaPassService"

        private const val ACTION_LIKE = "utapass.like"
        private const val ACTION_DISLIKE = "utapass.dislike"
        private const val ACTION_REWIND = "utapass.rewind"
        private const val ACTION_FORWARD = "utapass.forward"
        private const val ACTION_CLOSE = "utapass.close"

        /**
         * The three filters split actions by receiver; the widget like and dislike actions are
         * delivered to repeatShuffleReceiver, which handles them through the same handleAction.
         */
        private fun registerReceivers(service: UtaPassService) {
            // 注册关机监听receiver
            val shutdownIntentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_SHUTDOWN)
            }
            // 注册点赞监听receiver
            val likeDislikeIntentFilter = IntentFilter().apply {
                addAction(ACTION_LIKE)
                addAction(ACTION_DISLIKE)
                addAction(ACTION_REWIND)
                addAction(ACTION_FORWARD)
                addAction(ACTION_CLOSE)
            }
            // 注册shuffle以及Repeat监听receiver
            val repeatIntentFilter = IntentFilter().apply {
                addAction(WidgetAction.Like.action)
                addAction(WidgetAction.Dislike.action)
                addAction(WidgetAction.Repeat.action)
                addAction(WidgetAction.Shuffle.action)
            }
            service.registerRuntimeReceiver(service.shutdownReceiver, shutdownIntentFilter, true)
            // From API 33 on, the app's own like, dislike, rewind, forward and close actions are
            // not received by broadcast; they still arrive as media session custom actions.
            if (Build.VERSION.SDK_INT < 33) {
                service.registerRuntimeReceiver(service.likeDislikeReceiver, likeDislikeIntentFilter, true)
            }
            service.registerRuntimeReceiver(service.repeatShuffleReceiver, repeatIntentFilter, true)
        }

        private fun unregisterReceivers(service: UtaPassService) {
            service.unregisterRuntimeReceiver(service.repeatShuffleReceiver)
            // Uses the same SDK condition as registration so only receivers that were registered
            // are unregistered.
            if (Build.VERSION.SDK_INT < 33) {
                service.unregisterRuntimeReceiver(service.likeDislikeReceiver)
            }
            service.unregisterRuntimeReceiver(service.shutdownReceiver)
        }

        /**
         * With no media session, neither the callback is set nor the notification initialized.
         */
        private fun attachMediaSession(service: UtaPassService) {
            service.player.mediaSession?.let { session ->
                session.setCallback(service.mediaSessionCallback)
                service.currentMediaNotification.init(session)
            }
        }

        /**
         * Skipped silently when the player has no media session.
         */
        private fun releaseMediaSession(service: UtaPassService) {
            service.player.mediaSession?.release()
        }

        /**
         * Replaces any previous listener on the player; detachPlayerListener clears it by setting
         * null.
         */
        private fun attachPlayerListener(service: UtaPassService) {
            service.player.setListener(service.playerListener)
        }

        private fun detachPlayerListener(service: UtaPassService) {
            service.player.setListener(null)
        }

        private fun onPlayerStateChanged(service: UtaPassService) {
            service.notifyUpdateSession()
        }

        /**
         * The success listener turns the Boolean result into analytics through
         * onLikeLocalSongResult.
         */
        private fun likeLocalSong(service: UtaPassService, target: PlaylistTrack) {
            service.
                likeLocalSongUseCaseProvider
                    .get()
                    .also { useCase ->
                        useCase.trackId = target.trackProperty.id
                        useCase.setOnSuccessListener { data -> onLikeLocalSongResult(service, target, data) }
                        service.executor.asyncExecute(useCase, TAG)
                    }
        }

        /**
         * data[0] carries the new like state; a missing or non-Boolean value sends no analytics.
         */
        private fun onLikeLocalSongResult(service: UtaPassService, target: PlaylistTrack, data: Array<Any?>) {
            (data[0] as? Boolean)?.let { isLike ->
                applyFavoritePreference(service, isLike, target)
            }
        }

        /**
         * Launched on the service scope; the like flag is the inverse of the episode's current
         * collected state, so each call toggles it.
         */
        private fun likePodcastEpisode(service: UtaPassService, trackInfo: TrackInfo) =
            service.launch {
                // Tracks that are not EpisodeSpoken are ignored.
                val podcast = trackInfo as? EpisodeSpoken ?: return@launch
                val isCollected = podcast.episodeInfo.isCollected
                val like = !isCollected
                service.podcastChannelUseCaseProvider
                    .get()
                    .clickEpisodeCollect(podcast.episodeInfo.id, like)
                    .catch { throwable -> KKDebug.e(throwable) }
                    .collect {
                        // The event and analytics are sent once per item the clickEpisodeCollect
                        // flow emits.
                        service.eventBus.post(LikedPodcastEpisodeUpdateEvent(like, podcast.episodeInfo))
                        val episodeInfo = podcast.episodeInfo
                        val action =
                            if (like) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE
                        Analytics.getInstance()
                            .trackEvent(
                                Events.Amplitude.preferencePodcastEpisode(
                                    action,
                                    episodeInfo.asAmplitudePreferencePodcastEpisodeContent(),
                                    AmplitudePodcastSourceType.NOW_PLAYING
                                )
                            )
                    }
            }

        /**
         * The "favorite song" event is tracked before execution, and only when the stream audio is
         * not already liked, so unliking sends nothing here.
         */
        private fun likeStreamSong(service: UtaPassService, target: PlaylistTrack) {
            val useCase = service.likeStreamSongUseCaseProvider.get()
            useCase.streamAudio = target.track as? StreamAudio
            useCase.setOnSuccessListener { data -> onLikeStreamResult(service, target, data) }
            useCase.streamAudio?.takeIf { !it.isLike }?.let { songInfo ->
                val id = songInfo.property?.encryptedSongId.toString()
                Analytics.getInstance().trackEvent(Events.Repro.favoriteSong(id))
            }
            service.executor.asyncExecute(useCase, TAG)
        }

        /**
         * Same handling as onLikeLocalSongResult: a Boolean result goes to
         * applyFavoritePreference, anything else is dropped.
         */
        private fun onLikeStreamResult(service: UtaPassService, target: PlaylistTrack, data: Array<Any?>) {
            (data[0] as? Boolean)?.let { isLike ->
                applyFavoritePreference(service, isLike, target)
            }
        }

        /**
         * Reports FAVORITE or UN_FAVORITE; EpisodeMusic tracks get the podcast-with-music event
         * with channel, episode and artist fields, all others the song event with playlist
         * context.
         */
        private fun applyFavoritePreference(service: UtaPassService, isLike: Boolean, target: PlaylistTrack) {
            val action = if (isLike) AmplitudePreferenceActionType.FAVORITE else AmplitudePreferenceActionType.UN_FAVORITE
            // Prefers the track current when the result arrives over the one captured at request
            // time; if the user skipped meanwhile, the newer track is reported.
            val trackInfo = service.mediaManager.currentPlaylistTrack?.track ?: target.track
            if (trackInfo is EpisodeMusic) {
                val episodeInfo = trackInfo.episodeInfo
                // A channel without an author name reports an empty podcaster name.
                val podcasterName = episodeInfo.channel.author?.name ?: ""
                Analytics.getInstance()
                    .trackEvent(
                        Events.Amplitude.preferencePodcastWithMusic(
                            action,
                            AmplitudePreferencePodcastWithMusicContent(
                                episodeInfo.channel.title,
                                episodeInfo.channel.id,
                                episodeInfo.title,
                                episodeInfo.id,
                                trackInfo.trackName,
                                trackInfo.property.encryptedSongId,
                                trackInfo.artist.name,
                                trackInfo.artist.id,
                                podcasterName
                            ),
                            AmplitudePodcastSourceType.NOW_PLAYING
                        )
                    )
            } else {
                Analytics.getInstance()
                    .trackEvent(
                        Events.Amplitude.preferenceSong(
                            action,
                            service.mediaManager.currentPlaylistTrack?.track ?: target.track,
                            service.mediaManager.playlist.id,
                            service.mediaManager.playlist.title,
                            service.mediaManager.playlist.moduleName,
                            service.mediaManager.playlist.complexModuleName,
                            AmplitudePreferenceSource.MEDIA_CONTROLS.value
                        )
                    )
            }
        }

        /**
         * data[0] true means the song is now disliked (DISLIKE), false means UN_DISLIKE; a
         * non-Boolean result returns without tracking.
         */
        private fun handleLikeResult(service: UtaPassService, target: PlaylistTrack, data: Array<Any?>) {
            val isDisLike = data[0] as? Boolean ?: return
            val actionType = if (isDisLike) AmplitudePreferenceActionType.DISLIKE else AmplitudePreferenceActionType.UN_DISLIKE
            Analytics.getInstance()
                .trackEvent(
                    Events.Amplitude.preferenceSong(
                        actionType,
                        service.mediaManager.currentPlaylistTrack?.track ?: target.track,
                        service.mediaManager.playlist.id,
                        service.mediaManager.playlist.title,
                        service.mediaManager.playlist.moduleName,
                        service.mediaManager.playlist.complexModuleName,
                        AmplitudePreferenceSource.MEDIA_CONTROLS.value
                    )
                )
        }

        /**
         * Called from the now-playing use case's success listener with that use case, so its TAG
         * labels the skip log.
         */
        private fun handleNowPlayingData(
            service: UtaPassService,
            useCase: GetNowPlayingUseCase,
            onTrackInfo: (TrackInfo) -> Unit,
            data: Array<Any?>,
        ) {
            // Only audio or video UI data carry a track. Any other result is dropped without
            // calling onTrackInfo.
            val trackInfo = when (val v = data[0]) {
                is AudioUIData -> v.trackInfo!!
                is VideoUIData -> v.trackInfo!!
                else -> return
            }
            // Rechecked here because the data arrives asynchronously and playback may have stopped
            // since the request.
            if (service.isNotPlaying()) {
                KKDebug.d(useCase.TAG, "skip runActionAfterGetNowPlayingUseCase, cause not playing")
                return
            }
            onTrackInfo(trackInfo)
        }

        /**
         * Rebuilds the notification with the full track loaded by the now-playing use case.
         */
        private fun updateNotificationTrack(
            service: UtaPassService,
            trackInfo: TrackInfo,
        ) {
            service.currentMediaNotification.createNotify(true, trackInfo)
        }

        /**
         * Passes the track together with current playback and buffer status so the notification
         * reflects the state at the time the data arrived.
         */
        private fun updateSessionMetadata(
            service: UtaPassService,
            trackInfo: TrackInfo,
        ) {
            service.currentMediaNotification.prepare(
                trackInfo,
                service.mediaManager.playbackStatus,
                service.mediaManager.bufferStatus
            )
        }

        /**
         * Returns Unit; the started thread is not kept or joined.
         */
        private fun initializeInBackground(context: Context) =
            Thread { prepareContext(context) }.start()

        private fun prepareContext(context: Context) {
            BackgroundInitializer.initialize(context)
        }
    }

    /**
     * Only ACTION_SHUTDOWN is in its filter, but both reboot and shutdown actions trigger the
     * shutdown path through sendTaskRemovedIntent.
     */
    private val shutdownReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                when (intent.action) {
                    Intent.ACTION_REBOOT, Intent.ACTION_SHUTDOWN -> {
                        KKDebug.i(TAG, "shutdown intent received")
                        sendTaskRemovedIntent(intent.action)
                    }
                }
            }
        }

    /**
     * Registered only below API 33; empty or null actions are ignored before handleAction.
     */
    private val likeDislikeReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val action = intent.action
                if (!TextUtils.isEmpty(action)) {
                    handleAction(action)
                }
            }
        }

    /**
     * Receives the widget like, dislike, repeat and shuffle actions; empty or null actions are
     * ignored.
     */
    private val repeatShuffleReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val action = intent.action
                if (!TextUtils.isEmpty(action)) {
                    handleAction(action)
                }
            }
        }

    /**
     * Two-state toggle: STANDARD becomes SHUFFLE and any other mode becomes STANDARD.
     */
    private fun nextShuffleMode(mode: SeparatePlayMode): SeparatePlayMode =
        when (mode) {
            SeparatePlayMode.STANDARD -> SeparatePlayMode.SHUFFLE

            else -> SeparatePlayMode.STANDARD
        }

    /**
     * Cycles NO_REPEAT to REPEAT_ONE to REPEAT_ALL; REPEAT_ALL or any other mode goes back to
     * NO_REPEAT.
     */
    private fun nextRepeatMode(mode: SeparateRepeatMode): SeparateRepeatMode =
        when (mode) {
            SeparateRepeatMode.NO_REPEAT -> SeparateRepeatMode.REPEAT_ONE
            SeparateRepeatMode.REPEAT_ONE -> SeparateRepeatMode.REPEAT_ALL
            else -> SeparateRepeatMode.NO_REPEAT
        }
}
