/*
 * Downloads queued songs one at a time on a background HandlerThread and reports progress and
 * results back through a main-side Handler to shared status listeners. All queue state lives in
 * the companion object: pendingTasks, currentTask, the worker handler and the downloader, so other
 * code can enqueue work and query it without holding a service instance. processNextTask polls the
 * next DownloadItem and posts a reusable DownloadRunnable. That runnable fetches a ticket, fills
 * metadata, downloads and then either posts a scan event or reports a finished result and moves
 * on. A successful download advances the queue only later, when onEvent receives the file-track
 * event for the current song.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadItem.DownloadState
import java.io.File
import java.lang.ref.WeakReference
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import unnamed.AlbumInfo
import com.lanretix.android.UtaPass.data.manager.AppManager
import unnamed.ArtistInfo
import unnamed.AudioFile
import unnamed.AudioQuality
import unnamed.BitFlags
import unnamed.CipherFactory
import unnamed.ConnectionUtils
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository
import unnamed.DownloadStatusListeners
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import unnamed.FileTrackEvents
import unnamed.FileUtils
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import unnamed.Logger3
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.MediaManager
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import unnamed.NetworkDetector
import unnamed.ScanEventFactory
import unnamed.ServiceInjector
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.model.stream.Ticket
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import de.greenrobot.event.EventBus

/**
 * Base service that downloads queued songs one at a time on a worker thread.
 */
abstract class SongDownloadService : Service(), TrackDownloader.TaskCallback {

    /**
     * Receives the ticket's duration and license for each song before its download starts.
     */
    @Inject
    lateinit var downloadSongInfoRepository: DownloadSongInfoRepository

    /**
     * Login repository
     */
    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var mediaManager: MediaManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var downloadingSongRepository: DownloadingSongRepository

    /**
     * Used to check the network connection
     */
    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var systemPreference: SystemPreference

    /**
     * Media store repository
     */
    @Inject
    lateinit var mediaRepository: MediaRepository

    /**
     * Used in [onUpdate]
     */
    @Inject
    lateinit var eventHandler: DownloadEventHandler

    lateinit var likedTracksRepository: LikedTracksRepository

    /**
     * Event bus
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Queried once per song on the worker thread; its exceptions are turned into results by
     * mapDownloadError.
     */
    @Inject
    lateinit var ticketRepository: TicketRepository

    /**
     * Created lazily and then reused for every task, because the runnable reads currentTask when
     * it runs rather than holding its own item.
     */
    private var runnable: DownloadRunnable? = null

    /**
     * Overload that takes a foreground service type; it ends the service the same way as the
     * single-argument onTimeout below.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        Logger3.warn(logTag, "stop UtaPassDownloadService because onTimeout")
        stopSelf()
    }

    /**
     * Turns a failure thrown inside DownloadRunnable.run into the result that drives the finally
     * block, for example a TicketException with code -302 becomes Failed.
     */
    fun mapDownloadError(e: Exception, trackProperty: TrackProperty): DownloadResult {
        return when (e) {
            is InterruptedException -> {
                // Removed later sets the item state to DONE instead of ERROR, and
                // notifyTrackResult skips the onTracksDownloaded callback for it.
                DownloadResult.Removed
            }
            is TicketException -> handleTicketException(e, trackProperty)
            is APIException -> handleApiException(e)
            else -> {
                Logger3.warn(logTag, "download error: $e")
                // Unknown errors end only this song, and the queue keeps going.
                DownloadResult.Idle
            }
        }
    }

    /**
     * Every API error gives Idle; code -109 also records the ticketExpired flag for when the queue
     * drains.
     */
    fun handleApiException(e: APIException): DownloadResult {
        return when (e.errorCode) {
            -109 -> {
                // processNextTask reads this once the queue is empty and then reports Stopped to
                // all listeners.
                ticketExpired = true
                DownloadResult.Idle
            }

            else -> DownloadResult.Idle
        }
    }

