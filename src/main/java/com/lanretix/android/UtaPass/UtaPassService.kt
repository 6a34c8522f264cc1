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
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringUseCase
import unnamed.AnalyticsEvents
import unnamed.AnalyticsTracker
import unnamed.AppActivityManager
import unnamed.AppLog
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.media.AudioForwardUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.AudioRewindUseCase
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData
import unnamed.BackgroundInitializer
import com.lanretix.android.UtaPass.domain.usecase.like.DislikeStreamSongUseCase
import de.greenrobot.event.EventBus
import unnamed.EventSource
import unnamed.GetAudioUIDataUseCase
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase
import unnamed.MediaManager
import com.lanretix.android.UtaPass.notification.MediaNotification
import unnamed.NotificationAction
import unnamed.Ny3
import dagger.android.AndroidInjection
import unnamed.Player
import unnamed.PlayerEvent
import unnamed.PlayerStatus
import unnamed.PlaylistItem
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import unnamed.PodcastEpisodeTrack
import unnamed.PodcastEventMapper
import unnamed.PodcastFavoriteChangedEvent
import unnamed.PodcastMusicTrack
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import unnamed.PodcastTrackUtils
import unnamed.PodcastWithMusicInfo
import unnamed.PreferenceAction
import unnamed.PreferenceSource
import androidx.core.app.ServiceCompat
import unnamed.ReceiverHelper
import unnamed.RepeatMode
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.SaveResumePlayInfoUseCase
import unnamed.ServiceStoppedEvent
import unnamed.ShuffleMode
import unnamed.StreamTrack
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import unnamed.VQ1
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData
import androidx.media.session.MediaButtonReceiver
import unnamed.bl0
import javax.inject.Named
import unnamed.mC
import dagger.Lazy

class UtaPassService : Service(), CoroutineScope {

    private val scope = MainScope()

    private var isForegroundStarted: Boolean = false

    private val binder: IBinder = LocalBinder()

    private val lock = Any()

    /**
     * Coroutines started with launch run in MainScope, so they run on the main thread unless given
     * another dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @Inject
    @field:Named("Normal")
    lateinit var currentMediaNotification: MediaNotification
    @Inject lateinit var mediaManager: MediaManager
    @Inject lateinit var appManager: AppManager
    @Inject lateinit var likeStreamSongUseCaseProvider: Provider<LikeStreamSongUseCase>
    @Inject lateinit var dislikeStreamSongUseCaseProvider: Provider<DislikeStreamSongUseCase>
    @Inject lateinit var likeLocalSongUseCaseProvider: Provider<LikeLocalSongUseCase>
    @Inject lateinit var addMeteringUseCase: Lazy<AddMeteringUseCase>
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var saveResumePlayInfoUseCaseLazy: Lazy<SaveResumePlayInfoUseCase>
    @Inject lateinit var podcastPlayedRecordUseCaseProvider:  Provider<PodcastPlayedRecordUseCase>
    @Inject lateinit var podcastChannelUseCaseProvider: Provider<PodcastChannelUseCase>
    @Inject lateinit var getAudioUIDataUseCaseProvider: Provider<GetAudioUIDataUseCase>
    @Inject lateinit var audioRewindUseCaseProvider: Provider<AudioRewindUseCase>
    @Inject lateinit var audioForwardUseCaseProvider: Provider<AudioForwardUseCase>
    @Inject lateinit var executor: UseCaseExecutor
    @Inject lateinit var activityManager: AppActivityManager
    @Inject lateinit var player: Player

    /**
     * A posts play(true) and B posts pause. e routes custom actions through handleAction. h and i
     * both post stop.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.b() {

        override fun A() {
            eventBus.post(PlayerEvent.play(true))
        }

        override fun B() {
            eventBus.post(PlayerEvent.pause())
        }

        override fun e(action: String, extras: Bundle) {
            handleAction(action)
        }

        override fun h() {
            eventBus.post(PlayerEvent.stop())
        }

        override fun i() {
            eventBus.post(PlayerEvent.stop())
        }
    }

    /**
     * Any player change refreshes the session and playback state.
     */
    private val playerListener = Player.Listener { _, _, _ ->
        onPlayerStateChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppLog.info(TAG, "onCreate")
        // Every step after Oe.d(this) reads lateinit fields. Reading one before it is assigned
        // throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        // This runs on a separate thread and does not block onCreate.
        initializeInBackground(this)
        attachMediaSession(this)
        attachPlayerListener(this)
        registerReceivers(this)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        val intentClass = rootIntent.getIntentClassName()
        val servicePkg = packageNameOrEmpty()
        AppLog.info(TAG, "onTaskRemoved: intent class=$intentClass, service package=$servicePkg")

        if (intentClass.isEmpty()) {
            return
        }
        if (servicePkg.isEmpty()) {
            return
        }
        // The service shuts down only when the intent's component class and this class's package
        // pass Ny3.J2. A missing component or package returns before anything is saved.
        if (!Ny3.J2(intentClass, servicePkg, false, 2, null)) {
            AppLog.info(TAG, "onTaskRemoved: return with intent class incorrect")
            return
        }
        // State is saved and metered before playback and the service are stopped.
        // ServiceStoppedEvent is posted last, after stopSelf.
        super.onTaskRemoved(rootIntent)
        saveResumePlayInfo()
        savePodcastPlayedRecord()
        recordMetering()
        eventBus.post(PlayerEvent.TaskRemoved())
        stopPlaybackAndService()
        stopSelf()
        eventBus.post(ServiceStoppedEvent())
    }

