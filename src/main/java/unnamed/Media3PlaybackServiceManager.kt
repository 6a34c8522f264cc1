/*
 * Owns one media3 MediaSession built around an adapter player that forwards to a middle player,
 * and connects controllers, widget broadcasts and playback events to that middle player. init must
 * run first: it builds the session, stores the players and resource provider, and subscribes to
 * playback events, which refresh the session's media button preferences from a main-thread
 * coroutine scope. Controllers pass an authorization check before they get the custom favorite,
 * shuffle, repeat and 15-second seek commands, which the session callback maps to middle player
 * calls. release tears the same state down under the same lock, so init can build a new session
 * afterwards.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import androidx.media3.common.util.UnstableApi
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * Acts as a CoroutineScope itself, so calls that take this manager as a scope run in the
 * Main-dispatched context defined below.
 */
@UnstableApi
class Media3PlaybackServiceManager @Inject constructor(
    private val executor: EventReporter,
    private val likeTrackUseCaseProvider: Provider<LikeTrackUseCase>,
    private val saveResumePlayInfoUseCaseProvider: Provider<ResumePlayInfoSaver>,
    private val media3PlaybackBehaviorProvider: Media3PlaybackBehaviorProvider
) : CoroutineScope {

    /**
     * Receives the result of a like request together with the playlist and track read when the
     * request was made, not when it finished.
     */
    interface LikeListener {
        fun onLikeChanged(currentPlaylistWrapper: Playlist?, trackInfo: TrackInfo?, isLike: Boolean)
    }

    companion object {
        /**
         * Serves both as the log tag and as the MediaSession id.
         */
        const val TAG = "Media3PlaybackManager"
        /**
         * Base package accepted by isAuthorized together with all of its sub-packages.
         */
        const val GOOGLE_PACKAGE = "com.google.android"
        /**
         * Accepted only on an exact match, never as a prefix.
         */
        const val ANDROID_PACKAGE = "android"
    }

    /**
     * Non-null only between init and release; while it is set, a further init call returns early.
     */
    private var mediaSession: MediaSession? = null
    private var player: Media3AdapterPlayer? = null
    /**
     * Target of the transport calls from the session callback, the widget receiver and onLike; it
     * is null before init and after release, so those calls are skipped through ?.
     */
    private var middlePlayer: MiddlePlayerForwarder? = null
    private var resourceProvider: PendingActionProvider? = null
    /**
     * Single receiver of like results; setListener replaces it, and null turns notification off.
     */
    private var listener: LikeListener? = null
    /**
     * Guards the build-and-store in init and the teardown in release, so the two cannot
     * interleave.
     */
    private val lock = Object()
    /**
     * Part of the scope context, so exceptions thrown in coroutines launched here go to the logger
     * instead of the thread's default handler.
     */
    private val exceptionHandler = CoroutineExceptionLogger()
    private val serviceJob = Job()

    /**
     * Runs launched work on the main thread, with every coroutine a child of serviceJob.
     */
    private val coroutineScope =
        CoroutineScope(Dispatchers.Main + serviceJob + exceptionHandler)

    /**
     * Exposes the same context as coroutineScope, so using the manager as a scope is equivalent to
     * using coroutineScope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Own package name, set in init; while it is empty, isPackageOrSubPackage rejects it, so no
     * controller matches on it before init.
     */
    private var packageName = ""

    /**
     * Stops the middle player, then records resume information; before init, only the save runs.
     */
    fun onTaskRemoved() {
        KKDebug.d(TAG, "beforeTaskRemoved")
        middlePlayer?.stop()
        saveResumePlayInfo()
    }

    /**
     * Builds a fresh provider on each call from the session held by resourceProvider, which is
     * null after release.
     */
    private fun createPlaybackStateHolder(): CommandButtonProvider2 {
        return CommandButtonProvider2(resourceProvider?.session, media3PlaybackBehaviorProvider)
    }

    /**
     * Returns the single session for any controller; the result is null before init or after
     * release.
     */
    fun getMediaSessionFor(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    /**
     * When called more than once, only the first call takes effect until release clears the
     * session.
     */
    fun init(
        context: Context,
        media3MiddlePlayer: MiddlePlayerForwarder,
        resourceProvider: PendingActionProvider,
    ) {
        KKDebug.d(TAG, "init: $context, media3MiddlePlayer=$media3MiddlePlayer")
        // The check and the assignments share the lock, so two concurrent init calls cannot both
        // build a session.
        synchronized(lock) {
            if (mediaSession != null) {
                KKDebug.w(TAG, "init: MediaSession is already initialized.")
                return
            }

            // The adapter player wraps the middle player and takes its request from the resource
            // provider; the session is built around it.
            val player = Media3AdapterPlayer(
                context = context,
                middlePlayer = media3MiddlePlayer,
                playbackBehaviorProvider = media3PlaybackBehaviorProvider,
                request = resourceProvider.request
            )
            // Loads artwork for the session with the image options from the request and a caching
            // loader wrapped around the default one.
            val mediaItemAdapter = MediaBitmapLoader(
                context = context,
                picassoOptions = resourceProvider.request.imageOptions(),
                picassoLoader = CachingImageLoader(
                    DefaultImageLoader(context)
                )
            )

            val value = MediaSession
                .Builder(context, player)
                .setId(TAG)
                .setSessionActivity(resourceProvider.pendingIntent)
                .l(false)
                .setCallback(sessionCallback)
                .setBitmapLoader(mediaItemAdapter)
                .build()
            // Fields are assigned only after the session is built, so a build that throws leaves
            // the manager uninitialized and a later init can retry.
            mediaSession = value
            this.player = player
            this.middlePlayer = media3MiddlePlayer
            this.resourceProvider = resourceProvider
            packageName = context.packageName

            // Subscribing last means playback events only arrive once every field they read has
            // been set.
            media3MiddlePlayer.addListener(middlePlaybackCallback)
        }
    }

    /**
     * Each of the three events refreshes the button preferences from middlePlayer's current
     * playlist; the event's own argument is only logged.
     */
    private val middlePlaybackCallback = object : PlayerEventListener {
        override fun onEndPlayPlaylist(playlistWrapper: PlaylistWrapper, state: Boolean) {
            // Launching on the main-thread scope lets the suspending update run from a plain
            // callback.
            coroutineScope.launch {
                KKDebug.d(TAG, "onEndPlayPlaylist: $playlistWrapper")
                val playlist = middlePlayer?.currentPlaylist
                updateMediaButtonPreferences(playlist)
            }
        }

        override fun onTrackMetadataChanged(trackInfo: TrackInfo) {
            coroutineScope.launch {
                KKDebug.d(TAG, "onTrackMetadataChanged: $trackInfo")
                val playlist = middlePlayer?.currentPlaylist
                updateMediaButtonPreferences(playlist)
            }
        }

        override fun onStartPlayPlaylist(playlistWrapper: PlaylistWrapper, mode: Boolean) {
            coroutineScope.launch {
                KKDebug.d(TAG, "onStartPlayPlaylist: $playlistWrapper")
                val playlist = middlePlayer?.currentPlaylist
                updateMediaButtonPreferences(playlist)
            }
        }
    }

    /**
     * Accepts media notification, auto companion and automotive controllers, this app's package
     * and its sub-packages, Google packages and their sub-packages, and exactly the android
     * package; for example, com.google.android.gms passes and com.example.app does not.
     */
    private fun isAuthorized(session: MediaSession, controller: MediaSession.ControllerInfo): Boolean {
        return session.isMediaNotificationController(controller) ||
            session.isAutoCompanionController(controller) ||
            session.isAutomotiveController(controller) ||
            isPackageOrSubPackage(controller.packageName, packageName) ||
            isPackageOrSubPackage(controller.packageName, GOOGLE_PACKAGE) ||
            controller.packageName == ANDROID_PACKAGE
    }

    /**
     * True for an exact match or a dot-separated sub-package: with base com.google.android,
     * com.google.android.gms matches but com.google.androidx does not, because the dot is
     * required.
     */
    private fun isPackageOrSubPackage(candidate: String, base: String): Boolean {
        // Without this check, an empty base would equal an empty candidate; packageName stays
        // empty until init.
        if (base.isEmpty()) return false
        return candidate == base || candidate.startsWith("$base.")
    }

    /**
     * Logs the condition as an error with a constructed exception, then stops the middle player;
     * before init, nothing is stopped.
     */
    fun onForegroundServiceStartNotAllowed() {
        val exception = Exception(
            "onForegroundServiceStartNotAllowedException: Stop playback due to ForegroundServiceStartNotAllowedException"
        )
        KKDebug.e(TAG, exception)
        middlePlayer?.stop()
    }

    private val sessionCallback: MediaSession.Callback = object : MediaSession.Callback {
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // Unauthorized controllers are still accepted, but with the builder's defaults instead
            // of the custom session and player command sets below.
            if (!isAuthorized(session, controller)) {
                KKDebug.w(TAG, "onConnect: Unauthorized controller ${controller.packageName}")
                return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                    .build()
            }
            KKDebug.d(TAG, "onConnect: Authorized controller ${controller.packageName}")

            // These five custom actions must match the strings dispatched in onCustomCommand; a
            // command left out here is not made available to controllers.
            val sessionCommands = SessionCommands.Builder()
                .add(
                    SessionCommand(
                        "com.lanretix.android.UtaPass.media3playback.favorite",
                        Bundle.EMPTY
                    )
                )
                .add(
                    SessionCommand(
                        "com.lanretix.android.UtaPass.media3playback.shuffle_mode",
                        Bundle.EMPTY
                    )
                )
                .add(
                    SessionCommand(
                        "com.lanretix.android.UtaPass.media3playback.repeat_mode",
                        Bundle.EMPTY
                    )
                )
                .add(
                    SessionCommand(
                        "com.lanretix.android.UtaPass.media3playback.seek_forward_15",
                        Bundle.EMPTY
                    )
                )
                .add(
                    SessionCommand(
                        "com.lanretix.android.UtaPass.media3playback.seek_backward_15",
                        Bundle.EMPTY
                    )
                )
                .build()

            // Player commands made available to authorized controllers
            val builder = Player.Commands.Builder()
                .add(3)
                .add(1)
                .add(18)
                .add(16)
                .add(17)
                .add(5)
                .add(6)
                .add(8)
                .add(7)
                .add(9)
                .add(11)
                .add(12)
                .build()
            // Authorized controllers get exactly the custom commands and player commands built
            // above.
            return MediaSession.ConnectionResult
                .AcceptedResultBuilder(session)
                .setAvailableSessionCommands(sessionCommands)
                .setAvailablePlayerCommands(builder)
                .build()
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            // This is checked again because a command can come from any connected controller,
            // including unauthorized ones accepted in onConnect.
            if (!isAuthorized(session, controller)) {
                return Futures.immediateFuture(
                    SessionResult(
                        -6
                    )
                )
            }
            // Each known action is forwarded to the middle player or to onLike and answered with
            // result code 0; the seek actions pass 15.seconds.inWholeMilliseconds, which is 15000.
            when (customCommand.customAction) {
                "com.lanretix.android.UtaPass.media3playback.favorite" -> onLike()
                "com.lanretix.android.UtaPass.media3playback.shuffle_mode" -> middlePlayer?.clearQueue()
                "com.lanretix.android.UtaPass.media3playback.repeat_mode" -> middlePlayer?.clearListeners()
                "com.lanretix.android.UtaPass.media3playback.seek_forward_15" ->
                    middlePlayer?.setSeekPosition(15.seconds.inWholeMilliseconds)

                "com.lanretix.android.UtaPass.media3playback.seek_backward_15" ->
                    middlePlayer?.seekToPosition(15.seconds.inWholeMilliseconds)

                else -> {
                    // Unknown actions get the same result code as an unauthorized caller.
                    val message = "onCustomCommand: Unrecognized custom command " +
                        customCommand.customAction
                    KKDebug.w(TAG, message)
                    return Futures.immediateFuture(
                        SessionResult(
                            -6
                        )
                    )
                }
            }
            return Futures.immediateFuture(
                SessionResult(
                    0
                )
            )
        }

        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            // Resumption requests always fail, so no media items are offered to resume.
            return Futures.immediateFailedFuture(UnsupportedOperationException())
        }
    }

    /**
     * Computes the preferences on Dispatchers.Default and applies them on Main, which keeps the
     * provider work off the main thread.
     */
    suspend fun updateMediaButtonPreferences(playlistWrapper: PlaylistWrapper?) =
        withContext(Dispatchers.Default) {
            val commandButtonProvider = createPlaybackStateHolder()
            val mediaButtonPreferences = commandButtonProvider.getMediaButtonPreferences(
                playListWrapper = playlistWrapper
            )
            // Logs each button's name, player command, custom action and slots, so the buttons
            // handed to the session can be traced.
            KKDebug.d(
                TAG,
                "updateMediaButtonPreferences: ${
                    mediaButtonPreferences.map { mediaButton ->
                        "MediaButton(displayName=${mediaButton.displayName}, playerCommand=${mediaButton.playerCommand}, sessionCommand=${mediaButton.sessionCommand?.customAction}, slots=${mediaButton.slots})"
                    }
                }"
            )
            // Media3 expects MediaSession calls on the session's application thread, and this code
            // uses Main for that; after release, the session is null and the update is skipped.
            withContext(Dispatchers.Main) {
                mediaSession?.setMediaButtonPreferences(mediaButtonPreferences)
            }
        }

    /**
     * Track and playlist are read before the request starts, so the listener gets the values
     * current at request time even if playback moves on.
     */
    private fun onLike() {
        val trackInfo = middlePlayer?.currentTrack
        val currentPlaylistWrapper = middlePlayer?.playlist
        // Errors are caught and only logged, so the listener hears only about successful results.
        likeTrackUseCaseProvider.get()
            .execute(trackInfo)
            .catch { exception ->
                val trackingException = ErrorUtils.describe(exception)
                KKDebug.d(
                    TAG,
                    "Like Track Error: trackInfo=$trackInfo, exception=$trackingException"
                )
            }
            .collectIn(this) { isLike ->
                KKDebug.d(
                    TAG,
                    "Like Track Success: trackInfo=$trackInfo, isLike=$isLike"
                )
                // The listener field is read as each result arrives, so a listener set or cleared
                // in the meantime is the one that applies.
                listener?.onLikeChanged(currentPlaylistWrapper, trackInfo, isLike)
            }
    }

    /**
     * Registers the widget receiver for the seven NotificationAction2 actions; pair this with
     * unregisterWidgetReceiver on the same context.
     */
    fun registerWidgetReceiver(context: Context) {
        val filter = IntentFilter().apply {
            addAction(NotificationAction2.PlayPause.action())
            addAction(NotificationAction2.Next.action())
            addAction(NotificationAction2.Prev.action())
            addAction(NotificationAction2.Like.action())
            addAction(NotificationAction2.Dislike.action())
            addAction(NotificationAction2.Repeat.action())
            addAction(NotificationAction2.Shuffle.action())
        }
        context.registerReceiverByExport(widgetReceiver, filter, true)
    }

    fun unregisterWidgetReceiver(context: Context) {
        context.unregisterReceiverSafely(widgetReceiver)
    }

    /**
     * Handles widget broadcasts by dispatching on the action string.
     */
    private val widgetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            KKDebug.d(TAG, "widgetCustomActionReceiver onReceive: $intent")
            val action = intent.action
            // Broadcasts without an action, or with an empty one, are dropped before dispatch.
            if (action == null || action.isEmpty()) return
            handleAction(action)
        }

        // Actions without a branch here are ignored; each handled one goes to the middle player or
        // to onLike, and middle player calls are skipped when it is null.
        private fun handleAction(action: String) {
            when (action) {
                NotificationAction2.PlayPause.action() ->
                    middlePlayer?.skipToNext()

                NotificationAction2.Next.action() ->
                    middlePlayer?.playNext()

                NotificationAction2.Prev.action() ->
                    middlePlayer?.prepare()

                NotificationAction2.Like.action() ->
                    onLike()

                NotificationAction2.Repeat.action() ->
                    middlePlayer?.clearListeners()

                NotificationAction2.Shuffle.action() ->
                    middlePlayer?.clearQueue()
            }
        }
    }

    /**
     * Clears the session, the adapter player, the middle player subscription and the resource
     * provider under the lock; afterwards, calls through ?. do nothing and init may run again.
     */
    fun release() {
        KKDebug.d(TAG, "release")
        synchronized(lock) {
            mediaSession?.release()
            mediaSession = null

            player?.release()
            player = null

            // Unsubscribing before the field is nulled stops further playback events from
            // refreshing buttons for a released session.
            middlePlayer?.removeListener(middlePlaybackCallback)
            middlePlayer = null

            resourceProvider = null
        }
    }

    /**
     * Hands the event reporter a use case from the provider, together with the tag, through
     * reportPause.
     */
    fun saveResumePlayInfo() {
        KKDebug.d(TAG, "SaveResumePlayInfo")
        executor.reportPause(
            saveResumePlayInfoUseCaseProvider.get(),
            TAG
        )
    }

    /**
     * Replaces any earlier listener; passing null stops like notifications.
     */
    fun setListener(listener: LikeListener?) {
        this.listener = listener
    }
}