    /**
     * Runs in the worker's catch block, so any repository call or event post here happens on the
     * download thread.
     */
    fun handleTicketException(
        e: TicketException,
        trackProperty: TrackProperty
    ): DownloadResult {
        return when (e.errorCode) {
            -302 -> {
                // A Failed result makes the caller clear the whole queue, so no further songs are
                // tried after this code.
                loginRepository.setGracePeriod(true)

                return DownloadResult.Failed(e.message)
            }

            -301 -> {
                // The local media update and the status event happen only for a logged-in user,
                // but the Downloading result below is returned either way.
                if (loginRepository.isLoggedIn()) {
                    if (trackProperty.isPrivileged) {
                        // Looks up the local copy using the flag value 65536 and sets its status
                        // to -1, only for privileged tracks.
                        mediaRepository.findByEncryptedSongId(
                            trackProperty.encryptedSongId,
                            65536
                        )
                            ?.let { localItem ->
                                mediaRepository.updateStatus(localItem.key, -1)
                            }
                    }
                    eventBus.post(DownloadEvents.StatusEvent(trackProperty.encryptedSongId))
                }

                // notifyTrackResult responds to Downloading by marking this song's id in
                // downloadingSongRepository again, right after removing it.
                DownloadResult.Downloading(trackProperty)
            }

            else -> DownloadResult.Idle
        }
    }

    /**
     * Hook for subclasses; returning true clears the remaining queue after any result that does
     * not enter the scan phase.
     */
    open fun shouldStopOnFailure(downloadResult: DownloadResult): Boolean = false

    /**
     * Receives messages posted from the worker thread and forwards them to the shared
     * statusListeners on this handler's own looper.
     */
    class DownloadEventHandler(
        service: SongDownloadService
    ) : Handler() {

        /**
         * A weak reference lets messages still in the queue arrive after destruction without
         * keeping the service alive.
         */
        private val serviceRef: WeakReference<SongDownloadService> =
            WeakReference(service)

        /**
         * The service reference is checked only to see whether the service is still alive; the
         * listeners themselves are static.
         */
        override fun handleMessage(msg: Message) {
            val service = serviceRef.get()
            if (service == null) {
                Logger3.warn(logTag, "service not available")
                return
            }

            when (msg.what) {
                MSG_FINISHED -> {
                    val info = msg.obj as FinishInfo
                    statusListeners.onDownloadFinished(info.encryptedId, info.downloadResult)
                }

                MSG_PROGRESS -> {
                    val info = msg.obj as ProgressInfo
                    statusListeners.updateProgress(info.encryptedId, info.progress)
                }
            }
        }

        /**
         * Message payloads for MSG_FINISHED and MSG_PROGRESS; handleMessage casts msg.obj by the
         * `what` code, so each must be paired with the right code.
         */
        class FinishInfo internal constructor(
            val encryptedId: String,
            val downloadResult: DownloadResult
        )

        class ProgressInfo internal constructor(
            val encryptedId: String,
            val progress: Float
        )

        companion object {
            const val MSG_FINISHED = 0
            const val MSG_PROGRESS = 1
        }
    }

    // This must be invoked if download process finish.
    private fun sendFinishMessage(encryptedId: String, downloadResult: DownloadResult) {
        // Called from the worker thread, so the result is handed over as a message rather than
        // sent to listeners directly.
        val finishInfo = DownloadEventHandler
            .FinishInfo(encryptedId, downloadResult)
        val message = eventHandler.obtainMessage(
            DownloadEventHandler.MSG_FINISHED,
            finishInfo
        )
        eventHandler.sendMessage(message)
    }

    /**
     * Called with one-element lists by notifyTrackResult for terminal results; does nothing by
     * default.
     */
    open fun onTracksDownloaded(trackProperties: List<TrackProperty>) {
    }

    /**
     * Marks the active item DONE and posts the scan event; the queue advances only when the
     * matching file-track event comes back.
     */
    private fun onDownloadComplete(
        audioFile: AudioFile,
        trackProperty: TrackProperty
    ) {
        currentTask!!.state = DownloadState.DONE
        eventBus.post(
            ScanEventFactory.create(audioFile, trackProperty)
        )
    }

