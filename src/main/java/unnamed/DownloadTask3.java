/*
 * Downloads one track of a session, picked by taskId, on an executor thread. call resolves the
 * track's URL through KeepSettleDownloadTask, downloads it with ContentDownloader, retrying four
 * error codes while the resume window is open, then runs a follow-up request. It next either waits
 * up to five minutes for onFileMoved, called from another thread, or hands the file to the media
 * scanner. The outcome is written to the shared track, session and listener. call always returns
 * true; success or failure lives in status, returnCode and errorCode.
 */
package unnamed;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DownloadTask3 implements Callable<Boolean> {
    public static final int MAX_RETRY_COUNT = 5;
    public static final String TAG;
    public Session downloadContext = null;
    public int taskId = -1;
    public SongMetadata track = null;
    public DownloadRequestState session = null;
    public DownloadResultListener listener = null;
    /**
     * One count: onFileMoved releases the await in call, and if it arrives before the await, the
     * await returns at once.
     */
    public CountDownLatch latch = new CountDownLatch(1);

    static {
        TAG = "lm2";
    }

    /**
     * The track is looked up by taskId in the session's non-DRM download parameter, so the session
     * must already hold that parameter.
     */
    public DownloadTask3(Session mediaStreamingDownloadSession, int taskId, DownloadResultListener downloadResultListener) {
        this.downloadContext = mediaStreamingDownloadSession;
        this.taskId = taskId;
        this.session = mediaStreamingDownloadSession.getRequestState();
        this.track = this.session.getNonDrmDownloadParameter().getTrack(taskId);
        this.listener = downloadResultListener;
    }

    /**
     * Scan callback for the file-move timeout path: only content type 1 with a non-null scanned
     * URI gets the three ringtone, notification and alarm flags in the media store. notifyResult
     * is sent in every case.
     */
    public class MediaScannerListener implements MediaScannerConnection.OnScanCompletedListener {
        MediaScannerListener() {
        }

        @Override // android.media.MediaScannerConnection.OnScanCompletedListener
        public void onScanCompleted(String path, Uri uri) {
            EmdLog.logVerbose(DownloadTask3.TAG, "onScanCompleted path = " + path + " uri = " + uri);
            EmdLog.logVerbose(DownloadTask3.TAG, "contentType = " + ((int) DownloadTask3.this.track.getContentType()));
            if (DownloadTask3.this.track.getContentType() == 1 && uri != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("is_ringtone", (Integer) 1);
                contentValues.put("is_notification", (Integer) 1);
                contentValues.put("is_alarm", (Integer) 1);
                DownloadTask3.this.downloadContext.getContext().getContentResolver().update(uri, contentValues, null, null);
            }
            DownloadTask3.this.downloadContext.notifyResult(DownloadTask3.this.track.getMmid(), -1, path);
        }
    }

    /**
     * Unlike MediaScannerListener, it sets the flags for any content type, needing only a non-null
     * URI.
     */
    public class UtaPassMediaScanner implements MediaScannerConnection.OnScanCompletedListener {
        UtaPassMediaScanner() {
        }

        @Override // android.media.MediaScannerConnection.OnScanCompletedListener
        public void onScanCompleted(String path, Uri uri) {
            EmdLog.logVerbose(DownloadTask3.TAG, "onScanCompleted path = " + path + " uri = " + uri);
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_ringtone", (Integer) 1);
            contentValues.put("is_notification", (Integer) 1);
            contentValues.put("is_alarm", (Integer) 1);
            if (uri != null) {
                DownloadTask3.this.downloadContext.getContext().getContentResolver().update(uri, contentValues, null, null);
            }
            DownloadTask3.this.downloadContext.notifyResult(DownloadTask3.this.track.getMmid(), -1, path);
        }
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() throws Exception {
        // Defaults kept when every step succeeds: status 1, returnCode -1 and the no-error code.
        int status = 1;
        EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " Start");
        KeepSettleDownloadTask keepSettleDownloadTask = new KeepSettleDownloadTask();
        ContentDownloader contentDownloader = new ContentDownloader();
        String errorCode = ErrorCode.ERR_CD_NO_ERROR.code;
        String mmid = this.track.getMmid();
        int returnCode = -1;
        String filePath = null;
        try {
            // Marks the track as started (status 0) in both the track and the session before any
            // network work.
            this.track.setDownloadStatus(0);
            this.track.setReturnCode(-1);
            this.downloadContext.updateTask(this.taskId, 0, -1, errorCode);
            SongMetadata settledTrack = keepSettleDownloadTask.execute(this.downloadContext, this.taskId);
            String url = settledTrack.getUrl();
            this.track.setDownloadStartDate(new Date());
            this.track.setUrl(url);
            EmdLog.logSession(TAG, this.downloadContext.sessionId + " Title = " + this.track.getTitle() + " TitleKana = " + this.track.getTitleKana() + " Artist = " + this.track.getArtist() + " ArtistKana = " + this.track.getArtistKana() + " Album = " + this.track.getAlbum() + " AlbumKana = " + this.track.getAlbumKana() + " AlbumFlag = " + ((int) this.track.getAlbumFlag()) + " Mmid = " + this.track.getMmid() + " ContentType = " + ((int) this.track.getContentType()) + " TrackNo = " + this.track.getTrackNo() + " DiskNo = " + this.track.getDiskNo() + " Duration = " + this.track.getDuration() + " FilePath = " + this.track.getFilePath() + " AlbumProductId = " + this.track.getAlbumProductId() + " PackageId = " + this.track.getPackageId() + " DrmFlag = " + this.track.getDrmFlag() + " ShortLengthFlag = " + this.track.getShortLengthFlag() + " HiResFlag = " + this.track.getHiResFlag() + " SamplesPerSec = " + this.track.getSamplesPerSec() + " BitsPerSample = " + this.track.getBitsPerSample() + " size = " + this.track.getSize(), this.downloadContext, this.taskId);
            EmdLog.logSession(TAG, this.downloadContext.sessionId + "URL = " + this.track.getUrl() + "Download start Date = " + this.track.getDownloadStartDate(), this.downloadContext, this.taskId);
            // retry transient network errors as long as the resume time allows
            while (!this.downloadContext.isMmidCompleted(mmid) && !this.downloadContext.isStopped()) {
                try {
                    contentDownloader.download(this.downloadContext, this.taskId);
                    EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " Download Complete");
                    break;
                } catch (EmdException e) {
                    String code = e.getErrorCode();
                    EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " err = " + code);
                    // Any code other than these four ends the attempt at once and goes to the
                    // EmdException handler below.
                    if (!ErrorCode.ERR_CD_CP_CONNECT_TIME_OUT.code.equals(code) && !ErrorCode.ERR_CD_IMCOMPLETE_RES.code.equals(code) && !ErrorCode.ERR_CD_CANT_CONNECT_HTTPS.code.equals(code) && !ErrorCode.ERR_CD_SOCKET_READ_FAILURE.code.equals(code)) {
                        EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " Don't retry");
                        EmdLog.logFinishRetry(TAG, this.downloadContext, this.taskId);
                        throw e;
                    }
                    if (!isWithinResumeTime()) {
                        EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " Stop retry");
                        EmdLog.logFinishRetry(TAG, this.downloadContext, this.taskId);
                        throw e;
                    }
                    EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " Retry request");
                    EmdLog.logRetry(TAG, e, this.downloadContext, this.taskId);
                    // Waits one second between attempts and resets the thread's return code so the
                    // next attempt starts from -1.
                    Thread.sleep(1000L);
                    this.session.setThreadReturnCode(this.taskId, -1);
                }
            }
            filePath = this.track.getFilePath();
            // Taken only when no file path was set and the session finished or stopped this track:
            // a stop gives its stop code, otherwise 20; 20 maps to status 3, anything else to
            // status 2, e.g. stop code 5 gives status 2.
            if (filePath == null && (this.downloadContext.isMmidCompleted(mmid) || this.downloadContext.isStopped())) {
                if (this.downloadContext.isStopped()) {
                    returnCode = this.downloadContext.getStopCode();
                } else {
                    returnCode = 20;
                }
                status = returnCode == 20 ? 3 : 2;
            } else {
                String downloadServerUrl = new RequestExecutor().execute(this.downloadContext, settledTrack.getRequestUrl(), this.taskId);
                EmdLog.logSession(TAG, downloadServerUrl, this.downloadContext, this.taskId);
                // Every case except downloader type 3 with content type 1 waits for the file move;
                // that case goes straight to the scanner.
                if (((MediaDownloadSession) this.downloadContext).getDownloader().getType() != 3 || this.track.getContentType() != 1) {
                    this.downloadContext.notifyFileMoved(this.taskId, this.track.getTrackId());
                    EmdLog.logDebug(TAG, "wait file move");
                    // await returns false only when five minutes pass without onFileMoved; then
                    // DRM content (flag 1) reports 29 with no path, and other content is scanned.
                    if (!this.latch.await(5L, TimeUnit.MINUTES)) {
                        EmdLog.logSession(TAG, " FileMove TimeOut", this.downloadContext, this.taskId);
                        if (this.track.getDrmFlag() == 1) {
                            EmdLog.logSession(TAG, " DRM content failed to move", this.downloadContext, this.taskId);
                            this.downloadContext.notifyResult(this.track.getMmid(), 29, null);
                        } else {
                            EmdLog.logVerbose(TAG, "non DRM content, MediaScannerConnection.scanFile()");
                            MediaScannerConnection.scanFile(this.downloadContext.getContext(), new String[]{this.track.getFilePath()}, null, new MediaScannerListener());
                        }
                    }
                    // Read again because the move can change the track's file path.
                    filePath = this.track.getFilePath();
                } else {
                    EmdLog.logVerbose(TAG, "UtaPass && Ringtone, MediaScannerConnection.scanFile()");
                    MediaScannerConnection.scanFile(this.downloadContext.getContext(), new String[]{this.track.getFilePath()}, null, new UtaPassMediaScanner());
                }
                // A thread return code of 30 becomes the runtime-permission error, handled by the
                // catch below.
                if (this.session.getThreadReturnCode(this.taskId) == 30) {
                    throw new EmdException(ErrorCode.ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION);
                }
            }
        } catch (EmdException e) {
            // Library errors keep their own code; returnCode comes from the session's per-thread
            // value, and status becomes 2.
            EmdLog.logSession(TAG, "EmdException StackTrace:" + EmdLog.stackTraceToString(e), this.downloadContext, this.taskId);
            errorCode = e.getErrorCode();
            EmdLog.logWarningFormatted(TAG, this.downloadContext.sessionId + ":" + this.taskId + " The error has occured. {%s}", errorCode);
            returnCode = this.session.getThreadReturnCode(this.taskId);
            status = 2;
        } catch (RuntimeException e) {
            EmdLog.logSession(TAG, "RuntimeException StackTrace:" + EmdLog.stackTraceToString(e), this.downloadContext, this.taskId);
            EmdLog.logWarning(TAG, this.downloadContext.sessionId + ":" + this.taskId + " Exception:" + e);
            EmdLog.logError(TAG, Log.getStackTraceString(e));
            // Runtime failures are reported as the unexpected-error code, but otherwise handled
            // like EmdException.
            errorCode = ErrorCode.ERR_CD_UNEXPECTED.code;
            EmdLog.logWarningFormatted(TAG, this.downloadContext.sessionId + ":" + this.taskId + " The error has occured. {%s}", errorCode);
            returnCode = this.session.getThreadReturnCode(this.taskId);
            status = 2;
        } finally {
            // Runs on every exit, including an InterruptedException from the sleep or await, which
            // is not caught here and leaves call before the listener is told.
            deleteTempFile();
        }
        EmdLog.logDebug(TAG, "onResultForDownload()");
        // The listener is called before the track and the session record the final status, so it
        // sees the track with its earlier status.
        this.listener.onDownloadResult(returnCode, this.session.getActivationParameter().getBasicAuthorization(), mmid, filePath);
        this.track.setDownloadStatus(status);
        this.track.setReturnCode(returnCode);
        this.downloadContext.updateTask(this.taskId, status, returnCode, errorCode);
        EmdLog.logDebug(TAG, this.downloadContext.sessionId + ":" + this.taskId + " End");
        return true;
    }

    /**
     * Compares elapsed milliseconds since the download start with the limit in seconds: with a
     * limit of 60, elapsed 60000 ms is allowed and 60001 is not. Zero or negative elapsed time
     * returns false, and downloadStartDate must already be set, as call does before its loop.
     */
    public final boolean isWithinResumeTime() {
        EmdLog.logDebug(TAG, "checkWithinResumeTime Start");
        boolean withinTime = false;
        int limitTime = EmdMetadataParser.getLimitTime();
        Date downloadStartDate = this.track.getDownloadStartDate();
        long time = new Date().getTime() - downloadStartDate.getTime();
        EmdLog.logDebug(TAG, "passTime = " + time + "(msec) limitTime = " + limitTime + "(sec)");
        if (0 < time && time <= limitTime * 1000) {
            EmdLog.logDebug(TAG, "resume enable");
            withinTime = true;
        }
        EmdLog.logDebug(TAG, "checkWithinResumeTime End");
        return withinTime;
    }

    /**
     * Only counting down the latch, so calling it more than once has no further effect.
     */
    public void onFileMoved() {
        this.latch.countDown();
    }

    /**
     * A null temp path is skipped; a failed delete is only logged and never thrown.
     */
    public final void deleteTempFile() {
        String tempFilePath = this.track.getTempFilePath();
        EmdLog.logDebug(TAG, "deleteTempFile [" + tempFilePath + "]");
        if (tempFilePath != null) {
            File file = new File(tempFilePath);
            if (!file.delete()) {
                EmdLog.logWarning(TAG, "tempFile delete failed");
                EmdLog.logDebug(TAG, "filePath = " + tempFilePath);
            }
        }
    }
}
