/*
 * Runs one non-DRM content download, selected by index, on a worker thread. It first calls the
 * pre-download processor for the URL and status-update data, then downloads in a loop that retries
 * four network error codes while still inside a time window. After that it posts the status update
 * and either saves to the database and waits on a latch, or starts a media scan. The per-index
 * metadata and the session return code are shared with the owning task. The outcome goes to the
 * result listener and to the task's onUpdateState, while call itself returns true; if the latch is
 * never released, call blocks for up to five minutes.
 */
package com.lanretix.android.lismo.emd.task;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.lanretix.android.lismo.emd.EmdResultListener;
import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.messaging.EmdNonDrmDownloadProcessor;
import com.lanretix.android.lismo.emd.messaging.EmdNonDrmDownloadStatusUpdateProcessor;
import com.lanretix.android.lismo.emd.messaging.EmdNonDrmPreDownloadProcessor;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.EmdXmlParser;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The outcome is reported through callbacks, not the Boolean: call returns true whenever it
 * finishes normally, whether the download succeeded, failed or was cancelled.
 */
public class NonDrmDownloadTaskThread implements Callable<Boolean> {
    private static final String CLASSNAME = "NonDrmDownloadTaskThread";

    private AbstractDownloadTask mTask = null;

    private int mIndex = -1;

    private EmdSession mSession = null;

    /**
     * Metadata entry for mIndex, fetched once in the constructor; call and the scan callbacks read
     * and change this same object.
     */
    private NonDrmContentMetaData mContentMetaData = null;

    private EmdResultListener mEmdResultListener = null;

    /**
     * One-shot latch with a count of 1; a countDown before the await makes the await return at
     * once, and later countDowns have no effect.
     */
    private CountDownLatch mFileMoveLatch = new CountDownLatch(1);

    /**
     * FileMove wait TimeOut of NonDRM.
     */
    private static final int FILEMOVE_TIMEOUT = 5;

    /**
     * Reads the session and the metadata entry at index right away, so the session must already
     * hold a non-DRM download parameter with an entry at that index.
     */
    public NonDrmDownloadTaskThread(AbstractDownloadTask task, int index, EmdResultListener emdResultListener) {
        mTask = task;
        mIndex = index;
        mSession = task.getSession();
        mContentMetaData = mSession.getNonDrmDownloadParameter().getMetaData(mIndex);
        mEmdResultListener = emdResultListener;
    }

    /**
     * Checking of whether the download is within the retry time.
     * 
     * @return true:Retry enabled state. false:Retry disabled state.
     */
    private boolean checkWithinResumeTime() {
        CustomLog.d(CLASSNAME, "checkWithinResumeTime Start");
        boolean result = false; // return value
        // The limit is in seconds and the elapsed time is in milliseconds, which is why the limit
        // is multiplied by 1000 below.
        int limitTime = EmdXmlParser.getLimitTime(); // Downloadretry monitoring time[sec]
        Date dlStartDate = mContentMetaData.getDLStartDate(); // Distribution request time
        // The start date is set in call after the pre-download step, so the window is measured
        // from that point. Example: a limit of 60 with a start 30 s ago gives 30000 ≤ 60000, so a
        // retry is allowed.
        long passTime = new Date().getTime() - dlStartDate.getTime(); // Elapsed time[ms]
        CustomLog.d(CLASSNAME, "passTime = " + passTime + "(msec) limitTime = " + limitTime + "(sec)");
        // A zero or negative elapsed time, as when the clock has moved backwards, counts as
        // outside the window.
        if (passTime > 0 && passTime <= (limitTime * 1000)) {
            // Within the monitoring time for distribution retry
            result = true;
            CustomLog.d(CLASSNAME, "resume enable");
        } else {
            result = false;
        }
        CustomLog.d(CLASSNAME, "checkWithinResumeTime End");
        return result;
    }