    /**
     * Progress callback from TrackDownloader on the worker thread, forwarded the same way as
     * finish messages.
     */
    override fun onUpdate(task: DownloadItem) {
        val progressInfo = DownloadEventHandler
            .ProgressInfo(task.streamAudio.property.encryptedSongId, task.progress)
        val message = eventHandler.obtainMessage(
            DownloadEventHandler.MSG_PROGRESS,
            progressInfo
        )
        eventHandler.sendMessage(message)
    }

    /**
     * Runs one download for currentTask; it is an inner class so it can reach the injected
     * repositories and abstract hooks.
     */
    private inner class DownloadRunnable : Runnable {
        override fun run() {
            // currentTask can be cleared by onDestroy before this runs, in which case nothing is
            // done.
            val task = currentTask ?: return
            val streamAudio = task.streamAudio
            val property = streamAudio.property
            val id = property.encryptedSongId


            // Queued here means nothing has gone wrong yet; only a result still equal to Queued at
            // the end, including one returned by the downloader, enters the scan phase.
            var result: DownloadResult = DownloadResult.Queued
            // The subclass decides the target file; any file already at that path is deleted
            // before downloading.
            val audioFile = resolveStreamUrl(loginRepository.accessToken, id)

            prepareTrack(property)

            FileUtils.deleteFiles(audioFile.path)

            try {
                when {
                    // With the wifi-only preference on and no default connection, this song is
                    // skipped and every queued song is dropped without being notified.
                    systemPreference.isDownloadWifiOnly && !networkDetector.isDefaultConnected -> {
                        result = DownloadResult.Skipped
                        clearQueue()
                    }
                    // Fetches the ticket, stores its duration and license, and completes the
                    // stream's metadata before any bytes are fetched.
                    ConnectionUtils.isAllowed(this@SongDownloadService) -> {
                        val ticket = ticketRepository.getTicket(loginRepository.msnoValue, id)
                        downloadSongInfoRepository.save(
                            id,
                            DownloadSongInfo(ticket.duration, ticket.license)
                        )
                        fillTrackMetadataInPlace(streamAudio, ticket)
                        Logger3.debug(logTag, "get ticket successfully, start downloading ${streamAudio.title}")

                        // currentTask is read again because it can change while the ticket request
                        // blocks.
                        val downloadTask = currentTask ?: return
                        downloadTask.state = DownloadState.DOWNLOADING

                        val currentLicenseInfo = loginRepository.licenseInfo
                        val licenseString = currentLicenseInfo?.licenseContentKey ?: ""

                        val drmCipher =
                            CipherFactory.createLicenseCipher(licenseString.toByteArray())
                        val nonceCipher =
                            CipherFactory.createCipher(loginRepository.accessToken.toByteArray(), 1)
                        // The ciphers are built fresh for each task from the current license key
                        // and access token, then handed to TrackDownloader along with the target
                        // path.
                        result = downloader!!.download(
                            this@SongDownloadService,
                            currentTask,
                            drmCipher,
                            nonceCipher,
                            audioFile.path
                        )
                    }

                    else -> {
                        // When the connection check rejects the download, the song reports
                        // Completed and the rest of the queue is cleared.
                        result = DownloadResult.Completed
                        clearQueue()
                    }
                }
            } catch (e: Exception) {
                result = mapDownloadError(e, property)
                // this means that ticket has some problem, stop the whole download process
                if (result is DownloadResult.Failed) {
                    clearQueue()
                }
            } finally {
                if (result == DownloadResult.Queued) {
                    // scan phase
                    val downloadTask = currentTask ?: return
                    // The item waits here until onEvent sees the scan result for the same
                    // encrypted id.
                    downloadTask.state = DownloadState.WAITING_FOR_SCAN_RESULT
                    // Builds a fresh property for the scanner around the downloaded file, with the
                    // subclass's audio quality and the encrypted id for both id fields.
                    val scannedProperty = TrackProperty(
                        BitFlags(1),
                        getAudioQuality(),
                        audioFile,
                        streamAudio.property.numericId,
                        id,
                        id
                    )
                    onDownloadComplete(audioFile, scannedProperty)
                } else {
                    // operation done or fail or error
                    val downloadTask = currentTask ?: return
                    val fileWrapper = downloadTask.streamAudio.property
                    // Updates the downloading-song repository and the subclass callback before the
                    // state change and before the file is deleted.
                    notifyTrackResult(result, fileWrapper)
                    // A removal by interruption counts as done; every other non-queued result
                    // leaves the item in ERROR.
                    downloadTask.state = if (result == DownloadResult.Removed) {
                        DownloadState.DONE
                    } else {
                        DownloadState.ERROR
                    }

                    Logger3.debug(
                        logTag, "download failed due to ${result::class.java.simpleName}"
                    )

                    // remove file for fail or completed operation
                    FileUtils.deleteFiles(audioFile.path)

                    // Listeners hear the result before the next task is started.
                    sendFinishMessage(id, result)
                    // Clearing happens before processNextTask, so when the hook returns true the
                    // service stops instead of starting another song.
                    if (shouldStopOnFailure(result)) {
                        clearQueue()
                    }
                    // Moves straight to the next song, or stops the service when nothing is left.
                    processNextTask()
                }
            }
        }

        /**
         * Always removes the song from the downloading repository first; Downloading then marks it
         * again by encrypted id.
         */
        private fun notifyTrackResult(result: DownloadResult, property: TrackProperty) {
            downloadingSongRepository.remove(property)
            when (result) {
                is DownloadResult.Failed,
                is DownloadResult.Idle,
                is DownloadResult.Completed,
                is DownloadResult.Skipped,
                is DownloadResult.Stopped,
                is DownloadResult.Canceled,
                is DownloadResult.Paused -> onTracksDownloaded(listOf(property))

                is DownloadResult.Queued,
                is DownloadResult.Removed -> Unit

                is DownloadResult.Downloading -> downloadingSongRepository.mark(property.encryptedSongId)
            }
        }
    }

