/*
 * Runs queued song downloads inside an Android service. Tasks wait in a shared static queue.
 * startNextDownload polls one into currentTask and posts DownloadRunnable to a handler on a
 * dedicated background thread. The runnable checks the Wi-Fi-only setting and free space, fetches
 * a ticket, fills in missing track metadata from it, and hands the task and two ciphers to
 * UtaPassDownloader. A successful download posts a scan request on the event bus, and onEvent
 * later takes the scan result, reports it and advances the queue; a failed download is reported
 * and the queue advanced right away. Subclasses supply the target path, content authority and
 * downloading-state update.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message

import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.model.Track
import com.lanretix.android.UtaPass.common.util.FileUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.stream.Ticket
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent
import com.lanretix.android.UtaPass.util.isSpaceEnough

import dagger.android.AndroidInjection

import de.greenrobot.event.EventBus

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Implementing UtaPassDownloader.Callback lets the downloader report progress through
 * onProgressChanged while download() blocks on the background thread.
 */
abstract class UtaPassDownloadService : Service(),
    UtaPassDownloader.Callback {

    @Inject
    lateinit var downloadSongInfoRepository: DownloadSongInfoRepository

    lateinit var likedTracksRepository: LikedTracksRepository

    @Inject
    lateinit var downloadingSongRepository: DownloadingSongRepository

    @Inject
    lateinit var ticketRepository: TicketRepository
    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var mediaManager: MediaManager

    @Inject
    lateinit var systemPreference: SystemPreference

    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Finish and progress reports from DownloadRunnable are sent as messages through this handler,
     * so listener calls happen on the handler's looper rather than on the download thread.
     */
    @Inject
    lateinit var eventHandler: DownloadEventHandler

    /**
     * Created lazily and reused for every task; it holds no task of its own and reads currentTask
     * each time it runs.
     */
    private var downloadRunnable: DownloadRunnable? = null

    /**
     * Called with loginRepository.msno and the encrypted song id; the returned path is deleted
     * before and after failed attempts, and is what gets scanned on success.
     */
    abstract fun getTargetAudioPath(uid: String, name: String): FilePath
    /**
     * Called at the start of every run, before the Wi-Fi, space and ticket checks.
     */
    abstract fun updateDownloadingState(trackProperty: TrackProperty)
    /**
     * Its value goes into the TrackProperty built for the scan request after a successful
     * download.
     */
    abstract fun getContentAuthority(): Int

    /**
     * After a failed download, a true result here also empties the remaining queue before the next
     * download starts; the default keeps the queue.
     */
    open fun isPendingDownloadResult(downloadResult: DownloadResult): Boolean {
        return false
    }

    /**
     * handleDownloadResult passes the failed song here for most failure results; the default drops
     * it.
     */
    open fun putWaitDownloadSongs(trackProperties: List<TrackProperty>) {
        // does nothing by default
    }

    /**
     * Injection must come before any use of eventBus, and the handler must exist before
     * startNextDownload, which posts to it. If the queue is empty at creation, the service stops
     * itself at once.
     */
    override fun onCreate() {
        super.onCreate()
        KKDebug.i(TAG, "onCreate")
        AndroidInjection.inject(this)

        // Static flag, so code outside the service can tell whether an instance is alive.
        started = true

        // reset when service is actually started (created)
        isTimeOutIssueOccurred = false

        downloader = UtaPassDownloader()
        // downloads run on a separate thread
        val handlerThread = HandlerThread("SongDownloaderThread")
        // The thread has to be started before its looper is read, because HandlerThread returns no
        // looper until its thread is running.
        handlerThread.start()
        downloadHandler = Handler(handlerThread.looper)

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        startNextDownload()
    }

    /**
     * Clears currentTask so isDownloadQueued and downloadingEncryptedIdList stop reporting it.
     * taskQueue itself is left as is, so pending tasks remain for the next time the service is
     * created.
     */
    override fun onDestroy() {
        KKDebug.i(TAG, "destroyed")
        currentTask = null
        downloadRunnable = null
        started = false

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        downloader = null

        (downloadHandler!!.looper.thread as HandlerThread).quit()
        // Quitting the looper discards any posted runnable that has not started yet.
        downloadHandler = null
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Drops pending tasks silently: unlike clearDownloadQueue, it neither notifies listeners nor
     * removes downloading status, and it leaves currentTask alone.
     */
    fun cleanTaskQueue() {
        synchronized(taskQueue) {
            taskQueue.clear()
        }
    }

    /**
     * Notifies listeners of downloadResult for each pending task, removes its downloading status,
     * then removes it. Listeners are called directly on the current thread, not through
     * eventHandler.
     */
    private fun clearDownloadQueue(downloadResult: DownloadResult) {
        KKDebug.i(TAG, "clear download queue")
        synchronized(taskQueue) {
            val taskIter = taskQueue.iterator()
            while (taskIter.hasNext()) {
                val task = taskIter.next()
                listenerList.onDownloadFinished(task.streamAudio.property.encryptedSongId, downloadResult)
                downloadingSongRepository.removeDownloadingSongStatus(task.streamAudio.property)
                taskIter.remove()
            }
        }
    }

    /**
     * Removing the app's task stops the service, and onDestroy then quits the download thread.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        KKDebug.i(TAG, "onTaskRemoved")
        stopSelf()
    }

    /**
     * Both timeout overloads react the same way and stop the service.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        KKDebug.e(TAG, "stop UtaPassDownloadService because onTimeout")
        stopSelf()
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        KKDebug.e(TAG, "stop UtaPassDownloadService because onTimeout")
        stopSelf()
    }

    /**
     * Handles the scan result for a downloaded file. Action 3 deletes the file and reports
     * UnknownError, action 2 reports Success, and any other action returns without advancing the
     * queue.
     */
    fun onEvent(event: ScanEvent.ScanDownloadedSongResult) {
        when (event.action) {
            3 -> {
                File(event.filePath.absoluteFilePath).delete()
                listenerList.onDownloadFinished(event.trackProperty.encryptedSongId, DownloadResult.UnknownError)
            }
            2 ->
                listenerList.onDownloadFinished(event.trackProperty.encryptedSongId, DownloadResult.Success)
            else -> return
        }

        val task = currentTask
        // The queue advances only if the result is for the current task. For example, a result for
        // song A while B is current still notifies listeners about A, but leaves B running.
        if (task != null && task.streamAudio.property.encryptedSongId == event.trackProperty.encryptedSongId) {
            task.state = if (event.action == 2) UtaPassDownloadTask.State.DONE else UtaPassDownloadTask.State.ERROR
            startNextDownload()
        }
    }

    /**
     * Holding the taskQueue lock keeps the poll and the currentTask update together for readers
     * such as isDownloadQueued. currentTask is cleared first, so an empty queue leaves no stale
     * current task.
     */
    fun startNextDownload() {
        synchronized(taskQueue) {
            currentTask = null
            if (!taskQueue.isEmpty()) {
                KKDebug.i(TAG, "start next downloadAudioFile")
                currentTask = taskQueue.poll()

                if (downloadRunnable == null) {
                    downloadRunnable = DownloadRunnable()
                }
                downloadRunnable?.let {
                    if (null != downloadHandler) {
                        downloadHandler!!.post(it)
                    }
                }
            } else {
                // On an empty queue, a single TimeOut result with a null id is reported if any API
                // timeout has occurred since creation, and then the service stops.
                if (isTimeOutIssueOccurred) {
                    listenerList.onDownloadFinished(null, DownloadResult.TimeOut)
                }
                KKDebug.i(TAG, "no remaining task; service will be stopped")
                stopSelf()
            }
        }
    }

    /**
     * Fills only missing fields from the ticket. Missing means songId -1, a null or empty string,
     * or duration 0. Ticket duration is multiplied by 1000, so 245 becomes 245000.
     */
    private fun fillStreamAudio(streamAudio: StreamAudio, ticket: Ticket) {
        streamAudio.songId = if (streamAudio.songId.toInt() == -1) ticket.songId.toLong() else streamAudio.songId
        // The expression `?.isEmpty() != false` is true for both null and empty strings, so either
        // is replaced.
        streamAudio.trackName = if (streamAudio.trackName?.isEmpty() != false) ticket.songName else streamAudio.trackName

        // A missing artist is replaced by a new one and attached before its fields are filled; the
        // album below is handled the same way.
        val artist = if (streamAudio.artist != null) streamAudio.artist else Artist()
        streamAudio.artist = artist
        artist.id = if (artist.id?.isEmpty() != false) ticket.artistId else artist.id
        artist.name = if (artist.name?.isEmpty() != false) ticket.artistName else artist.name

        val album = if (streamAudio.album != null) streamAudio.album else Album()
        streamAudio.album = album
        album.id = if (album.id?.isEmpty() != false) ticket.albumId else album.id
        album.name = if (album.name?.isEmpty() != false) ticket.albumName else album.name
        album.cover = if (album.cover?.isEmpty() != false) ticket.albumCoverURL else album.cover

        streamAudio.isrc = if (streamAudio.isrc?.isEmpty() != false) ticket.isrc else streamAudio.isrc
        streamAudio.duration = if (streamAudio.duration == 0) ticket.duration * 1000 else streamAudio.duration
        // When high quality is enabled, playBackType is forced to 0 before it is used to pick the
        // source URL below.
        if (appManager.isHighQualityEnabled) {
            streamAudio.playBackType = 0
        }

        streamAudio.fallbackAudioSourceUrl = ticket.playbackData[Track.FALLBACK_PLAYBACK_TYPE_NAME.rawName]
        streamAudio.fallbackPlayBackType = 2

        // The source URL is looked up in playbackData by the name of playBackType. If that entry
        // is null or empty, the BRIVALOR_TRIAL entry is used instead.
        streamAudio.audioSourceUrl = ticket.playbackData[Track.PlayBackTypeName.parse(streamAudio.playBackType).rawName]
        if (streamAudio.audioSourceUrl.isNullOrEmpty()) {
            streamAudio.audioSourceUrl = ticket.playbackData[Track.PlayBackTypeName.BRIVALOR_TRIAL.rawName]
        }
    }

    /**
     * Runs on the download thread, one task per post. Only a successful download leaves the queue
     * waiting, for the scan result that onEvent handles; every other outcome advances the queue in
     * the finally block.
     */
    inner class DownloadRunnable : Runnable {
        override fun run() {
            // If currentTask has already been cleared, for example by onDestroy, the runnable
            // returns without reporting anything or advancing the queue.
            val streamAudio = currentTask?.streamAudio ?: return
            val encryptedSongId = streamAudio.property.encryptedSongId
            val audioFilePath = getTargetAudioPath(loginRepository.msno, streamAudio.property.encryptedSongId)

            updateDownloadingState(streamAudio.property)
            // Deletes any file left at the target path by an earlier attempt before downloading.
            FileUtil.deleteFiles(audioFilePath.absoluteFilePath)
            var downloadResult: DownloadResult = DownloadResult.Success
            try {
                // A Wi-Fi-only block clears the whole queue with notices. The finally block then
                // advances to an empty queue, which stops the service.
                if (systemPreference.isDownloadWifiOnly() && !networkDetector.isWifiConnected()) {
                    downloadResult = DownloadResult.WifiOnly
                    clearDownloadQueue(downloadResult)
                } else if (this@UtaPassDownloadService.isSpaceEnough()) {
                    // The ticket call may throw TicketException or APIException; the catch block
                    // maps these to results.
                    val ticket = ticketRepository.getNormalTicket(loginRepository.sid, encryptedSongId)
                    // Stores the ticket's song id and version under the encrypted id before the
                    // download begins.
                    downloadSongInfoRepository.putDownloadSongInfo(encryptedSongId, DownloadSongInfo(ticket.songId.toLong(), ticket.version))
                    fillStreamAudio(streamAudio, ticket)
                    KKDebug.i(TAG, "get ticket successfully, start downloading " + streamAudio.trackName)

                    // If currentTask is cleared at this point, `return` still runs the finally
                    // block. With the result still Success and no current task, the finally block
                    // also returns.
                    currentTask?.let {
                        it.state = UtaPassDownloadTask.State.DOWNLOADING

                        // The content cipher is keyed by the stream content key, and the second
                        // cipher is keyed by msno with mode argument 1.
                        val kkCipher = Crypto.getKKDRMCipher(mediaManager.getStreamContentKey().toByteArray())
                        val rc4Cipher = Crypto.getRc4Cipher(loginRepository.msno.toByteArray(), 1)
                        // Blocks until the download ends, reporting progress through
                        // onProgressChanged. Its result decides which branch of the finally block
                        // runs.
                        downloadResult = downloader!!.download(
                            this@UtaPassDownloadService,
                            currentTask,
                            kkCipher,
                            rc4Cipher,
                            audioFilePath.absoluteFilePath
                        )
                    } ?: return
                } else {
                    // Lack of space clears the queue just as the Wi-Fi case does.
                    downloadResult = DownloadResult.NoSpaceLeftError
                    clearDownloadQueue(downloadResult)
                }
            } catch (e: Exception) {
                // A MultiLogin result drops the remaining tasks through cleanTaskQueue, so they
                // get no individual finish notices.
                downloadResult = handleException(e, streamAudio.property)
                if (downloadResult is DownloadResult.MultiLogin) {
                    cleanTaskQueue()
                }
            } finally {
                // On success, the task waits for its scan result and the queue does not advance
                // here. On failure, cleanup, reporting and queue advance all happen in this block.
                if (downloadResult == DownloadResult.Success) {
                    currentTask?.let {
                        it.state = UtaPassDownloadTask.State.WAITING_FOR_SCAN_RESULT
                        // Builds the scan property from the downloaded path, giving the encrypted
                        // id for both of the last two arguments.
                        val trackProperty = TrackProperty(MimeType(1), getContentAuthority(), audioFilePath, streamAudio.property.id, encryptedSongId, encryptedSongId)
                        scanFile(audioFilePath, trackProperty)
                    } ?: return
                } else {
                    currentTask?.let {
                        handleDownloadResult(downloadResult, it.streamAudio.property)
                        // A user cancel counts as DONE; every other failure counts as ERROR.
                        it.state = if (downloadResult == DownloadResult.UserCancel) UtaPassDownloadTask.State.DONE else UtaPassDownloadTask.State.ERROR
                        KKDebug.i(TAG, "download failed due to " + downloadResult::class.java.simpleName)
                        FileUtil.deleteFiles(audioFilePath.absoluteFilePath)
                        // This is the private method, not the listener call, so the report reaches
                        // listeners through eventHandler.
                        onDownloadFinished(encryptedSongId, downloadResult)
                        if (isPendingDownloadResult(downloadResult)) {
                            cleanTaskQueue()
                        }
                        startNextDownload()
                    } ?: return
                }
            }
        }

        /**
         * Always removes the song's downloading status first. Success and UserCancel stop there,
         * UnauthorizedSong also removes the song from the downloading repository, and every other
         * result passes the song to putWaitDownloadSongs.
         */
        private fun handleDownloadResult(result: DownloadResult, property: TrackProperty) {
            downloadingSongRepository.removeDownloadingSongStatus(property)
            when (result) {
                DownloadResult.Success,
                DownloadResult.UserCancel -> {
                    return
                }
                is DownloadResult.UnauthorizedSong -> {
                    val id = property.encryptedSongId
                    downloadingSongRepository.removeDownloadingSong(id)
                }
                is DownloadResult.MultiLogin -> {
                    putWaitDownloadSongs(listOf(property))
                }
                DownloadResult.UnknownError,
                DownloadResult.SourceNotFound,
                DownloadResult.NoSpaceLeftError,
                DownloadResult.WifiOnly,
                DownloadResult.TimeOut,
                DownloadResult.NetworkError -> {
                    putWaitDownloadSongs(listOf(property))
                }
            }
        }
    }

    /**
     * Called by the downloader on the download thread; the progress is sent through eventHandler
     * as MSG_PROGRESS with the song's encrypted id.
     */
    override fun onProgressChanged(task: UtaPassDownloadTask) {
        eventHandler.sendMessage(eventHandler.obtainMessage(DownloadEventHandler.MSG_PROGRESS, DownloadEventHandler.ProgressInfo(task.streamAudio.property.encryptedSongId, task.getProgress())))
    }

    /**
     * Exception types are checked in order, and the first match decides the result; unmatched
     * exceptions become UnknownError.
     */
    private fun handleException(e: Exception, property: TrackProperty): DownloadResult {
        val downloadResult: DownloadResult
        when (e) {
            is InterruptedException -> {
                downloadResult = DownloadResult.UserCancel
            }
            is TicketException -> downloadResult = handleTicketException(e, property)
            is APIException -> downloadResult = handleAPIException(e)
            else -> downloadResult = DownloadResult.UnknownError
        }
        return downloadResult
    }

    /**
     * Always returns UnknownError. A TIMEOUT error code also sets the flag that startNextDownload
     * reports as TimeOut once the queue is empty.
     */
    private fun handleAPIException(e: APIException): DownloadResult {
        val downloadResult: DownloadResult
        if (e.errorCode == APIException.ErrorCodes.TIMEOUT) {
            isTimeOutIssueOccurred = true
        }

        downloadResult = DownloadResult.UnknownError
        return downloadResult
    }

    /**
     * Code -302 marks the login as taken by another user and returns MultiLogin with the exception
     * message. Code -301 returns UnauthorizedSong; for high-tier users it also marks a My Uta
     * track's auth status -1 and posts UnauthorizedSongEvent. Any other code returns UnknownError.
     */
    private fun handleTicketException(e: TicketException, property: TrackProperty): DownloadResult {
        val errorCode = e.errorCode
        val downloadResult: DownloadResult = when (errorCode) {
            -302 -> {
                loginRepository.loginByAnotherUser = true
                DownloadResult.MultiLogin(e.message)
            }
            -301 -> {
                if (loginRepository.isHighTierUser()) {
                    if (property.isMyUta) {
                        mediaRepository.getTrack(property.encryptedSongId, 65536)?.apply {
                            mediaRepository.updateTrackAuthStatus(this.property, -1)
                        }
                    }
                    eventBus.post(DownloadSongEvent.UnauthorizedSongEvent(property.encryptedSongId))
                }
                DownloadResult.UnauthorizedSong(property)
            }
            else -> {
                DownloadResult.UnknownError
            }
        }
        return downloadResult
    }

    /**
     * The scan result comes back later as a ScanDownloadedSongResult event handled by onEvent.
     */
    private fun scanFile(filePath: FilePath, property: TrackProperty) {
        eventBus.post(ScanActionEvent.scanDownloadedSong(filePath, property))
    }

    private fun onDownloadFinished(encryptedId: String, downloadResult: DownloadResult) {
        eventHandler.sendMessage(eventHandler.obtainMessage(DownloadEventHandler.MSG_FINISHED, DownloadEventHandler.FinishInfo(encryptedId, downloadResult)))
    }

    /**
     * Listeners live in the static listenerList, so the weakly held service is used only to check
     * that it still exists; messages arriving after it is collected are dropped.
     */
    class DownloadEventHandler(service: UtaPassDownloadService) : Handler() {
        private val serviceRef: WeakReference<UtaPassDownloadService?> = WeakReference<UtaPassDownloadService?>(service)
        override fun handleMessage(message: Message) {
            if (serviceRef.get() == null) {
                KKDebug.e(TAG, "service not available")
                return
            }
            when (message.what) {
                MSG_FINISHED -> {
                    val finishInfo = message.obj as FinishInfo
                    listenerList.onDownloadFinished(finishInfo.encryptedId, finishInfo.downloadResult)
                }
                MSG_PROGRESS -> {
                    val progressInfo = message.obj as ProgressInfo
                    listenerList.onProgressChanged(progressInfo.encryptedId, progressInfo.progress)
                }
            }
        }

        class FinishInfo(val encryptedId: String, val downloadResult: DownloadResult)

        class ProgressInfo(val encryptedId: String, val progress: Float)

        companion object {
            /**
             * These message codes only need to be different from each other, since handleMessage
             * switches on message.what.
             */
            const val MSG_PROGRESS: Int = 1
            const val MSG_FINISHED: Int = 0
        }
    }

    /**
     * Download state is static, so callers can query the queue without binding; onBind returns
     * null.
     */
    companion object {
        @JvmStatic
        val TAG: String = UtaPassDownloadService::class.java.simpleName

        /**
         * Set in onCreate and nulled in onDestroy; DownloadRunnable dereferences it with `!!`.
         */
        @JvmStatic
        var downloader: UtaPassDownloader? = null

        /**
         * startNextDownload polls tasks in FIFO order. Compound reads and clears lock on this
         * queue, so they see it consistently with currentTask.
         */
        @JvmStatic
        val taskQueue: Queue<UtaPassDownloadTask> = ConcurrentLinkedQueue<UtaPassDownloadTask>()

        @JvmStatic
        var currentTask: UtaPassDownloadTask? = null

        @JvmStatic
        var downloadHandler: Handler? = null

        @JvmStatic
        var listenerList: DownloadStatusListenerList = DownloadStatusListenerList()

        @JvmStatic
        var started: Boolean = false

        // set once a time-out occurs, reset only when the service is created
        private var isTimeOutIssueOccurred = false

        /**
         * Get the encrypted song IDs for all songs waiting for download, including that of song currently being downloaded.
         */
        @JvmStatic
        val downloadingEncryptedIdList: List<String>
            get() {
                // Lists the current task first, then the queued tasks in order. For example,
                // current A with queue [B, C] gives [A, B, C], and an idle service gives an empty
                // list.
                val list: MutableList<String> = ArrayList<String>()
                synchronized(taskQueue) {
                    if (currentTask != null) {
                        list.add(currentTask!!.streamAudio.property.encryptedSongId)
                    }
                    val taskIter: MutableIterator<UtaPassDownloadTask> = taskQueue.iterator()
                    while (taskIter.hasNext()) {
                        val task = taskIter.next()
                        list.add(task.streamAudio.property.encryptedSongId)
                    }
                }
                return list
            }

        fun isDownloadQueued(streamAudio: StreamAudio): Boolean {
            return isDownloadQueued(streamAudio.property)
        }

        @JvmStatic
        fun registerListener(downloadStatusListener: DownloadStatusListener) {
            // Removing before adding keeps one entry per listener when the same listener is
            // registered twice, as long as remove matches that listener.
            listenerList.remove(downloadStatusListener)
            listenerList.add(downloadStatusListener)
        }

        @JvmStatic
        fun unregisterListener(downloadStatusListener: DownloadStatusListener) {
            listenerList.remove(downloadStatusListener)
        }

        // whether the song is being downloaded or waiting in the queue
        fun isDownloadQueued(trackProperty: TrackProperty): Boolean {
            synchronized(taskQueue) {
                if (currentTask != null) {
                    if (currentTask!!.streamAudio.property.encryptedSongId == trackProperty.encryptedSongId) {
                        return true
                    }
                }

                val taskIter: MutableIterator<UtaPassDownloadTask> = taskQueue.iterator()
                while (taskIter.hasNext()) {
                    val task = taskIter.next()
                    if (task.streamAudio.property.encryptedSongId == trackProperty.encryptedSongId) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
