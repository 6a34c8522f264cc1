/*
 * Runs a background service that downloads queued tracks one at a time into per-user files.
 * Callers use the static methods to queue, cancel or inspect tasks. Queueing starts the service,
 * whose onCreate starts a dedicated handler thread and calls startNextDownload, which polls the
 * shared static queue and posts a DownloadRunnable. The runnable fetches a ticket, fills in track
 * metadata, builds two ciphers and hands them to the downloader. On success it requests a library
 * scan and waits for the ScanMyUtaResult event before moving on; on failure it reports and
 * advances at once, and the service stops itself once the queue is empty.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.StatFs;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.common.crypto.Crypto;
import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.constants.DirConstants;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.stream.Ticket;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo.MyUtaDownloadInfo;
import com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo.MyUtaDownloadInfoRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;

import dagger.android.AndroidInjection;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Cipher;
import javax.inject.Inject;

public class MyUtaDownloadService extends Service implements MyUtaDownloader.Callback {
    private static final String TAG = MyUtaDownloadService.class.getSimpleName();

    /**
     * True from onCreate until onDestroy; cancelDownload returns immediately while it is false, so
     * no handler thread is touched when the service is not running.
     */
    private static boolean started;
    /**
     * Holds tasks still waiting; a polled task leaves the queue and lives only in currentTask. The
     * queue object is also the lock that guards currentTask and every check-then-act on the queue.
     */
    private static final Queue<MyUtaDownloadTask> taskQueue = new ConcurrentLinkedQueue<>();
    /**
     * The task being downloaded or awaiting its scan result; null between tasks, which is how
     * queries and cancels tell that nothing is in flight.
     */
    private static MyUtaDownloadTask currentTask;
    private static MyUtaDownloader downloader;
    /**
     * Posts to a single dedicated thread, so DownloadRunnables run one after another off the main
     * thread.
     */
    private static Handler downloadHandler;
    /**
     * Static so listeners registered while no service instance exists still receive progress and
     * finish reports.
     */
    private static DownloadStatusListenerList listenerList = new DownloadStatusListenerList();

    @Inject
    TicketRepository ticketRepository;
    @Inject
    LoginRepository loginRepository;
    @Inject
    MediaManager mediaManager;
    @Inject
    DownloadEventHandler eventHandler;
    @Inject
    EventBus eventBus;
    @Inject
    MyUtaDownloadInfoRepository myUtaDownloadInfoRepository;
    @Inject
    AppManager appManager;

    @Override
    public void onCreate() {
        super.onCreate();
        KKDebug.i(TAG, "onCreate");
        // Injection must come before eventBus is used below, or the register calls would see a
        // null field.
        AndroidInjection.inject(this);
        started = true;
        downloader = new MyUtaDownloader();
        HandlerThread handlerThread = new HandlerThread("MyUtaDownloaderThread");
        handlerThread.start();
        downloadHandler = new Handler(handlerThread.getLooper());
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        // Picks up the task that queueDownload added before starting the service; with an empty
        // queue this stops the service straight away.
        startNextDownload();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        KKDebug.i(TAG, "destroyed");
        started = false;
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        downloader = null;
        ((HandlerThread) downloadHandler.getLooper().getThread()).quit();
        downloadHandler = null;
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Sends the result through the injected handler as a message rather than calling the listeners
     * directly from the download thread.
     */
    private void onDownloadFinished(String encryptedId, DownloadResult result) {
        Message msg = eventHandler.obtainMessage(
                MyUtaDownloadService.DownloadEventHandler.MSG_FINISHED,
                new DownloadEventHandler.FinishInfo(encryptedId, result));
        eventHandler.sendMessage(msg);
    }

    @Override
    public void onProgressChanged(MyUtaDownloadTask currentTask) {
        Message msg = eventHandler.obtainMessage(
                MyUtaDownloadService.DownloadEventHandler.MSG_PROGRESS,
                new DownloadEventHandler.ProgressInfo(
                        currentTask.getStreamAudio().property.encryptedSongId,
                        currentTask.getProgress()));
        eventHandler.sendMessage(msg);
    }

    /**
     * Clears currentTask first so the finished task no longer counts as queued or cancellable. It
     * is called from onCreate, from the failure path of DownloadRunnable and from a matching scan
     * result, and runs at most one task at a time because a task is polled only when the previous
     * one has ended.
     */
    private void startNextDownload() {
        synchronized (taskQueue) {
            currentTask = null;
            if (taskQueue.isEmpty()) {
                KKDebug.i(TAG, "no remaining task; service will be stopped");
                stopSelf();
            } else {
                KKDebug.i(TAG, "start next downloadAudioFile");
                currentTask = taskQueue.poll();
                downloadHandler.post(new DownloadRunnable());
            }
        }
    }

    public static void registerListener(DownloadStatusListener listener) {
        listenerList.add(listener);
    }

    public static void unregisterListener(DownloadStatusListener listener) {
        listenerList.remove(listener);
    }

    /**
     * Duplicates are detected by encryptedSongId and ignored. startService is called on every
     * enqueue; if the service already runs, the new task is picked up when startNextDownload is
     * next reached. Progress 0 is reported at once so listeners can show the track as queued.
     */
    public static void queueDownload(TrackProperty trackProperty) {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.property = trackProperty;
        if (isDownloadQueued(streamAudio)) {
            KKDebug.i(TAG, "downloadAudioFile has been queued already");
            return;
        }
        synchronized (taskQueue) {
            taskQueue.add(new MyUtaDownloadTask(streamAudio));
            UtaPassApplication context = UtaPassApplication.getInstance();
            Intent intent = new Intent(context, MyUtaDownloadService.class);
            UtaPassApplication.getInstance().startService(intent);
            listenerList.onProgressChanged(trackProperty.encryptedSongId, 0);
        }
    }

    /**
     * Matches by encryptedSongId against the current task and every queued task; with current "a"
     * and queued "b" and "c", "c" returns true and "d" false.
     */
    public static boolean isDownloadQueued(StreamAudio streamAudio) {
        synchronized (taskQueue) {
            if (currentTask != null
                    && currentTask.getStreamAudio().property.encryptedSongId
                    .equals(streamAudio.property.encryptedSongId)) {
                return true;
            }
            for (MyUtaDownloadTask task : taskQueue) {
                if (task.getStreamAudio().property.encryptedSongId
                        .equals(streamAudio.property.encryptedSongId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Snapshot copy taken under the lock: the current task's id first, then queued ids in queue
     * order.
     */
    public static List<String> getDownloadingEncryptedIdList() {
        List<String> idList = new ArrayList<>();
        synchronized (taskQueue) {
            if (currentTask != null) {
                idList.add(currentTask.getStreamAudio().property.encryptedSongId);
            }
            for (MyUtaDownloadTask task : taskQueue) {
                idList.add(task.getStreamAudio().property.encryptedSongId);
            }
        }
        return idList;
    }

    /**
     * A matching current task is stopped by interrupting the download thread; a queued one is
     * simply removed.
     */
    public static void cancelDownload(StreamAudio streamAudio) {
        if (!started)
            return;
        synchronized (taskQueue) {
            if (currentTask != null
                    && currentTask.getStreamAudio().property.encryptedSongId
                    .equals(streamAudio.property.encryptedSongId)) {
                try {
                    // run maps an InterruptedException to USER_CANCEL, and its finally block then
                    // reports, deletes the file and advances to the next task.
                    downloadHandler.getLooper().getThread().interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Removes only the first queued match, and reports USER_CANCEL directly because no
                // runnable will ever run for this task.
                Iterator<MyUtaDownloadTask> it = taskQueue.iterator();
                while (it.hasNext()) {
                    if (it.next().getStreamAudio().property.encryptedSongId
                            .equals(streamAudio.property.encryptedSongId)) {
                        it.remove();
                        listenerList.onDownloadFinished(
                                streamAudio.property.encryptedSongId, DownloadResult.USER_CANCEL);
                        KKDebug.i(TAG, streamAudio.trackName + " has been removed from downloadAudioFile queue");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reports NO_SPACE_LEFT_ERROR for every waiting task and empties the queue; the current task
     * is reported separately by the runnable's finally block.
     */
    private void clearDownloadQueue() {
        KKDebug.i(TAG, "clear download queue");
        synchronized (taskQueue) {
            Iterator<MyUtaDownloadTask> it = taskQueue.iterator();
            while (it.hasNext()) {
                MyUtaDownloadTask task = it.next();
                listenerList.onDownloadFinished(
                        task.getStreamAudio().property.encryptedSongId, DownloadResult.NO_SPACE_LEFT_ERROR);
                it.remove();
            }
        }
    }

    class DownloadRunnable implements Runnable {

        @SuppressWarnings("PointlessArithmeticExpression")
        private static final long FREE_SPACE_LIMIT = 1 * 1024 * 1024 * 20;

        private DownloadRunnable() {
        }

        /**
         * Works on currentTask, which stays set for the whole run. result starts as SUCCESS and is
         * overwritten by each failure branch; the finally block decides from it whether to scan or
         * to report and advance.
         */
        @Override
        public void run() {
            DownloadResult result = DownloadResult.SUCCESS;
            StreamAudio streamAudio = currentTask.getStreamAudio();
            String contentId = streamAudio.property.contentId;
            String encryptedSongId = streamAudio.property.encryptedSongId;
            FilePath path = DirConstants.getMyUtaTrackPath(
                    MyUtaDownloadService.this,
                    loginRepository.getMsno(),
                    streamAudio.property.encryptedSongId);
            // Removes any leftover file at the target path, so an earlier partial download never
            // mixes with the new one.
            FileUtil.deleteFiles(path.absoluteFilePath);
            try {
                // Make sure free space is enough for the downloadAudioFile.
                if (!isSpaceEnough()) {
                    result = DownloadResult.NO_SPACE_LEFT_ERROR;
                    return;
                }
                // A failing ticket fetch is caught below as an APIException or a general
                // Exception, so no download is attempted.
                Ticket ticket = ticketRepository.getNormalTicket(
                        loginRepository.getSid(), contentId, null, true);
                // Record the ticket's song id and mtime for this file.
                myUtaDownloadInfoRepository.putMyUtaDownloadInfo(
                        path.absoluteFilePath,
                        new MyUtaDownloadInfo(ticket.songId, ticket.mtime));
                // Must run before the download, since it sets audioSourceUrl from the ticket's
                // playback data.
                fillStreamAudio(streamAudio, ticket);

                KKDebug.i(TAG, "get ticket successfully, start downloading "
                        + streamAudio.trackName);
                // DOWNLOADING is set only after the ticket and metadata succeed.
                currentTask.setState(MyUtaDownloadTask.State.DOWNLOADING);
                // One cipher is built from the stream content key and the second from the user's
                // msno in encrypt mode; both are passed with the target path to the downloader.
                Cipher drm = Crypto.getKKDRMCipher(mediaManager.getStreamContentKey().getBytes());
                Cipher drm2 = Crypto.getRc4Cipher(loginRepository.getMsno().getBytes(), Cipher.ENCRYPT_MODE);

                result = downloader.download(
                        MyUtaDownloadService.this, currentTask, drm, drm2, path.absoluteFilePath);
            } catch (InterruptedException e) {
                result = DownloadResult.USER_CANCEL;
            } catch (APIException e) {
                // Error code -109 maps to TIMEOUT; any other API error maps to UNKNOWN_ERROR.
                result = e.getErrorCode() == -109 ?
                        DownloadResult.TIMEOUT : DownloadResult.UNKNOWN_ERROR;
            } catch (Exception e) {
                result = DownloadResult.UNKNOWN_ERROR;
            } finally {
                // On success the task does not advance here; it waits in WAITING_FOR_SCAN_RESULT
                // until onEvent receives a scan result for the same song.
                if (result == DownloadResult.SUCCESS) {
                    currentTask.setState(MyUtaDownloadTask.State.WAITING_FOR_SCAN_RESULT);
                    TrackProperty property = new TrackProperty(
                            new MimeType(1), 65536,
                            path, -1, encryptedSongId, contentId);
                    scanFile(path, property);
                } else {
                    if (result == DownloadResult.NO_SPACE_LEFT_ERROR) {
                        // Only a lack of space empties the whole queue, since the following
                        // downloads would need the same space.
                        clearDownloadQueue();
                        eventBus.post(new MyUtaDownloadEvent.NoSpaceLeftErrorEvent());
                    }
                    // A user cancel ends as DONE; every other failure ends as ERROR.
                    currentTask.setState(result == DownloadResult.USER_CANCEL ?
                            MyUtaDownloadTask.State.DONE : MyUtaDownloadTask.State.ERROR);
                    KKDebug.i(TAG, "download failed due to " + result.name());
                    // Deletes the partial file so a failed download leaves nothing behind at the
                    // target path.
                    FileUtil.deleteFiles(path.absoluteFilePath);
                    onDownloadFinished(encryptedSongId, result);
                    startNextDownload();
                }
            }
        }

        /**
         * Multiplies block size by available blocks for the app's files directory; 4,096-byte
         * blocks with 5,120 free give 20,971,520 bytes, exactly the limit, so the check passes.
         */
        private boolean isSpaceEnough() {
            File file = getFilesDir();
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = statFs.getBlockSizeLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong();
            BigInteger blockSizeBigInteger = BigInteger.valueOf(blockSize);
            BigInteger availableBlocksBigInteger = BigInteger.valueOf(availableBlocksLong);
            BigInteger availableRam = blockSizeBigInteger.multiply(availableBlocksBigInteger);
            return availableRam.longValue() >= FREE_SPACE_LIMIT;
        }
    }

    /**
     * Fills only fields that are still missing (songId of -1, empty strings, null artist or album,
     * duration of 0), leaving values already set by the caller untouched.
     */
    private void fillStreamAudio(StreamAudio streamAudio, Ticket ticket) {
        streamAudio.songId = streamAudio.songId == -1 ? ticket.songId : streamAudio.songId;
        streamAudio.trackName = TextUtil.isEmpty(streamAudio.trackName) ? ticket.songName : streamAudio.trackName;
        streamAudio.artist = streamAudio.artist == null ? new Artist() : streamAudio.artist;
        streamAudio.artist.id = TextUtil.isEmpty(streamAudio.artist.id) ? ticket.artistId + "" : streamAudio.artist.id;
        streamAudio.artist.name = TextUtil.isEmpty(streamAudio.artist.name) ? ticket.artistName : streamAudio.artist.name;
        streamAudio.album = streamAudio.album == null ? new Album() : streamAudio.album;
        streamAudio.album.id = TextUtil.isEmpty(streamAudio.album.id) ? String.valueOf(ticket.albumId) : streamAudio.album.id;
        streamAudio.album.name = TextUtil.isEmpty(streamAudio.album.name) ? ticket.albumName : streamAudio.album.name;
        streamAudio.album.cover = TextUtil.isEmpty(streamAudio.album.cover) ? ticket.albumCoverURL : streamAudio.album.cover;

        streamAudio.isrc = TextUtil.isEmpty(streamAudio.isrc) ? ticket.isrc : streamAudio.isrc;
        // The ticket duration is scaled by 1000, so 215 becomes 215000.
        streamAudio.duration = streamAudio.duration == 0 ? ticket.duration * 1000 : streamAudio.duration;

        // When high quality is enabled, playback type 0 is forced, whatever type was set before.
        if (appManager.isHighQualityEnabled()) {
            streamAudio.playBackType = 0;
        }

        // Types 0, 2 and 4 each pick their own playback-data key; any other type uses the fallback
        // key.
        switch (streamAudio.playBackType) {
            case 0:
                streamAudio.audioSourceUrl = ticket.playbackData.get("aac_320k_m4a_kkdrm1");
                break;
            case 2:
                streamAudio.audioSourceUrl = ticket.playbackData.get("mp3_128k_kkdrm1");
                break;
            case 4:
                streamAudio.audioSourceUrl = ticket.playbackData.get("mp3_128k_chromecast");
                break;
            default:
                streamAudio.audioSourceUrl = ticket.playbackData.get("brivalor-trial");
        }
        // If the chosen key has no entry or an empty one, the fallback key is used instead.
        if (TextUtil.isEmpty(streamAudio.audioSourceUrl)) {
            streamAudio.audioSourceUrl = ticket.playbackData.get("brivalor-trial");
        }
    }

    /**
     * Asks the scanner through the event bus; the outcome comes back as a ScanMyUtaResult in
     * onEvent.
     */
    private void scanFile(FilePath path, TrackProperty property) {
        eventBus.post(ScanActionEvent.scanMyUta(path, property));
    }

    @SuppressWarnings("EventBusJavaRecommendations")
    public void onEvent(ScanEvent.ScanMyUtaResult event) {
        switch (event.action) {
            case 2:
                listenerList.onDownloadFinished(
                        event.trackProperty.encryptedSongId, DownloadResult.SUCCESS);
                break;
            case 3:
                new File(event.filePath.absoluteFilePath).delete();
                listenerList.onDownloadFinished(
                        event.trackProperty.encryptedSongId, DownloadResult.UNKNOWN_ERROR);
                break;
            default:
                return;
        }
        // Advances only when the result belongs to the current task, so a scan result for another
        // track cannot end the running download.
        if (currentTask != null && currentTask.getStreamAudio().property.encryptedSongId
                .equals(event.trackProperty.encryptedSongId)) {
            currentTask.setState(MyUtaDownloadTask.State.DONE);
            startNextDownload();
        }
    }

    /**
     * Delivers finish and progress reports to the static listener list; messages with any other
     * what value are ignored.
     */
    public static class DownloadEventHandler extends Handler {
        static final int MSG_FINISHED = 0;
        static final int MSG_PROGRESS = 1;

        /**
         * Weak so queued messages do not keep a destroyed service alive.
         */
        private WeakReference<MyUtaDownloadService> serviceRef;

        DownloadEventHandler(MyUtaDownloadService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            final MyUtaDownloadService service = serviceRef.get();
            // Once the service has been collected, pending reports are dropped instead of being
            // delivered.
            if (service == null) {
                KKDebug.e(TAG, "service not available");
                return;
            }
            switch (msg.what) {
                case MSG_FINISHED:
                    FinishInfo fi = (FinishInfo) msg.obj;
                    listenerList.onDownloadFinished(fi.encryptedId, fi.downloadResult);
                    break;
                case MSG_PROGRESS:
                    ProgressInfo pi = (ProgressInfo) msg.obj;
                    listenerList.onProgressChanged(pi.encryptedId, pi.progress);
                    break;
            }
        }

        /**
         * Immutable payload carried in Message.obj for MSG_FINISHED.
         */
        static class FinishInfo {
            public final String encryptedId;
            public final DownloadResult downloadResult;

            FinishInfo(String encryptedId, DownloadResult downloadResult) {
                this.encryptedId = encryptedId;
                this.downloadResult = downloadResult;
            }
        }

        /**
         * Immutable payload carried in Message.obj for MSG_PROGRESS.
         */
        static class ProgressInfo {
            public final String encryptedId;
            public final float progress;

            ProgressInfo(String encryptedId, float progress) {
                this.encryptedId = encryptedId;
                this.progress = progress;
            }
        }
    }

}