    /**
     * Called on the worker thread before the old file is deleted and before the network checks.
     */
    abstract fun prepareTrack(fileWrapper: TrackProperty)

    /**
     * Quality value stored in the scanned TrackProperty.
     */
    abstract fun getAudioQuality(): Int

    /**
     * Must return the local target file; its path is deleted before the download and again on any
     * non-scan result.
     */
    abstract fun resolveStreamUrl(accessToken: String, songId: String): AudioFile

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Injection has to happen before eventBus is used below, and the worker handler must exist
     * before processNextTask posts to it.
     */
    override fun onCreate() {
        super.onCreate()
        Logger3.debug(logTag, "onCreate")
        ServiceInjector.inject(this)
        serviceRunning = true
        ticketExpired = false
        downloader = TrackDownloader()

        // One worker thread per service instance, so downloads run strictly one after another.
        val thread = HandlerThread("SongDownloaderThread")
        thread.start()
        workerHandler = Handler(thread.looper)

        // The guard stops a second registration if this instance is already on the bus.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        // Starts on whatever was queued before the service was created.
        processNextTask()
    }

    /**
     * Clears static state so that isTrackQueued and pendingSongIds stop reporting the song that
     * was running; pendingTasks itself is kept.
     */
    override fun onDestroy() {
        Logger3.debug(logTag, "destroyed")

        currentTask = null

        runnable = null
        serviceRunning = false
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

        // The downloader is dropped before the worker thread quits, so a runnable that is still
        // running may find it null.
        downloader = null

        (workerHandler!!.looper.thread as HandlerThread).quit()
        workerHandler = null

        // Passing true also removes the foreground notification.
        stopForeground(true)

        super.onDestroy()
    }

    /**
     * Listens file track events
     *
     * Action 2 reports the event's song as queued; action 3 deletes the file and reports
     * the event's song as idle. Other actions are ignored.
     */
    fun onEvent(event: FileTrackEvents.FileTrackAction) {
        when (event.action) {
            2 -> statusListeners.onDownloadFinished(
                event.trackProperty.encryptedSongId,
                DownloadResult.Queued
            )

            3 -> {
                File(event.file.path).delete()

                statusListeners.onDownloadFinished(
                    event.trackProperty.encryptedSongId,
                    DownloadResult.Idle
                )
            }

            else -> return
        }

        // A file-track event for the song that is currently running ends its scan phase and starts
        // the next task.
        if (currentTask?.streamAudio?.property?.encryptedSongId
            == event.trackProperty.encryptedSongId
        ) {
            processNextTask()
        }
    }