    /**
     * Teardown runs in reverse order of onCreate's setup.
     */
    override fun onDestroy() {
        AppLog.info(TAG, "onDestroy")
        unregisterReceivers(this)
        detachPlayerListener(this)
        releaseMediaSession(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        AppLog.info(TAG, "onStartCommand")
        MediaButtonReceiver.handleIntent(player.mediaSession, intent)
        startOrUpdateNotification()
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    fun startOrUpdateNotification() {
        // Lock order is the notification monitor first, then lock (taken inside
        // startForegroundPlayback). stopPlaybackAndService uses the same order, so code holding
        // lock must never call into a method that synchronizes on currentMediaNotification.
        synchronized(currentMediaNotification) {
            // In the background the notification is only started where mC.g() allows it
            if (activityManager.isInBackground && !mC.g()) {
                return
            }
            if (isNotPlaying()) {
                AppLog.debug(TAG, "skip startOrUpdateNotification, cause not playing")
                return
            }
            startForegroundPlayback()
            // The foreground start uses the status track. The UI data load then refreshes the
            // notification with that track info.
            loadNowPlayingData { trackInfo ->
                updateNotificationTrack(this, trackInfo)
            }
        }
    }

    fun startForegroundPlayback() {
        // The isForegroundStarted flag keeps startForeground from being repeated for the same
        // foreground period. It is read and written only under lock.
        synchronized(lock) {
            if (isForegroundStarted) {
                AppLog.debug(TAG, "skip startForeground, cause foreground service started")
                return
            }
            if (isNotPlaying()) {
                AppLog.debug(TAG, "skip startForeground, cause not playing")
                return
            }
            val trackInfo =
                (mediaManager.playerStatus.value as PlayerStatus.Playing?)
                    ?.track
            AppLog.info(
                TAG,
                "startForeground, track(trackName=${trackInfo?.trackName}, encryptedSongId=${trackInfo?.song?.encryptedSongId}, id=${trackInfo?.song?.id})"
            )
            currentMediaNotification.update(true, trackInfo)
            // If the system refuses the foreground start, the flag stays false so a later call
            // tries again. That exception is only caught in the mC.e() branch.
            isForegroundStarted = if (mC.e()) {
                try {
                    ServiceCompat.startForeground(this, 2, currentMediaNotification.notification, 2)
                    true
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    AppLog.error(TAG, "startForeground failed: ${VQ1.a(e)}", e)
                    false
                }
            } else {
                startForeground(2, currentMediaNotification.notification)
                true
            }
        }
    }

    fun stopForegroundPlayback() {
        synchronized(lock) {
            if (isForegroundStarted) {
                AppLog.info(TAG, "stopForeground")
                // The flag is cleared only when a foreground start succeeded, so the next
                // startForegroundPlayback starts again.
                ServiceCompat.stopForeground(this, 1)
                isForegroundStarted = false
            }
        }
    }

    fun notifyUpdateSession() {
        synchronized(currentMediaNotification) {
            if (isNotPlaying()) {
                AppLog.debug(TAG, "skip notifyUpdateSession, cause not playing")
                return
            }
            // Playback state is pushed only to an active notification. Metadata is loaded
            // afterwards for every call that passes the playing check.
            if (currentMediaNotification.isActive) {
                currentMediaNotification.updatePlaybackState(mediaManager.playbackState, mediaManager.playbackPosition)
            }
            loadNowPlayingData { trackInfo ->
                updateSessionMetadata(this, trackInfo)
            }
        }
    }

    fun stopPlaybackAndService() {
        synchronized(currentMediaNotification) {
            currentMediaNotification.stop()
            stopForegroundPlayback()
        }
    }

    /**
     * The notification is handled first, so the session update follows any foreground start.
     */
    fun refreshNotificationAndSession() {
        startOrUpdateNotification()
        notifyUpdateSession()
    }

    private fun removeTask(action: String?) {
        AppLog.debug(TAG, "remove task, action=$action")
        sendTaskRemovedIntent(action)
    }

    /**
     * Both the service's own action strings and NotificationAction strings lead to the same like
     * and dislike handlers. Null or unknown actions do nothing, and ACTION_CLOSE shuts the service
     * down.
     */
    private fun handleAction(action: String?) {
        when (action) {
            ACTION_LIKE,
            NotificationAction.Like.action -> likeCurrentTrack()
            ACTION_DISLIKE,
            NotificationAction.Dislike.action -> dislikeStreamSong()
            ACTION_REWIND -> rewindAudio()
            ACTION_FORWARD -> skipForward()
            ACTION_CLOSE -> removeTask(action)
            NotificationAction.Repeat.action -> { toggleRepeatMode() }
            NotificationAction.Shuffle.action -> { toggleShuffleMode() }
        }
    }

    fun dislikeStreamSong() {
        // Works only while streaming with an item loaded. A non-stream track is passed on as null.
        val target = mediaManager.nowPlayingItem.takeIf { mediaManager.isStreaming } ?: return
        val useCase = dislikeStreamSongUseCaseProvider.get()
        useCase.setTrack(target.track as? StreamTrack)
        useCase.setCallback { data -> handleLikeResult(this, target, data) }
        executor.execute(useCase, TAG)
    }

    fun skipForward() =
        launch {
            audioForwardUseCaseProvider.get()
                .execute()
                .catch { throwable -> AppLog.logThrowable(throwable) }
                .collect()
        }

    fun likeCurrentTrack() {
        val target = mediaManager.nowPlayingItem ?: return
        // The podcast test comes first, so a podcast episode is favorited through its channel even
        // while streaming.
        when {
            target.track.song.isPodcast -> likePodcastEpisode(this, target.track)
            mediaManager.isStreaming -> likeStreamSong(this, target)
            else -> likeLocalSong(this, target)
        }
    }

    fun toggleRepeatMode() {
        val nm = mediaManager.repeatMode
        // mediaManager.repeatMode must be non-null here, or !! throws.
        val newMode = nextRepeatMode(nm!!)
        eventBus.post(PlayerEvent.setRepeatMode(newMode))
    }

    fun rewindAudio() =
        launch {
            audioRewindUseCaseProvider.get()
                .execute()
                .catch { throwable -> AppLog.logThrowable(throwable) }
                .collect()
        }

    fun toggleShuffleMode() {
        val currentMode = mediaManager.shuffleMode
        // mediaManager.shuffleMode must be non-null here, or !! throws.
        val newMode = nextShuffleMode(currentMode!!)
        eventBus.post(PlayerEvent.setShuffleMode(newMode))
    }

    /**
     * Re-enters onTaskRemoved directly rather than through the system. The component is this
     * service and the package is this class's Java package, so the class-name and package guards
     * there see non-empty values.
     */
    private fun sendTaskRemovedIntent(action: String?) {
        val intent = Intent()
        intent.setComponent(ComponentName(this, UtaPassService::class.java))
        intent.setPackage(packageNameOrEmpty())
        intent.action = action
        onTaskRemoved(intent)
    }

    fun recordMetering() {
        // Nothing is metered when no item is loaded. Duration and start time are read at call
        // time.
        val target = mediaManager.nowPlayingItem ?: return
        val useCase = addMeteringUseCase.get()
        useCase.setTrack(target.track)
        useCase.setPlayedDuration(mediaManager.playedDuration)
        useCase.setPlayStartTime(mediaManager.playStartTime)
        executor.executeInBackground(addMeteringUseCase.get(), TAG)
    }

    private fun loadNowPlayingData(bs: (TrackInfo) -> Unit) {
        getAudioUIDataUseCaseProvider.get().let { useCase ->
            useCase.setCallback { data -> handleNowPlayingData(this, useCase, bs, data) }
            executor.execute(useCase, TAG)
        }
    }

    fun savePodcastPlayedRecord() =
        launch(bl0.c()) {
            val trackInfo = mediaManager.nowPlayingItem?.track
            // Only podcast episodes with a known index are saved. Other tracks end the coroutine
            // without saving. Failures are logged and not rethrown.
            val episode =
                PodcastTrackUtils.getEpisode(trackInfo) ?: return@launch
            val episodeIndex =
                PodcastTrackUtils.getEpisodeIndex(trackInfo) ?: return@launch
            val playedPosition = mediaManager.playedDuration
            podcastPlayedRecordUseCaseProvider
                .get()
                .savePlayedRecord(episode, episodeIndex, playedPosition)
                .catch { throwable ->
                    AppLog.error(
                        TAG,
                        "SavePodcastPlayedRecord Failed Cause: $throwable",
                        throwable
                    )
                }
                .collect {
                    AppLog.debug(TAG, "SavePodcastPlayedRecord Success. ($it)")
                }
        }

    fun saveResumePlayInfo() {
        AppLog.debug(TAG, "SaveResumePlayInfo")
        executor.executeInBackground(saveResumePlayInfoUseCaseLazy.get(), TAG)
    }

    /**
     * Counts as not playing when the playlist is empty or playbackState is 0.
     */
    fun isNotPlaying() = mediaManager.playlistSize == 0 || mediaManager.playbackState == 0

    /**
     * This is the Java package of the class, not Context.packageName. It falls back to "" when
     * there is no package or the lookup throws.
     */
    fun packageNameOrEmpty() = runCatching { javaClass.`package`?.name ?: "" }.getOrDefault("")

    private fun Intent.getIntentClassName(): String {
        // A missing component or a failed lookup gives "", which onTaskRemoved treats as "do
        // nothing".
        return try { component?.className ?: "" } catch (_: Throwable) { "" }
    }

    /**
     * Lets clients in the same process call the service instance directly.
     */
    inner class LocalBinder : Binder() {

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
                addAction(NotificationAction.Like.action)
                addAction(NotificationAction.Dislike.action)
                addAction(NotificationAction.Repeat.action)
                addAction(NotificationAction.Shuffle.action)
            }
            ReceiverHelper.register(service, service.shutdownReceiver, shutdownIntentFilter, true)
            // The like/dislike receiver exists only below API 33. unregisterReceivers checks the
            // same condition, and the two must stay in sync. On 33 and up, ACTION_LIKE and the
            // other own actions arrive only through the media session's custom action.
            // NotificationAction like/dislike still reach repeatShuffleReceiver.
            if (Build.VERSION.SDK_INT < 33) {
                ReceiverHelper.register(service, service.likeDislikeReceiver, likeDislikeIntentFilter, true)
            }
            ReceiverHelper.register(service, service.repeatShuffleReceiver, repeatIntentFilter, true)
        }

        private fun unregisterReceivers(service: UtaPassService) {
            ReceiverHelper.unregister(service, service.repeatShuffleReceiver)
            if (Build.VERSION.SDK_INT < 33) {
                ReceiverHelper.unregister(service, service.likeDislikeReceiver)
            }
            ReceiverHelper.unregister(service, service.shutdownReceiver)
        }

        private fun attachMediaSession(service: UtaPassService) {
            // Nothing is attached when the player has no media session. The notification then gets
            // no session either.
            service.player.mediaSession?.let { session ->
                session.p(service.mediaSessionCallback)
                service.currentMediaNotification.setMediaSession(session)
            }
        }

        private fun releaseMediaSession(service: UtaPassService) {
            service.player.mediaSession?.l()
        }

        private fun attachPlayerListener(service: UtaPassService) {
            service.player.setListener(service.playerListener)
        }

        private fun detachPlayerListener(service: UtaPassService) {
            service.player.setListener(null)
        }

        private fun onPlayerStateChanged(service: UtaPassService) {
            service.notifyUpdateSession()
        }

        private fun likeLocalSong(service: UtaPassService, target: PlaylistItem) {
            service.
                likeLocalSongUseCaseProvider
                    .get()
                    .also { useCase ->
                        useCase.setSongId(target.songInfo.id)
                        useCase.setCallback { data -> onLikeLocalSongResult(service, target, data) }
                        service.executor.execute(useCase, TAG)
                    }
        }

        private fun onLikeLocalSongResult(service: UtaPassService, target: PlaylistItem, data: Array<Any?>) {
            (data[0] as? Boolean)?.let { isLike ->
                applyFavoritePreference(service, isLike, target)
            }
        }

        private fun likePodcastEpisode(service: UtaPassService, trackInfo: TrackInfo) =
            service.launch {
                // Tracks that are not PodcastEpisodeTrack are ignored.
                val podcast = trackInfo as? PodcastEpisodeTrack ?: return@launch
                // This toggles the episode's current favorite flag. The change event and analytics
                // fire only after setFavorite emits, and a failure is only logged.
                val done = podcast.episode.isFavorite
                val like = !done
                service.podcastChannelUseCaseProvider
                    .get()
                    .setFavorite(podcast.episode.id, like)
                    .catch { throwable -> AppLog.logThrowable(throwable) }
                    .collect {
                        service.eventBus.post(PodcastFavoriteChangedEvent(like, podcast.episode))
                        val dy = podcast.episode
                        val action =
                            if (like) PreferenceAction.FAVORITE else PreferenceAction.UN_FAVORITE
                        AnalyticsTracker.getInstance()
                            .send(
                                AnalyticsEvents.preference.preferencePodcastEpisode(
                                    action,
                                    PodcastEventMapper.map(dy),
                                    PreferenceSource.NOW_PLAYING
                                )
                            )
                    }
            }

        private fun likeStreamSong(service: UtaPassService, target: PlaylistItem) {
            val useCase = service.likeStreamSongUseCaseProvider.get()
            useCase.setTrack(target.track as? StreamTrack)
            useCase.setCallback { data -> onLikeStreamResult(service, target, data) }
            // The favorite analytics event is sent before the use case runs, and only when the
            // track is not liked yet. It does not wait for the result.
            useCase.track?.takeIf { !it.isLiked }?.let { songInfo ->
                val id = songInfo.song?.encryptedSongId.toString()
                AnalyticsTracker.getInstance().send(AnalyticsEvents.favorite.favoriteSong(id))
            }
            service.executor.execute(useCase, TAG)
        }

        private fun onLikeStreamResult(service: UtaPassService, target: PlaylistItem, data: Array<Any?>) {
            (data[0] as? Boolean)?.let { isLike ->
                applyFavoritePreference(service, isLike, target)
            }
        }

        private fun applyFavoritePreference(service: UtaPassService, isLike: Boolean, target: PlaylistItem) {
            val action = if (isLike) PreferenceAction.FAVORITE else PreferenceAction.UN_FAVORITE
            // The track playing now is preferred over the item captured when the request was made,
            // with that item as the fallback.
            val trackInfo = service.mediaManager.nowPlayingItem?.track ?: target.track
            if (trackInfo is PodcastMusicTrack) {
                val dyInfo = trackInfo.episode
                // A channel without a playlist reports an empty token.
                val playlistToken = dyInfo.channel.playlist?.token ?: ""
                AnalyticsTracker.getInstance()
                    .send(
                        AnalyticsEvents.preference.preferencePodcastWithMusic(
                            action,
                            PodcastWithMusicInfo(
                                dyInfo.channel.id,
                                dyInfo.channel.name,
                                dyInfo.title,
                                dyInfo.id,
                                trackInfo.trackName,
                                trackInfo.song.encryptedSongId,
                                trackInfo.artist.name,
                                trackInfo.artist.id,
                                playlistToken
                            ),
                            PreferenceSource.NOW_PLAYING
                        )
                    )
            } else {
                AnalyticsTracker.getInstance()
                    .send(
                        AnalyticsEvents.preference.preferenceSong(
                            action,
                            service.mediaManager.nowPlayingItem?.track ?: target.track,
                            service.mediaManager.playSource.sourceId,
                            service.mediaManager.playSource.sourceName,
                            service.mediaManager.playSource.sourceType,
                            service.mediaManager.playSource.sourceDetail,
                            EventSource.MEDIA_CONTROLS.value
                        )
                    )
            }
        }

        private fun handleLikeResult(service: UtaPassService, target: PlaylistItem, data: Array<Any?>) {
            // true records DISLIKE and false records UN_DISLIKE. A non-Boolean result sends
            // nothing.
            val isDisLike = data[0] as? Boolean ?: return
            val seed = if (isDisLike) PreferenceAction.DISLIKE else PreferenceAction.UN_DISLIKE
            AnalyticsTracker.getInstance()
                .send(
                    AnalyticsEvents.preference.preferenceSong(
                        seed,
                        service.mediaManager.nowPlayingItem?.track ?: target.track,
                        service.mediaManager.playSource.sourceId,
                        service.mediaManager.playSource.sourceName,
                        service.mediaManager.playSource.sourceType,
                        service.mediaManager.playSource.sourceDetail,
                        EventSource.MEDIA_CONTROLS.value
                    )
                )
        }

        private fun handleNowPlayingData(
            service: UtaPassService,
            useCase: GetAudioUIDataUseCase,
            bs: (TrackInfo) -> Unit,
            data: Array<Any?>,
        ) {
            // Only audio or video UI data carry a track. Any other result is dropped without
            // calling bs.
            val trackInfo = when (val v = data[0]) {
                is AudioUIData -> v.trackInfo!!
                is VideoUIData -> v.trackInfo!!
                else -> return
            }
            // Playing is checked again here because the result comes back through a callback. By
            // then playback may have stopped, and the notification or session would be refreshed
            // for nothing.
            if (service.isNotPlaying()) {
                AppLog.debug(useCase.TAG, "skip runActionAfterGetNowPlayingUseCase, cause not playing")
                return
            }
            bs(trackInfo)
        }

        private fun updateNotificationTrack(
            service: UtaPassService,
            trackInfo: TrackInfo,
        ) {
            service.currentMediaNotification.update(true, trackInfo)
        }

        private fun updateSessionMetadata(
            service: UtaPassService,
            trackInfo: TrackInfo,
        ) {
            service.currentMediaNotification.updateSession(
                trackInfo,
                service.mediaManager.playbackState,
                service.mediaManager.playbackPosition
            )
        }

        private fun initializeInBackground(context: Context) =
            Thread { prepareContext(context) }.start()

        private fun prepareContext(context: Context) {
            BackgroundInitializer.initialize(context)
        }
    }