    /**
     * Delete of a temp file.
     */
    private void deleteTempFile() {
        String filePath = mContentMetaData.getTempFilePath(); // Temp File name
        CustomLog.d(CLASSNAME, "deleteTempFile [" + filePath + "]");
        // A null temp path means there is nothing to delete; a failed delete is only logged.
        if (null != filePath) {
            File tempFile = new File(filePath); // Instance of a temp file
            if (!tempFile.delete()) {
                CustomLog.w(CLASSNAME, "tempFile delete failed");
                CustomLog.d(CLASSNAME, "filePath = " + filePath);
            }
        }
    }

    /**
     * Releases the wait on mFileMoveLatch in call; another thread calls it once the file move for
     * this index is done.
     */
    public void countDownFileMoveLatch() {
        mFileMoveLatch.countDown();
    }

    @Override
    public Boolean call() throws Exception {
        CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " Start");
        // States used in call: 0 while running, 1 on success, 2 on failure, 3 when only this mmid
        // was cancelled.
        int downloadState = 2; // Download state FAILED
        // Stays -1 on the success path; it is set only when cancelled or on an exception.
        int downloadResult = -1; // Download result

        String filePath = null;

        EmdNonDrmPreDownloadProcessor preDownloadProcessor = new EmdNonDrmPreDownloadProcessor();
        EmdNonDrmDownloadProcessor downloadProcessor = new EmdNonDrmDownloadProcessor();

        String errorCode = EmdErrorCodeConstants.ERR_CD_NO_ERROR.code;