    /**
     * The service stops when the app's task is removed.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Logger3.debug(logTag, "onTaskRemoved")
        stopSelf()
    }

    /**
     * Same stop behaviour for the single-argument timeout callback.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        Logger3.warn(logTag, "stop UtaPassDownloadService because onTimeout")
        stopSelf()
    }

    /**
     * Called at start-up, after each non-scan result and after a scan event for the current song;
     * it always clears currentTask first, so a song never stays current while the queue moves on.
     */
    fun processNextTask() {
        // The queue is thread-safe on its own, but the lock keeps currentTask and the queue
        // consistent for pendingSongIds and isTrackQueued.
        synchronized(pendingTasks) {
            currentTask = null

            if (pendingTasks.isNotEmpty()) {
                Logger3.debug(logTag, "start next downloadAudioFile")

                // get next task
                currentTask = pendingTasks.poll()
                if (runnable == null) {
                    runnable = DownloadRunnable()
                }

                if (runnable != null) {
                    workerHandler?.post(runnable!!)
                }

                return
            }

            // An empty queue after an expired ticket sends one Stopped broadcast, with no song id,
            // through the event handler.
            if (ticketExpired) {
                eventHandler.post {
                    statusListeners.onDownloadFinished(downloadResult = DownloadResult.Stopped)
                }
            }

            Logger3.debug(logTag, "no remaining task; service will be stopped")
            // Nothing is left to do, so the service ends itself.
            stopSelf()
        }
    }

    /**
     * Drops queued songs without telling listeners or the repository; use cancelAll when each song
     * needs a result.
     */
    fun clearQueue() {
        synchronized(pendingTasks) {
            pendingTasks.clear()
        }
    }