    private val shutdownReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                when (intent.action) {
                    // Both actions end the service the same way the close action does.
                    Intent.ACTION_REBOOT, Intent.ACTION_SHUTDOWN -> {
                        AppLog.info(TAG, "shutdown intent received")
                        sendTaskRemovedIntent(intent.action)
                    }
                }
            }
        }

    private val likeDislikeReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val action = intent.action
                // Empty or null actions are ignored.
                if (!TextUtils.isEmpty(action)) {
                    handleAction(action)
                }
            }
        }

    private val repeatShuffleReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val action = intent.action
                // Empty or null actions are ignored.
                if (!TextUtils.isEmpty(action)) {
                    handleAction(action)
                }
            }
        }

    /**
     * STANDARD becomes SHUFFLE, and every other mode becomes STANDARD.
     */
    private fun nextShuffleMode(la: ShuffleMode): ShuffleMode =
        when (la) {
            ShuffleMode.STANDARD -> ShuffleMode.SHUFFLE

            else -> ShuffleMode.STANDARD
        }

    /**
     * Cycles NO_REPEAT to REPEAT_ONE to REPEAT_ALL and back to NO_REPEAT. Any other value resets
     * to NO_REPEAT.
     */
    private fun nextRepeatMode(na: RepeatMode): RepeatMode =
        when (na) {
            RepeatMode.NO_REPEAT -> RepeatMode.REPEAT_ONE
            RepeatMode.REPEAT_ONE -> RepeatMode.REPEAT_ALL
            else -> RepeatMode.NO_REPEAT
        }
}