        String mmid = this.mContentMetaData.getMmid();
        try {
            // Marks the entry as running (state 0, result -1) and notifies the task before any
            // network work.
            this.mContentMetaData.setDownloadState(0);
            this.mContentMetaData.setDownloadResult(-1);
            mTask.onUpdateState(mIndex, 0, -1, errorCode);

            NonDrmContentMetaData contentData;
            // Any EmdException from this step skips the download loop and goes straight to the
            // catch below.
            contentData = preDownloadProcessor.execute(mTask, mIndex);
            String url = contentData.getUrl();
            // Resetting the start date here restarts the retry window for this download.
            mContentMetaData.setDLStartDate(new Date());

            mContentMetaData.setUrl(url);

            CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + " Title = " + mContentMetaData.getTitle() + " TitleKana = " + mContentMetaData.getTitleKana()
                    + " Artist = " + mContentMetaData.getArtist() + " ArtistKana = " + mContentMetaData.getArtistKana() + " Album = " + mContentMetaData.getAlbum()
                    + " AlbumKana = " + mContentMetaData.getAlbumKana() + " AlbumFlag = " + (int) mContentMetaData.getAlbumFlag() + " Mmid = " + mContentMetaData.getMmid()
                    + " ContentType = " + (int) mContentMetaData.getContentType() + " TrackNo = " + mContentMetaData.getTrackNo() + " DiskNo = " + mContentMetaData.getDiskNo()
                    + " Duration = " + mContentMetaData.getDuration() + " FilePath = " + mContentMetaData.getFilePath() + " AlbumProductId = "
                    + mContentMetaData.getAlbumProductId() + " PackageId = " + mContentMetaData.getPackageId() + " DrmFlag = " + mContentMetaData.getDrmFlag()
                    + " ShortLengthFlag = " + mContentMetaData.getShortLengthFlag() + " HiResFlag = " + mContentMetaData.getHiResFlag() + " SamplesPerSec = "
                    + mContentMetaData.getSamplesPerSec() + " BitsPerSample = " + mContentMetaData.getBitsPerSample()
                    + " size = " + mContentMetaData.getContentsFileSize(),
                    mTask, mIndex);
            CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + "URL = " + mContentMetaData.getUrl() + "Download start Date = " + mContentMetaData.getDLStartDate(),
                    mTask, mIndex);

            String statusUpdateInfo;
            // Cancellation of this mmid or of the whole task is checked before each attempt. A
            // successful attempt leaves the loop, and other errors are rethrown to the outer
            // catch.
            while (true) {
                if (mTask.isCancelled(mmid) || mTask.isCancelled()) {
                    break;
                }
                try {
                    downloadProcessor.execute(mTask, mIndex);
                    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " Download Complete");
                    break;
                } catch (EmdException dlEx) {
                    String dlErrorCode = dlEx.getErrorCode();
                    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " err = " + dlErrorCode);
                    // Only these four connection-related codes are retried; all other codes end
                    // the download at once.
                    if (EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT.code.equals(dlErrorCode)
                            || EmdErrorCodeConstants.ERR_CD_IMCOMPLETE_RES.code.equals(dlErrorCode)
                            || EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS.code.equals(dlErrorCode)
                            || EmdErrorCodeConstants.ERR_CD_SOCKET_READ_FAILURE.code.equals(dlErrorCode)) {
                        if (checkWithinResumeTime()) {
                            CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " Retry request");
                            CustomLog.retryLog(CLASSNAME, dlEx, mTask, mIndex);
                            // Waits one second between attempts. An interrupt here leaves call
                            // through its throws clause after the temp-file delete, without the
                            // listener or the task being notified.
                            Thread.sleep(1000);
                            // Clears the return code the failed attempt left in the session, so a
                            // later error or success is judged on its own code.
                            mSession.setReturnCode(mIndex, -1);
                        } else {
                            CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " Stop retry");
                            CustomLog.finishRetryLog(CLASSNAME, mTask, mIndex);
                            throw dlEx;
                        }
                    } else {
                        CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " Don't retry");
                        CustomLog.finishRetryLog(CLASSNAME, mTask, mIndex);
                        throw dlEx;
                    }
                }
            }
            filePath = mContentMetaData.getFilePath();
            // Treated as a cancel only when no file path was produced. Example: a whole-task
            // cancel uses the task's cancel reason, while an mmid-only cancel uses 20, and a
            // result of 20 maps to state 3 while any other maps to state 2.
            if (null == filePath && (mTask.isCancelled(mmid) || mTask.isCancelled())) {
                if (mTask.isCancelled()) {
                    downloadResult = mTask.getCancelReason();
                } else {
                    downloadResult = 20;
                }
                if (downloadResult == 20) {
                    downloadState = 3;
                } else {
                    downloadState = 2;
                }
            } else {
                EmdNonDrmDownloadStatusUpdateProcessor statusUpdateProcecceor;
                statusUpdateProcecceor = new EmdNonDrmDownloadStatusUpdateProcessor();
                // The status-update data comes from the pre-download result, not from the stored
                // metadata.
                statusUpdateInfo = statusUpdateProcecceor.execute(mTask, contentData.getStatusUpdate(), mIndex);
                CustomLog.threadLog(CLASSNAME, statusUpdateInfo, mTask, mIndex);
                ContentNonDrmDownloadTask contentTask = (ContentNonDrmDownloadTask)mTask;
                int downloadListType = contentTask.getDownloadListNotifyManager().getDownloadListType();
                // List type 3 with content type 1 skips the database save and the latch wait. The
                // file is scanned, its media row is flagged as ringtone, notification and alarm,
                // and the save result is reported with -1.
                if (downloadListType == 3 && mContentMetaData.getContentType() == 1) {
                    CustomLog.v(CLASSNAME, "UtaPass && Ringtone, MediaScannerConnection.scanFile()");
                    // The scan runs asynchronously, so call goes on to set the final state without
                    // waiting for onScanCompleted.
                    MediaScannerConnection.scanFile(mTask.getContext(), new String[] {
                            mContentMetaData.getFilePath()
                    }, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            CustomLog.v(CLASSNAME, "onScanCompleted path = " + path + " uri = " + uri);
                            ContentValues values = new ContentValues();
                            values.put("is_ringtone", 1);
                            values.put("is_notification", 1);
                            values.put("is_alarm", 1);
                            // The scan can report a null Uri; the row update is skipped then, but
                            // the save result is still reported.
                            if (uri != null) {
                                mTask.getContext().getContentResolver().update(uri, values, null, null);
                            }
                            mTask.onResultForSaveToLismoDb(mContentMetaData.getMmid(), -1, path);
                        }
                    });
                } else {
                    // Saves the metadata to the database, then blocks up to five minutes for
                    // countDownFileMoveLatch. Reaching the timeout triggers the fallback below.
                    mTask.saveToLismoDb(mIndex, mContentMetaData.getMetaData());
                    CustomLog.d(CLASSNAME, "wait file move");
                    if (!mFileMoveLatch.await(FILEMOVE_TIMEOUT, TimeUnit.MINUTES)) {
                        CustomLog.threadLog(CLASSNAME, " FileMove TimeOut", mTask, mIndex);
                        // On timeout, content with DRM flag 1 is reported with 29 and no path.
                        // Other content is scanned directly and reported with -1 and the scanned
                        // path.
                        if (mContentMetaData.getDrmFlag() == 1) {
                            CustomLog.threadLog(CLASSNAME, " DRM content failed to move", mTask, mIndex);
                            mTask.onResultForSaveToLismoDb(mContentMetaData.getMmid(), 29, null);
                        } else {
                            CustomLog.v(CLASSNAME, "non DRM content, MediaScannerConnection.scanFile()");
                            MediaScannerConnection.scanFile(mTask.getContext(), new String[] {
                                    mContentMetaData.getFilePath()
                            }, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    CustomLog.v(CLASSNAME, "onScanCompleted path = " + path + " uri = " + uri);
                                    CustomLog.v(CLASSNAME, "contentType = " + (int) mContentMetaData.getContentType());
                                    // Only content type 1 with a Uri gets the ringtone,
                                    // notification and alarm flags; every scan still reports the
                                    // save result.
                                    if (mContentMetaData.getContentType() == 1 && uri != null) {
                                        ContentValues values = new ContentValues();
                                        values.put("is_ringtone", 1);
                                        values.put("is_notification", 1);
                                        values.put("is_alarm", 1);
                                        mTask.getContext().getContentResolver().update(uri, values, null, null);
                                    }
                                    mTask.onResultForSaveToLismoDb(mContentMetaData.getMmid(), -1, path);
                                }
                            });
                        }
                    }
                    // Re-reads the path after the wait, so the listener gets whatever path the
                    // metadata holds at this point.
                    filePath = mContentMetaData.getFilePath();

                }
                // A return code of 30 turns an otherwise finished download into a
                // runtime-permission error, thrown inside the try so the catch below handles it.
                if (mSession.getReturnCode(mIndex) != 30) {
                    downloadState = 1;
                } else {
                    throw new EmdException(EmdErrorCodeConstants.ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION);
                }
            }
        } catch (EmdException dlEx) {
            CustomLog.threadLog(CLASSNAME, "EmdException StackTrace:" + CustomLog.toStringStackTrace(dlEx), mTask, mIndex);
            errorCode = dlEx.getErrorCode();
            CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " The error has occured. {%s}", errorCode);
            // The result sent out is the session's return code for this index, not a value taken
            // from the exception.
            downloadResult = mSession.getReturnCode(mIndex);
        } catch (RuntimeException re) {
            CustomLog.threadLog(CLASSNAME, "RuntimeException StackTrace:" + CustomLog.toStringStackTrace(re), mTask, mIndex);
            CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " Exception:" + re);
            CustomLog.e(CLASSNAME, Log.getStackTraceString(re));
            // Any runtime failure is reported under the generic unexpected error code, with the
            // session return code as the result.
            errorCode = EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code;
            CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " The error has occured. {%s}", errorCode);
            downloadResult = mSession.getReturnCode(mIndex);
        } finally {
            // Runs on every exit, including success and exceptions that leave call, so the temp
            // file never outlives the attempt.
            deleteTempFile();
        }

        CustomLog.d(CLASSNAME, "onResultForDownload()");
        // The listener is notified before the metadata state is written and before onUpdateState,
        // so it must not rely on those values being final yet.
        mEmdResultListener.onResultForDownload(downloadResult, mSession.getActivationParameter().getTicket(), mmid, filePath);
        this.mContentMetaData.setDownloadState(downloadState);
        this.mContentMetaData.setDownloadResult(downloadResult);
        // Sends the final state, result and error code; the error code stays the no-error code
        // unless one of the catches replaced it.
        mTask.onUpdateState(mIndex, downloadState, downloadResult, errorCode);
        CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + (mIndex) + " End");
        return true;
    }
}