    /**
     * Reports the given result for every queued song and removes it from
     * downloadingSongRepository; the song that is running is not touched.
     */
    fun cancelAll(result: DownloadResult) {
        Logger3.debug(logTag, "clear download queue")
        synchronized(pendingTasks) {
            val iterator = pendingTasks.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                statusListeners.onDownloadFinished(
                    task.streamAudio.property.encryptedSongId,
                    result
                )
                downloadingSongRepository.remove(task.streamAudio.property)
                iterator.remove()
            }
        }
    }

    companion object {

        @JvmStatic
        val logTag: String = SongDownloadService::class.java.simpleName

        /**
         * Shared by all service instances and by callers that register before the service starts.
         */
        @JvmStatic
        var statusListeners = DownloadStatusListeners()

        /**
         * Returns a snapshot with the running song first and then the queued songs in poll order.
         */
        @JvmStatic
        val pendingSongIds: List<String>
            get() {
                val ids = mutableListOf<String>()
                synchronized(pendingTasks) {
                    if (currentTask != null) {
                        ids.add(currentTask!!.streamAudio.property.encryptedSongId)
                    }
                    pendingTasks.forEach { ids.add(it.streamAudio.property.encryptedSongId) }
                }
                return ids
            }

        fun isStreamQueued(streamAudio: StreamAudio): Boolean {
            return isTrackQueued(streamAudio.property)
        }

        /**
         * Matches by encrypted song id against the running song and every queued song.
         */
        fun isTrackQueued(trackProperty: TrackProperty): Boolean {
            synchronized(pendingTasks) {
                // check if it's running
                if (currentTask != null &&
                    currentTask!!.streamAudio.property.encryptedSongId == trackProperty.encryptedSongId
                ) {
                    return true
                }

                // check queue
                pendingTasks.forEach {
                    if (it.streamAudio.property.encryptedSongId == trackProperty.encryptedSongId) {
                        return true
                    }
                }

                return false
            }
        }

        /**
         * Set in onCreate and cleared in onDestroy, so other code can check whether the service is
         * alive.
         */
        @JvmStatic
        var serviceRunning = false
        /**
         * Reset on each onCreate and set only by handleApiException.
         */
        private var ticketExpired = false

        @JvmStatic
        var workerHandler: Handler? = null

        /**
         * Null between tasks and after destroy; the scan phase relies on it still pointing at the
         * finished song.
         */
        @JvmStatic
        var currentTask: DownloadItem? = null

        /**
         * The producer side of the download queue; items are polled in the order they were added.
         */
        @JvmStatic
        val pendingTasks: Queue<DownloadItem> = ConcurrentLinkedQueue()

        /**
         * Created in onCreate and nulled in onDestroy.
         */
        @JvmStatic
        var downloader: TrackDownloader? = null

        @JvmStatic
        fun addStatusListener(downloadStatusListener: DownloadListener) {
            statusListeners.remove(downloadStatusListener) // this is to make sure that status listener is registered once
            statusListeners.add(downloadStatusListener)
        }

        @JvmStatic
        fun removeStatusListener(downloadStatusListener: DownloadListener) {
            statusListeners.remove(downloadStatusListener)
        }
    }

    /**
     * Fills only fields the stream lacks, except the URLs and mime type, which the ticket always
     * overwrites.
     */
    private fun fillTrackMetadataInPlace(stream: StreamAudio, ticket: Ticket) {
        // -1 marks an unknown duration, which is then taken from the ticket.
        stream.duration =
            if (stream.duration.toInt() == -1) ticket.duration else stream.duration
        // don't overwrite values that are already set
        stream.title =
            if (stream.title.isNullOrEmpty()) ticket.title else stream.title
        // Creates empty artist and album holders when they are missing, so the name fields below
        // can be filled.
        stream.artistInfo = stream.artistInfo ?: ArtistInfo()
        stream.artistInfo.name =
            if (stream.artistInfo.name.isNullOrEmpty()) ticket.artistName else stream.artistInfo.name
        stream.artistInfo.kanaName =
            if (stream.artistInfo.kanaName.isNullOrEmpty()) ticket.artistKanaName
            else stream.artistInfo.kanaName

        stream.albumInfo = stream.albumInfo ?: AlbumInfo()
        stream.albumInfo.name =
            if (stream.albumInfo.name.isNullOrEmpty()) ticket.albumName else stream.albumInfo.name
        stream.albumInfo.kanaName =
            if (stream.albumInfo.kanaName.isNullOrEmpty()) ticket.albumKanaName
            else stream.albumInfo.kanaName
        stream.albumInfo.coverUrl =
            if (stream.albumInfo.coverUrl.isNullOrEmpty()) ticket.albumCoverUrl else stream.albumInfo.coverUrl
        stream.extras =
            if (stream.extras.isNullOrEmpty()) ticket.extras else stream.extras

        // A zero sequence is replaced by the ticket's sequence times 1000, so a ticket sequence of
        // 3 becomes 3000.
        stream.sequence =
            if (stream.sequence == 0) ticket.sequence * 1000 else stream.sequence

        // force the lowest bitrate when the app manager requires it
        if (appManager.isLowBitrateRequired) {
            // Forcing the bitrate to 0 here means the file URL below is chosen for that bitrate.
            stream.bitrate = 0
        }

        // The license URL is looked up in the ticket's url map under the LICENSE quality key.
        stream.licenseUrl = ticket.urls[AudioQuality.LICENSE.key]
        stream.mimeType = 2

        // Chooses the URL whose key matches the stream's bitrate, for example the 0 forced above.
        stream.fileUrl =
            ticket.urls[
                AudioQuality.Type.fromBitrate(stream.bitrate).key
            ]
        // A missing or empty URL for that bitrate falls back to the trial key, which can itself be
        // absent and leave fileUrl null.
        if (stream.fileUrl.isNullOrEmpty()) {
            // Fall back to the trial URL when there is none for the bitrate.
            stream.fileUrl =
                ticket.urls[
                    AudioQuality.Type.BRIVALOR_TRIAL.key
                ]
        }
    }
}
